/*
 * Answers questions about the device and app state by asking the package manager, the running
 * container and the permission system. Every call queries afresh and keeps nothing between calls.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** The device's state: whether this launcher is its home app yet. */
public class DeviceStateChecker {
    private final Context context;

    public DeviceStateChecker(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        // Resolves the home intent with no flags; a null result, when nothing handles it, counts
        // as not ready.
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return home != null && context.getPackageName().equals(home.activityInfo.packageName);
    }

    public boolean isEnabled() {
        return isReady();
    }

    /** Whether Pro's features are there: once it is bought. */
    public boolean isAvailable() {
        // Throws if no container has been set yet, since current() then returns null.
        return DependencyContainers.current().get(PurchaseManagerImpl.class).isPro();
    }

    /** Whether the calendar may be read. */
    public boolean hasPermission() {
        return context.checkSelfPermission(android.Manifest.permission.READ_CALENDAR) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
