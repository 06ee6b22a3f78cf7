package app.iconpack;

/** How a sheet's options are shown. */
public class OptionFlags {
}
