/*
 * Reports the device's name and its Android version as text, and whether dynamic colours are
 * supported.
 */
package app.iconpack;

import android.content.Context;

public class DeviceInfo {
    /** Whether the system gives Material You colours (Android 12 and later). */
    public static final boolean supportsDynamicColors = android.os.Build.VERSION.SDK_INT >= 31;

    public DeviceInfo(Context context) {
    }

    public static String deviceName() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    public static String osVersion() {
        // With release 14 on SDK level 34 this gives Android 14 (34).
        return "Android " + android.os.Build.VERSION.RELEASE + " (" + android.os.Build.VERSION.SDK_INT + ")";
    }
}
