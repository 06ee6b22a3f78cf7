/*
 * True on Android 13 (API 33) or later, read once when the class loads.
 */
package app.iconpack;

import android.os.Build;

public final class SdkChecks {
    public static final boolean isModernApi = Build.VERSION.SDK_INT >= 33;
}
