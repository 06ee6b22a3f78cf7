/*
 * Holds the search toolbar flag together with the preferences and owning Settings it came from.
 * The flag is read once from KEY_TOOLBAR at construction and is false when unset.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Whether the search toolbar shows in place of the search button, kept by its holder. */
public final class SearchToolbarSettings {
    public boolean toolbarEnabled;
    public final SharedPreferences preferences;
    public final Settings holder;

    SearchToolbarSettings(SharedPreferences preferences, Settings holder) {
        this.preferences = preferences;
        this.holder = holder;
        this.toolbarEnabled = preferences.getBoolean("KEY_TOOLBAR", false);
    }
}
