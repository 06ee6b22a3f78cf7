package app.iconpack;

import android.content.Context;

public class ErrorListener {
    public ErrorListener(Context context, AppCoroutineScope appCoroutineScope, ServerConfig serverConfig, BackupListener backupListener, Dispatcher dispatcher) {
    }
}
