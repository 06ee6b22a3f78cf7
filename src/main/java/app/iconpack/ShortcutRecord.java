package app.iconpack;

/** A stored shortcut: its id, label and flags. */
public final class ShortcutRecord {
    public final String shortcutId;
    public final String label;
    public final int flags;

    public ShortcutRecord(String shortcutId, String label, int flags) {
        this.shortcutId = shortcutId;
        this.label = label;
        this.flags = flags;
    }
}
