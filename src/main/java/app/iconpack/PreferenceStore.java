/*
 * Reads the remote settings, a session token and the error auto-upload choice, all from one
 * SharedPreferences instance.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The remote settings, as last fetched from the backend: a JSON object under REMOTE_CONFIG. */
public class PreferenceStore {
    public static final String KEY = "bitpit.launcher.key.REMOTE_CONFIG";
    public static final String KEY_AUTO_UPLOAD = "bitpit.launcher.key.ERROR_AUTO_UPLOAD";
    private final SharedPreferences prefs;

    public PreferenceStore(Context context, SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    /** The setting's value (a Boolean, Number or String), or null if none was fetched. */
    public Object get(String key) {
        // Gson parses the stored JSON again on every call, using "{}" when nothing is stored, so a
        // missing key gives null. Gson reads JSON numbers into such a Map as Double.
        java.util.Map values = new com.google.gson.Gson().fromJson(prefs.getString(KEY, "{}"), java.util.Map.class);
        return values.get(key);
    }

    /** The session's token, made once per install. */
    public String getSessionToken() {
        return CommandHelper.storedId(prefs, "bitpit.launcher.key.SESSION_TOKEN");
    }

    /** Whether errors are sent on their own; the user chooses, off until then. */
    public boolean isAutoUploadEnabled() {
        return prefs.getBoolean(KEY_AUTO_UPLOAD, false);
    }

    /**
     * Separates a choice never made from a choice of off, since isAutoUploadEnabled reports both
     * as false.
     */
    public boolean hasAutoUploadChoice() {
        return prefs.contains(KEY_AUTO_UPLOAD);
    }
}
