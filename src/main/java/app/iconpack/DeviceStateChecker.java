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
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return home != null && context.getPackageName().equals(home.activityInfo.packageName);
    }

    public boolean isEnabled() {
        return isReady();
    }
}
