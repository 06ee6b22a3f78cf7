/*
 * One-method interface through which callers obtain a WallpaperColorPalette.
 */
package bitpit.launcher.theming;

/** Gives the wallpaper's colours. */
public interface WallpaperPaletteProvider {
    WallpaperColorPalette getPalette();
}
