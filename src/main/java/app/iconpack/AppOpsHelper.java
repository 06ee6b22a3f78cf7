/*
 * Static helpers around AppOpsManager; the op check returns 1 for a null manager instead of
 * calling through it.
 */
package app.iconpack;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getPackageName(Context context) {
        return context.getOpPackageName();
    }
}
