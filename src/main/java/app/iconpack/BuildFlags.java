/*
 * Feature constants: two fixed to true, and one recording whether the device runs API 28 or newer.
 */
package app.iconpack;

import android.os.Build;

public abstract class BuildFlags {
    public static final boolean ALWAYS_ENABLED_A = true;
    public static final boolean ALWAYS_ENABLED_B = true;
    public static final boolean SDK_28_OR_NEWER = Build.VERSION.SDK_INT >= 28;
}
