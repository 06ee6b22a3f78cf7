/*
 * Passes its context, preferences, cache, theme and dialog scope straight to Settings and adds no
 * behaviour of its own.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings, as the home screen's pages are given them. */
public class SettingsHost extends Settings {
    public SettingsHost(Context context, SharedPreferences prefs, CacheHolder contextual, ThemeProvider theme, AppCoroutineScope dialogs) {
        super(context, prefs, contextual, theme, dialogs);
    }
}
