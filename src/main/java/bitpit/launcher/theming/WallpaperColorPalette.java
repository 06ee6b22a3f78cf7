/*
 * Immutable holder of wallpaper colours: primary is a plain int, secondary and tertiary are boxed
 * Integers left null when absent.
 */
package bitpit.launcher.theming;

/** The wallpaper's colours: the first always, the second and third if it has them. */
public class WallpaperColorPalette {
    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
