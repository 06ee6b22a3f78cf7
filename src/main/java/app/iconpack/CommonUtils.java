/*
 * Static pass-through helpers for toasts, string building, coroutine result checks and event
 * logging.
 */
package app.iconpack;

import android.content.Context;
import android.widget.Toast;

public final class CommonUtils {
    public static void showToast(Context context, int textRes, Context owner, int duration) {
        Toast.makeText(owner, context.getText(textRes), duration).show();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // The caller's builder is changed in place, so a builder already holding "a", given "b"
        // and "c", returns "abc".
        return builder.append(first).append(second).toString();
    }

    public static void throwOnFailure(Object result) {
        CoroutineResults.throwOnFailure(result);
    }

    public static void logEvent(EventLogger analytics, String name) {
        analytics.logEvent("app", name, null);
    }
}
