/*
 * Looks up a package's info with no flags, returning null instead of throwing when the package is
 * not installed.
 */
package app.iconpack;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageCheck {
    public static PackageInfo packageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
