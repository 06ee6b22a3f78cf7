package app.iconpack;

import android.util.Log;

public final class CrashReporter {
    public static void report(Throwable e) {
        logException(e);
    }

    public static void logException(Throwable e) {
        Log.e("CrashReporter", "Caught", e);
    }
}
