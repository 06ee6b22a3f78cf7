/*
 * Reads the 500 shade of the system's three accent palettes as ARGB ints; these colour ids exist
 * only from API 31, so callers must check the level before calling.
 */
package app.iconpack;

import android.content.Context;

/** The system's Material You accent colours (Android 12 and later). */
public class AccentColors {
    public static int accent1(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static int accent2(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int accent3(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
