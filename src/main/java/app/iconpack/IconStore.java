package app.iconpack;

import android.content.SharedPreferences;

/** The icons chosen for single entries: which icon pack each one takes its icon from. */
public class IconStore {
    public static final String DEFAULT = "default";
    private final SharedPreferences prefs;

    public IconStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String key(String entryKey) {
        return "bitpit.launcher.key.CUSTOM_ICON." + entryKey;
    }

    /** The pack (or DEFAULT) that the entry's icon is taken from; null for the selected pack. */
    public String iconSource(String entryKey) {
        return prefs.getString(key(entryKey), null);
    }

    public void setIconSource(String entryKey, String source) {
        if (source == null) {
            prefs.edit().remove(key(entryKey)).apply();
        } else {
            prefs.edit().putString(key(entryKey), source).apply();
        }
    }
}
