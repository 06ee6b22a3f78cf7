/*
 * Writes a debug message under the tag Launcher.
 */
package app.iconpack;

import android.util.Log;

public final class LogUtil {
    public static void d(String message) {
        Log.d("Launcher", message);
    }
}
