/*
 * Keeps the assistant's on/off flag in two identical fields and in SharedPreferences under KEY.
 * The constructor reads the flag once, as off when it was never written. setEnabled updates both
 * fields and commits the prefs with apply.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Whether the icon assistant is on (as read when made), and turning it on or off. */
public class IconAssistantState {
    public static final String KEY = "bitpit.launcher.key.ICON_ASSISTANT_ENABLED";
    private final SharedPreferences prefs;
    public boolean enabled;
    /** The same as enabled, under the name the missing-icons dialog reads. */
    public boolean autoEnabled;

    public IconAssistantState(SharedPreferences prefs) {
        this.prefs = prefs;
        // A change later written by another instance is not seen here, because the flag is read
        // only in the constructor.
        this.enabled = prefs.getBoolean(KEY, false);
        this.autoEnabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.autoEnabled = enabled;
        prefs.edit().putBoolean(KEY, enabled).apply();
    }
}
