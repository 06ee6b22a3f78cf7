package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class ReferrerRepository {
    public ReferrerRepository(Context context, Settings settings, SharedPreferences sharedPreferences, AppHost appHost) {
    }
}
