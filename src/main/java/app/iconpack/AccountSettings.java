package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountSettings {
    public AccountSettings(Context context, SharedPreferences sharedPreferences, ReferrerSource referrerSource) {
    }
}
