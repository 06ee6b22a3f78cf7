/*
 * Accepts a context, preferences, a logger and a device state provider, and keeps none of them.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class StateHolder {
    public StateHolder(Context context, SharedPreferences sharedPreferences, Logger logger, DeviceStateProvider deviceStateProvider) {
    }
}
