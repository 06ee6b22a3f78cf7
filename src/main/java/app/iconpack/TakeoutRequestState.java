package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's request for their data. */
public class TakeoutRequestState extends DataRequestAction {
    public final ErrorListener errorListener;

    public TakeoutRequestState(Dispatcher dispatcher, SharedPreferences sharedPreferences, Settings settings, ServerConfig serverConfig, ErrorHandler errorHandler, AppCoroutineScope appCoroutineScope, Context context) {
        super(appCoroutineScope, errorHandler, serverConfig);
        this.errorListener = (ErrorListener) errorHandler;
    }
}
