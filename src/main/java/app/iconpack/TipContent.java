/*
 * Bundles three untyped values for showing a tip; the first constructor argument, an
 * AppCoroutineScope, is kept in the field named context.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** What the theme colour section shows and saves with: the dialogs, the wallpaper's colours and the preferences. */
public class TipContent {
    public final Object context;
    public final Object paletteSource;
    public final Object preferences;

    public TipContent(AppCoroutineScope dialogs, ThemeColorStore paletteSource, SharedPreferences preferences) {
        this.context = dialogs;
        this.paletteSource = paletteSource;
        this.preferences = preferences;
    }
}
