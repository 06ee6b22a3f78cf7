/*
 * Every entry point logs one error line tagged CrashReporter, with the stack trace.
 */
package app.iconpack;

import android.util.Log;

public final class CrashReporter {
    public static void report(Throwable e) {
        logException(e);
    }

    public static void logException(Throwable e) {
        Log.e("CrashReporter", "Caught", e);
    }

    /** The exception as a report shows it: its type and message. */
    public static String describe(Exception e) {
        // An IOException with the message "timeout" gives "java.io.IOException: timeout"; an
        // exception with no message gives only its class name.
        return e.toString();
    }

    public static void logError(Throwable e) {
        logException(e);
    }
}
