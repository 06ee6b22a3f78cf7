/*
 * Records in preferences that the recent-gesture tip was dismissed.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The tip about the recent-apps gesture, shown until dismissed. */
public class RecentGestureTip {
    public static final String KEY = "bitpit.launcher.key.RECENT_GESTURE_TIP_DISMISSED";
    private final SharedPreferences prefs;

    public RecentGestureTip(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void dismiss() {
        // apply writes to disk in the background; readers of the same preferences see true at
        // once.
        prefs.edit().putBoolean(KEY, true).apply();
    }
}
