package app.iconpack;

import android.content.SharedPreferences;

/** Whether the icon assistant is on (as read when made), and turning it on or off. */
public class IconAssistantState {
    public static final String KEY = "bitpit.launcher.key.ICON_ASSISTANT_ENABLED";
    private final SharedPreferences prefs;
    public boolean enabled;

    public IconAssistantState(SharedPreferences prefs) {
        this.prefs = prefs;
        this.enabled = prefs.getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        prefs.edit().putBoolean(KEY, enabled).apply();
    }
}
