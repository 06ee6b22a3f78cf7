/*
 * Stores the chosen style as an int under ClockStyleAction's key, written with apply so that the
 * disk write happens in the background.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Keeps the clock style chosen. */
public class ClockStyleCallback {
    private final SharedPreferences prefs;

    public ClockStyleCallback(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void onStyleSelected(int style) {
        prefs.edit().putInt(ClockStyleAction.KEY, style).apply();
    }
}
