package app.iconpack;

/** Told of a sheet's events. */
public class SheetCallbacks {
}
