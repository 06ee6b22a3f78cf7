/*
 * Turns Oklab a and b into chroma by hypot and hue by atan2, shifting negative angles into 0 to
 * 360; for example, a 0 and b -1 give hue 270.
 */
package app.iconpack;

public final class HctCompanion {
    public static HctColor fromOklab(OklabColor color) {
        double hue = Math.toDegrees(Math.atan2(color.b, color.a));
        return new HctColor(color.lightness, Math.hypot(color.a, color.b), hue < 0 ? hue + 360 : hue);
    }
}
