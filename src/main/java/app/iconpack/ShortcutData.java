/*
 * An immutable value for one shortcut, built both from live LauncherApps results and from Shortcut
 * table rows. The flag constants let the table pack pinned, disabled and pop-up visibility into
 * one int. toString gives package/id, for example com.example/compose.
 */
package app.iconpack;

/** A shortcut of an app: its id, app, user, whether it is enabled and pinned, its label, rank and activity. */
public class ShortcutData {
    /** Pinned; left out of its app's pop-up; disabled. */
    public static final int FLAG_PINNED = 0x10, FLAG_HIDDEN_IN_POP_UP = 0x20, FLAG_DISABLED = 0x1000;
    private final String id;
    private final String packageName;
    private final long userSerial;
    private final boolean enabled;
    private final boolean pinned;
    public final String label;
    public final int rank;
    /**
     * May be null when the live shortcut names no activity.
     */
    public final String className;

    public ShortcutData(String id, String packageName, long userSerial, boolean enabled, boolean pinned, String label, int rank, String className) {
        this.id = id;
        this.packageName = packageName;
        this.userSerial = userSerial;
        this.enabled = enabled;
        this.pinned = pinned;
        this.label = label;
        this.rank = rank;
        this.className = className;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return userSerial;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public String toString() {
        return packageName + "/" + id;
    }
}
