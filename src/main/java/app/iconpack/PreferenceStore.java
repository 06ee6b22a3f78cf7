package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public PreferenceStore(Context context, SharedPreferences sharedPreferences) {
    }
}
