/*
 * Writes debug messages under the tag Launcher through one shared instance.
 */
package app.iconpack;

/** The app's debug log. */
public final class LogHolder {
    public static final LogHolder logger = new LogHolder();

    public void debug(String message, Object... args) {
        // The message is formatted only when there are arguments, so a lone "%" is logged as it
        // stands; ("x %d", 3) logs "x 3".
        android.util.Log.d("Launcher", args.length == 0 ? message : String.format(message, args));
    }
}
