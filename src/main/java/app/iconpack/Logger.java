/*
 * Writes info-level messages under the tag Launcher through one shared instance.
 */
package app.iconpack;

/** Writes the app's log. */
public class Logger {
    public static final Logger instance = new Logger();

    public void log(String message) {
        android.util.Log.i("Launcher", message);
    }
}
