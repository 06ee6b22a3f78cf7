package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHost {
    public PrefsHost(Context context, SharedPreferences sharedPreferences, ContextualProvider contextualProvider, DeviceStateProvider deviceStateProvider, SessionScope sessionScope, TaskExecutor taskExecutor, AppCoroutineScope appCoroutineScope, AppHost appHost, Repository repository, CoinFlipOptions coinFlipOptions, Transport transport, Exporter exporter, ErrorHandler errorHandler) {
    }
}
