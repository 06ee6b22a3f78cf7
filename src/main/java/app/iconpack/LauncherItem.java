/*
 * A launcher item: a fixed package name plus a mutable icon source that stays null until set.
 * Companion points Java callers at the LauncherItems parser.
 */
package app.iconpack;

/** An item on the launcher: an app's package, with the icon source chosen for it. */
public class LauncherItem {
    public static final LauncherItems Companion = LauncherItems.INSTANCE;
    public final String packageName;
    public Object iconSource;

    public LauncherItem(String packageName) {
        this.packageName = packageName;
    }
}
