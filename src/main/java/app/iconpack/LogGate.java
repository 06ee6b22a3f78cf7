package app.iconpack;

import android.util.Log;

public final class LogGate {
    public static boolean isEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
