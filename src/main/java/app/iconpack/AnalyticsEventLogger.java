/*
 * Writes each event at info level under the Analytics tag as origin, name and the bundle's
 * toString; nothing is sent anywhere else.
 */
package app.iconpack;

import android.os.Bundle;
import android.util.Log;

/** Logs analytics events to the system log. */
public class AnalyticsEventLogger implements EventLogger {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        Log.i("Analytics", origin + " " + name + " " + params);
    }
}
