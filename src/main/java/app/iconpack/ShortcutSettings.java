/*
 * Reads one boolean preference on each call, defaulting to true, so shortcuts show until the user
 * turns them off.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Whether an app's options show its shortcuts. */
public class ShortcutSettings {
    private final SharedPreferences prefs;

    public ShortcutSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("bitpit.launcher.key.SHOW_SHORTCUTS", true);
    }
}
