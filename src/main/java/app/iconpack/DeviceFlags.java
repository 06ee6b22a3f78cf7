/*
 * Holds a platform-level check that is made once, when the class is first loaded.
 */
package app.iconpack;

import android.os.Build;

public final class DeviceFlags {
    /** Whether an activity's options can pick its splash screen style (Android 13 and later). */
    public static final boolean supportsSplashScreenStyle = Build.VERSION.SDK_INT >= 33;
}
