/*
 * Builds one PreferenceStore over the context and preferences at construction and exposes it
 * untyped as store.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountSettings {
    /** The remote settings that the account's options follow. */
    public final Object store;

    public AccountSettings(Context context, SharedPreferences sharedPreferences, ReferrerSource referrerSource) {
        store = new PreferenceStore(context, sharedPreferences);
    }
}
