/*
 * Static wrappers over AppOpsManager and Context: they map a permission to its op name, note a
 * proxy op without throwing, and fetch a system service by class.
 */
package app.iconpack;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompat {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
