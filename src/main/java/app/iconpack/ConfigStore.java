/*
 * Constructed from a context and shared preferences; it declares no other members.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    public ConfigStore(Context context, SharedPreferences sharedPreferences) {
    }
}
