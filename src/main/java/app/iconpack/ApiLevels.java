/*
 * Each flag is computed once, when the class loads, from SDK_INT: 31 is Android 12 and 33 is
 * Android 13.
 */
package app.iconpack;

import android.os.Build;

public final class ApiLevels {
    /** Whether widget providers declare their features (Android 9 and later). */
    public static final boolean supportsWidgetFeatures = Build.VERSION.SDK_INT >= 28;
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= 31;
    public static final boolean atLeastTiramisu = Build.VERSION.SDK_INT >= 33;
}
