/*
 * Keeps the SharedPreferences given to it and the key of the no-favorites-suggestions preference.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The favorites row: whether the user wants its suggestions. */
public class FavoritesManager {
    public static final String KEY_NO_SUGGESTIONS = "bitpit.launcher.key.NO_FAVORITES_SUGGESTIONS";
    public final SharedPreferences prefs;

    public FavoritesManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
