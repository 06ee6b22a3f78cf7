/*
 * Static pass-throughs to CompatUtils: highlightSetting hands the intent and key to
 * putFragmentArgs, and startFromView hands the context, intent and view to startActivitySafely.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Intents for settings and launches, as CompatUtils makes them. */
public abstract class IntentUtils extends CompatUtils {
    public static void highlightSetting(Intent intent, String key) {
        putFragmentArgs(intent, key);
    }

    public static void startFromView(Context context, Intent intent, View view) {
        startActivitySafely(context, intent, view);
    }
}
