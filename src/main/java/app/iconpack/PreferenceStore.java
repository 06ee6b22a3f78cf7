package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The remote settings, as last fetched from the backend: a JSON object under REMOTE_CONFIG. */
public class PreferenceStore {
    public static final String KEY = "bitpit.launcher.key.REMOTE_CONFIG";
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    /** The setting's value (a Boolean, Number or String), or null if none was fetched. */
    public Object get(String key) {
        java.util.Map values = new com.google.gson.Gson().fromJson(prefs.getString(KEY, "{}"), java.util.Map.class);
        return values.get(key);
    }
}
