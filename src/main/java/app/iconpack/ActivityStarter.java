/*
 * A static shortcut that passes the context, intent and view straight to the inherited
 * startActivitySafely.
 */
package app.iconpack;

/** Starts activities, as CompatUtils does. */
public abstract class ActivityStarter extends CompatUtils {
    public static void start(android.content.Context context, android.content.Intent intent, android.view.View view) {
        startActivitySafely(context, intent, view);
    }
}
