/*
 * An empty holder whose constructor accepts the preferences, vibrator, haptics and repositories
 * without keeping any of them.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.os.Vibrator;

public class PreferenceSync {
    public PreferenceSync(SharedPreferences sharedPreferences, DeviceStateProvider deviceStateProvider, Pending pending, Store store, Vibrator vibrator, Haptics haptics, AppRepository appRepository) {
    }
}
