package app.iconpack;

/** A stored shortcut: its app's package, its id, label and flags. */
public final class ShortcutRecord {
    public final String packageName;
    public final String shortcutId;
    public final String label;
    public final int flags;

    public ShortcutRecord(String packageName, String shortcutId, String label, int flags) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.label = label;
        this.flags = flags;
    }
}
