package app.iconpack;

/** Gives the shortcuts of an app. */
public interface ShortcutProvider {
}
