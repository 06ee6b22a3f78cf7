/*
 * Keeps the SharedPreferences given to it and the key of the hide-apps-declined preference.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Hiding apps: whether the user chose to, or declined. */
public class HideAppsState {
    public static final String KEY = "bitpit.launcher.key.HIDE_APPS_DECLINED";
    public final SharedPreferences prefs;

    public HideAppsState(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
