/*
 * Static helpers: one logs an error at error level under the tag ErrorReports, the other gives an
 * object's identity hash in hex.
 */
package app.iconpack;

import android.content.Context;
import android.util.Log;

public final class ErrorReports {
    public static void report(Context context, Throwable error) {
        Log.e("ErrorReports", context.getPackageName() + ": " + error.getMessage(), error);
    }

    public static String identityHex(Object value) {
        // An identity hash of 255 gives "ff"; the value is not unique per object.
        return Integer.toHexString(System.identityHashCode(value));
    }
}
