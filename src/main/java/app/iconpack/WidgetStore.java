package app.iconpack;

/** The home screen's widgets. */
public abstract class WidgetStore {
}
