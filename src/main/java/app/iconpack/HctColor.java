/*
 * Holds a colour as lightness, chroma and hue, copies it with some parts replaced, and packs it
 * into an opaque ARGB int; HctCompanion builds one from Oklab values.
 */
package app.iconpack;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

/** A colour by lightness, chroma and hue (degrees), in the polar form of Oklab. */
public final class HctColor {
    public final double lightness;
    public final double chroma;
    public final double hue;

    public HctColor(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /** A copy with the values whose bit is clear in the mask replaced: 1 lightness, 2 chroma, 4 hue. */
    public static HctColor copy(HctColor color, double lightness, double chroma, double hue, int mask) {
        // A set bit keeps the colour's own value: mask 5 keeps lightness and hue and takes the new
        // chroma, while mask 0 takes all three new values.
        return new HctColor((mask & 1) != 0 ? color.lightness : lightness, (mask & 2) != 0 ? color.chroma : chroma,
                (mask & 4) != 0 ? color.hue : hue);
    }

    public int toArgb() {
        double a = chroma * cos(toRadians(hue));
        // Hue is turned back into a and b; at hue 0, a equals chroma and b is 0.
        double b = chroma * sin(toRadians(hue));
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3);
        // For lightness 1 and chroma 0, all three cubes are 1, and each row below then sums to
        // about 1, which is white in linear terms.
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3);
        int red = ColorMath.delinearize(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
        int green = ColorMath.delinearize(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
        int blue = ColorMath.delinearize(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
        // Alpha is always 0xFF; red takes the highest byte, then green, then blue.
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
