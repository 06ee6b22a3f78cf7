/*
 * Keeps the preferences it is built with; status starts null until something sets it.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the app was installed from: the referrer's status, which the home prompt reads. */
public class ReferrerRepository {
    public final SharedPreferences prefs;
    /**
     * Untyped and public, so any caller may write it.
     */
    public Object status;

    public ReferrerRepository(Context context, Settings settings, SharedPreferences sharedPreferences, AppHost appHost) {
        this.prefs = sharedPreferences;
    }
}
