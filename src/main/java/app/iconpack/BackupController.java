package app.iconpack;

import android.content.Context;

public class BackupController {
    public BackupController(AppCoroutineScope appCoroutineScope, BackupFileStore backupFileStore, Context context, AppHost appHost, ErrorHandler errorHandler, BackupListener backupListener) {
    }
}
