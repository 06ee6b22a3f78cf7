/*
 * Groups the preferences, coroutine scope and wallpaper colour store that the theme colour section
 * uses, each fixed at construction.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** What the theme colour section works with. */
public class ThemeSettings {
    public final SharedPreferences prefs;
    public final AppCoroutineScope scope;
    public final ThemeColorStore themeStore;

    public ThemeSettings(SharedPreferences prefs, AppCoroutineScope scope, ThemeColorStore themeStore) {
        this.prefs = prefs;
        this.scope = scope;
        this.themeStore = themeStore;
    }
}
