/*
 * Copies the launcher database file into a backups folder under the app's files, naming each copy
 * by the current time, and can copy the most recently modified backup back over the database. Of
 * the constructor's arguments, only the context is kept.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.savesystem.Database;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Backs up the launcher's database to the app's files, and restores the newest backup. */
public class BackupController {
    private final Context context;

    public BackupController(AppCoroutineScope appCoroutineScope, BackupFileStore backupFileStore, Context context, AppHost appHost, ErrorHandler errorHandler, BackupListener backupListener) {
        this.context = context;
    }

    private File folder() {
        return new File(context.getFilesDir(), "backups");
    }

    /** The database copied to a new backup file, which is given. */
    public File createBackup() throws IOException {
        File backup = new File(folder(), "launcher-" + System.currentTimeMillis() + ".db");
        // The folder must exist first because the copy creates no parent folders; REPLACE_EXISTING
        // covers two backups taken in the same millisecond.
        folder().mkdirs();
        Files.copy(context.getDatabasePath("launcher.db").toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return backup;
    }

    /** The newest backup copied over the database, which opens again on its next use; none is a FileNotFoundException. */
    public File restoreNewest() throws IOException {
        File newest = null;
        File[] backups = folder().listFiles();
        // listFiles gives null when the folder is missing, which is treated as no backups.
        for (File backup : backups == null ? new File[0] : backups) {
            // The latest modification time wins: with times 100 and 200 the second file is chosen,
            // and on a tie the file listed first stays.
            if (newest == null || backup.lastModified() > newest.lastModified()) {
                newest = backup;
            }
        }
        if (newest == null) {
            throw new FileNotFoundException("No backup");
        }
        // Closed first, so no open connection goes on using the file being overwritten.
        DependencyContainers.current().get(Database.class).close();
        Files.copy(newest.toPath(), context.getDatabasePath("launcher.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        return newest;
    }
}
