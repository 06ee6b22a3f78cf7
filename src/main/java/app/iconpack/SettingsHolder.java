/*
 * Holds no state: the constructor accepts preferences and two providers and keeps none of them.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class SettingsHolder {
    public SettingsHolder(SharedPreferences sharedPreferences, ContextualProvider contextualProvider, DeviceStateProvider deviceStateProvider) {
    }
}
