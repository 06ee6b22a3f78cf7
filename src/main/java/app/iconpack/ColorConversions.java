/*
 * Thin wrappers on AndroidX ColorUtils: an ARGB int into a caller-supplied three-element HSL
 * array, and back.
 */
package app.iconpack;

import androidx.core.graphics.ColorUtils;

public final class ColorConversions {
    public static void colorToHsl(int color, float[] hsl) {
        ColorUtils.colorToHSL(color, hsl);
    }

    public static int hslToColor(float[] hsl) {
        return ColorUtils.HSLToColor(hsl);
    }
}
