/*
 * Wraps a change count, so two snapshots are equal exactly when their counts match. This lets a
 * caller tell whether marked changes happened between two snapshots.
 */
package app.iconpack;

/** The settings as of a count of marked changes. */
public final class SettingsSnapshot {
    private final int changes;

    SettingsSnapshot(int changes) {
        this.changes = changes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsSnapshot && ((SettingsSnapshot) other).changes == changes;
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, which stays consistent with equals.
        return changes;
    }
}
