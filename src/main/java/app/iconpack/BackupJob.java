/*
 * Bundles everything one refresh of the stored icons and labels reads: the database, app list,
 * timestamp, icon environment, mode, and the loaders and repositories behind them. The constructor
 * stores each argument without checks, so a null passes straight into its field, and every field
 * is final, so a job cannot be pointed elsewhere after it is built.
 */
package app.iconpack;

import bitpit.launcher.savesystem.Database;

/** A refresh of the stored icons and labels, in one of its scopes, with what it reads. */
public class BackupJob {
    public final Database database;
    /**
     * Typed Object although the constructor only puts an AppListSource here; userManager,
     * iconOverrides and folderRepository are widened the same way, so readers must cast them back.
     */
    public final Object appList;
    public final long timestamp;
    public final IconEnvironment iconEnvironment;
    public final BackupMode mode;
    public final Object userManager;
    public final Object iconOverrides;
    public final ShortcutLoader shortcutLoader;
    public final IconRepository iconRepository;
    public final Object folderRepository;

    public BackupJob(Database database, AppListSource appList, long timestamp, IconEnvironment iconEnvironment, BackupMode mode,
            UserProfileManager userManager, java.util.Map iconOverrides, ShortcutLoader shortcutLoader, IconRepository iconRepository,
            FolderRepository folderRepository) {
        this.database = database;
        this.appList = appList;
        this.timestamp = timestamp;
        this.iconEnvironment = iconEnvironment;
        this.mode = mode;
        this.userManager = userManager;
        this.iconOverrides = iconOverrides;
        this.shortcutLoader = shortcutLoader;
        this.iconRepository = iconRepository;
        this.folderRepository = folderRepository;
    }
}
