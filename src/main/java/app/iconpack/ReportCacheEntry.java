/*
 * Describes an app's launcher entry: its texts and flags are fields, its icon is loaded through
 * the package manager, and its capability checks answer no here.
 */
package app.iconpack;

/** An entry of the launcher, for an app. */
public class ReportCacheEntry implements ContextAction {
    public final LauncherItem appItem;
    public final LauncherItem app;
    public CharSequence label;
    /** The title that lists show for the entry. */
    public CharSequence title;
    /** The entry's state flags, and its widget's id if it is one. */
    public int flags;
    public int widgetId;
    /** The label that the entry's dialogs show. */
    public CharSequence email;

    public ReportCacheEntry(LauncherItem appItem) {
        this.appItem = appItem;
        // Both fields refer to the same item.
        this.app = appItem;
    }

    /** Whether an icon of its own is set for the entry, which a reset takes back. */
    public boolean isPending() {
        return appItem.iconSource != null;
    }

    public boolean canEditIcon() {
        return false;
    }

    public boolean canRename() {
        return false;
    }

    /** Whether the system has an app info page for the entry's app. */
    public boolean hasAppInfo() {
        return false;
    }

    /** The entries inside this one, such as a folder's; an app holds none. */
    public Iterable<ReportCacheEntry> loadChildren(Object source) {
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    /** The entry's icon, as a list row loads it: its app's, else the default one. */
    @Override
    public Object run(android.content.Context context, Object continuation) {
        try {
            // Returns a Drawable directly, without suspending.
            return context.getPackageManager().getApplicationIcon(appItem.packageName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // If the package is not installed, the system's default activity icon is used instead.
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }
}
