/*
 * Writes messages at one fixed priority, joining any arguments after a colon with commas.
 */
package app.iconpack;

import android.util.Log;

/** Writes log messages at one priority. */
public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        // Every channel logs under the tag Launcher; only the priority differs.
        Log.println(priority, "Launcher", message);
    }

    public void logWithArg(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        // The message comes last in the arguments but first in the text: (1, 2, "moved") logs
        // "moved: 1, 2".
        log(message + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
