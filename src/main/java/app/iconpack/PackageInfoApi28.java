/*
 * Calls PackageInfo.getLongVersionCode, which exists only from Android API level 28.
 */
package app.iconpack;

import android.content.pm.PackageInfo;

public final class PackageInfoApi28 {
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
