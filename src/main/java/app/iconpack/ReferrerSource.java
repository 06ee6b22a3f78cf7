/*
 * Reads the last install-referrer time from preferences.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** When an install referrer was last read. */
public class ReferrerSource {
    public static final String LAST_REFERRER_TIME = "bitpit.launcher.key.LAST_REFERRER_TIME";
    private final SharedPreferences preferences;

    public ReferrerSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Milliseconds since the epoch; 0 if none was read. */
    public long lastReferrerTime() {
        // A value stored under this key with another type would make getLong throw
        // ClassCastException.
        return preferences.getLong(LAST_REFERRER_TIME, 0);
    }
}
