/*
 * Flags for API levels, each fixed when the class loads: 29 is Android 10 and 31 is Android 12.
 */
package app.iconpack;

import android.os.Build;

public final class SdkSupport {
    public static final boolean hasAndroid10 = Build.VERSION.SDK_INT >= 29;
    public static final boolean hasAndroid12 = Build.VERSION.SDK_INT >= 31;
    /** Whether apps' shortcuts can be queried by package (Android 7.1 and later). */
    public static final boolean hasAppFilter = Build.VERSION.SDK_INT >= 25;
}
