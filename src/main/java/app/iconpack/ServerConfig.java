/*
 * Reads the backend's base URL from shared preferences on every call rather than caching it.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** Where the backend is: the setting bitpit.launcher.key.SERVER_URL. */
public class ServerConfig {
    private final SharedPreferences preferences;

    public ServerConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String baseUrl() {
        // Returns null when the key was never stored.
        return preferences.getString("bitpit.launcher.key.SERVER_URL", null);
    }
}
