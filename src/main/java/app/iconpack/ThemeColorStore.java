/*
 * Caches a palette built from the system wallpaper's colours: getPalette builds it on first use,
 * and refresh rebuilds it. Both methods are synchronized on the store, so a read never sees a
 * refresh half done.
 */
package app.iconpack;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;

import bitpit.launcher.theming.WallpaperColorPalette;
import bitpit.launcher.theming.WallpaperPaletteProvider;

/** The wallpaper's colours, read from the system's wallpaper (a dark gray while it has none). */
public class ThemeColorStore implements WallpaperPaletteProvider {
    private final Context context;
    private WallpaperColorPalette palette;

    public ThemeColorStore(Context context) {
        this.context = context;
    }

    @Override
    public synchronized WallpaperColorPalette getPalette() {
        // Only the first call reads the wallpaper; later calls return the cached palette until
        // refresh runs again.
        if (palette == null) {
            refresh();
        }
        return palette;
    }

    /** Reads the wallpaper's colours again; a system whose wallpaper service cannot be loaded has none. */
    public synchronized WallpaperColorPalette refresh() {
        WallpaperColors colors;
        try {
            colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        } catch (LinkageError e) {
            colors = null;
        }
        // Secondary and tertiary colours are optional in WallpaperColors and stay null here when
        // absent, while the primary is always set.
        palette = colors == null ? new WallpaperColorPalette(0xFF37474F, null, null)
                : new WallpaperColorPalette(colors.getPrimaryColor().toArgb(), colors.getSecondaryColor() == null ? null : colors.getSecondaryColor().toArgb(),
                        colors.getTertiaryColor() == null ? null : colors.getTertiaryColor().toArgb());
        return palette;
    }
}
