/*
 * Wraps a launcher item with a label and a bit set of flags, and answers its base class's edit,
 * rename and app-info questions from those bits.
 */
package app.iconpack;

/** An app's icon on the launcher: whether it can be edited, is a pinned shortcut, sits in the app list or has an editable pop-up. */
public class AppIconItem extends ReportCacheEntry {
    /**
     * Each flag is its own bit, so flags combine by OR; for example, 5 means editable and in the
     * app list but not a pinned shortcut.
     */
    public static final int EDITABLE = 1, PINNED_SHORTCUT = 2, IN_APP_LIST = 4, EDITABLE_POP_UP = 8;
    public final int flags;

    public AppIconItem(LauncherItem appItem, CharSequence label, int flags) {
        super(appItem);
        this.label = label;
        this.email = label;
        this.flags = flags;
    }

    public boolean isEditable() {
        return (flags & EDITABLE) != 0;
    }

    public boolean isPinnedShortcut() {
        return (flags & PINNED_SHORTCUT) != 0;
    }

    public boolean isInAppList() {
        return (flags & IN_APP_LIST) != 0;
    }

    public boolean hasEditablePopUp() {
        return (flags & EDITABLE_POP_UP) != 0;
    }

    @Override
    public boolean canEditIcon() {
        return isEditable();
    }

    @Override
    public boolean canRename() {
        return isEditable();
    }

    @Override
    public boolean hasAppInfo() {
        // Pinned shortcuts are the only items reported as having no app info.
        return !isPinnedShortcut();
    }
}
