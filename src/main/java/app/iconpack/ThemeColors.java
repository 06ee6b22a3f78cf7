/*
 * Reads the theme colour from the app's default preferences file. 0 means no override, so a stored
 * 0 also falls back to the palette's primary colour.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.theming.WallpaperColorPalette;

public final class ThemeColors {
    /** The theme colour in use: the stored override, else the wallpaper's first colour. */
    public static int resolveThemeColor(Context context, WallpaperColorPalette palette) {
        int override = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getInt("bitpit.launcher.key.THEME_COLOR_OVERRIDE", 0);
        return override != 0 ? override : palette.primary;
    }
}
