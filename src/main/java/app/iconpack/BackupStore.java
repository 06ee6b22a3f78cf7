/*
 * A class whose only constructor takes preferences, a server config and a timer source.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class BackupStore {
    public BackupStore(SharedPreferences sharedPreferences, ServerConfig serverConfig, TimerSource timerSource) {
    }
}
