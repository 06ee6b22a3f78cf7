/*
 * A value key for a shortcut: two keys are equal when user serial, package and id all match, and
 * Objects.equals lets the strings be null. hashCode uses the same three fields, so the key works
 * in hash maps and sets.
 */
package app.iconpack;

import java.util.Objects;

/** A shortcut by user, package and id. */
public final class ShortcutKey {
    private final long userSerial;
    private final String packageName;
    private final String shortcutId;

    public ShortcutKey(long userSerial, String packageName, String shortcutId) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortcutKey && ((ShortcutKey) other).userSerial == userSerial && Objects.equals(((ShortcutKey) other).packageName, packageName)
                && Objects.equals(((ShortcutKey) other).shortcutId, shortcutId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSerial, packageName, shortcutId);
    }
}
