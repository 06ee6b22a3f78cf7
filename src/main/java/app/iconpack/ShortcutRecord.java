/*
 * An immutable shortcut description read through getters. The short constructor fills in user
 * serial 0 and no long label, so getLongLabel can return null.
 */
package app.iconpack;

/** A shortcut: its app's package, user, id, labels and flags. */
public final class ShortcutRecord {
    public final String packageName;
    public final long userSerial;
    public final String shortcutId;
    public final String label;
    public final String longLabel;
    public final int flags;

    public ShortcutRecord(String packageName, String shortcutId, String label, int flags) {
        // For example, new ShortcutRecord(pkg, id, label, flags) has user serial 0 and
        // getLongLabel() returns null.
        this(packageName, 0, shortcutId, label, null, flags);
    }

    public ShortcutRecord(String packageName, long userSerial, String shortcutId, String label, String longLabel, int flags) {
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.shortcutId = shortcutId;
        this.label = label;
        this.longLabel = longLabel;
        this.flags = flags;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public String getShortcutId() {
        return shortcutId;
    }

    public String getShortLabel() {
        return label;
    }

    public CharSequence getLongLabel() {
        return longLabel;
    }
}
