/*
 * Tracks the user's data request in shared preferences, reading and writing through the
 * preferences passed in.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's request for their data. */
public class TakeoutRequestState extends DataRequestAction implements AnalyticsRequestState {
    public static final String KEY = "bitpit.launcher.key.TAKEOUT_REQUESTED";
    public final ErrorListener errorListener;
    private final SharedPreferences prefs;

    public TakeoutRequestState(Dispatcher dispatcher, SharedPreferences sharedPreferences, Settings settings, ServerConfig serverConfig, ErrorHandler errorHandler, AppCoroutineScope appCoroutineScope, Context context) {
        super(appCoroutineScope, errorHandler, serverConfig);
        // The error handler must also be an ErrorListener, or construction throws
        // ClassCastException.
        this.errorListener = (ErrorListener) errorHandler;
        this.prefs = sharedPreferences;
    }

    /** Whether the consent was asked and answered, so that the user may request their data. */
    @Override
    public boolean isRequested() {
        // True once any value is stored under the consent key, whatever that value is.
        return prefs.contains(AnalyticsController.KEY_CONSENT);
    }

    @Override
    public void setRequested(boolean requested) {
        // apply updates memory at once and writes to disk in the background, so a read of KEY
        // right afterwards already sees the new value.
        prefs.edit().putBoolean(KEY, requested).apply();
    }
}
