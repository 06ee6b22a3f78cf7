/*
 * Reads and writes the selected pack key directly in SharedPreferences. The getter gives null when
 * no key is set. Clearing removes the key, so every reader falls back to its own default.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The selected icon pack, stored under IconPackActions.KEY. */
public class IconPackStoreImpl {
    private final SharedPreferences prefs;

    public IconPackStoreImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getIconPack() {
        return prefs.getString(IconPackActions.KEY, null);
    }

    /** Selects the pack; null goes back to the default icons. */
    public void setIconPack(String pack) {
        if (pack == null) {
            prefs.edit().remove(IconPackActions.KEY).apply();
        } else {
            prefs.edit().putString(IconPackActions.KEY, pack).apply();
        }
    }
}
