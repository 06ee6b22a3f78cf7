package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class TakeoutRequestState {
    public TakeoutRequestState(Dispatcher dispatcher, SharedPreferences sharedPreferences, Settings settings, ServerConfig serverConfig, ErrorHandler errorHandler, AppCoroutineScope appCoroutineScope, Context context) {
    }
}
