/*
 * Rebuilds stored icons and labels for the given mode. It assembles a BackupJob from newly made
 * collaborators over this database and context, then runs the job through a callback together with
 * a writer on the same database.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.savesystem.Database;

/** Redoes the stored icons and labels in a scope: it runs the refresh job and writes it back. */
public class IconLabelRefresher {
    private final Context context;
    private final Database database;

    public IconLabelRefresher(Context context, Database database) {
        this.context = context;
        this.database = database;
    }

    public void refresh(BackupMode mode) {
        // The timestamp is taken at each call, so every refresh job carries its own time. The
        // overrides map is the immutable empty Map.of().
        BackupJob job = new BackupJob(database, new LauncherAppList(context), System.currentTimeMillis(),
                new IconEnvironment(context, new IconSink(), null, null, null), mode, new UserProfileManager(context), java.util.Map.of(),
                new ShortcutLoader(), new DefaultIconRepository(), new FolderRepository(database));
        new CallbackLambda(16, job).invoke(new DatabaseBackupWriter(database));
    }
}
