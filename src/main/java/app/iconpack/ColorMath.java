/*
 * Converts channels between sRGB and linear light with the sRGB curves; delinearize clamps before
 * scaling, so both 1.0 and 2.0 give 255.
 */
package app.iconpack;

public final class ColorMath {
    /** An sRGB channel (0 to 1) in linear light. */
    public static double linearize(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** A linear channel back in sRGB, 0 to 255. */
    public static int delinearize(double linear) {
        // 0.001 takes the linear branch: 0.01292 times 255 rounds to 3.
        double channel = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, channel)) * 255);
    }
}
