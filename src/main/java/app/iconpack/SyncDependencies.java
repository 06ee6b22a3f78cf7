/*
 * Bundles the nine collaborators of an app sync in public final fields that are set once in the
 * constructor. One object can then be passed on in place of nine arguments.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import bitpit.launcher.savesystem.Database;

/** What an app sync works with. */
public class SyncDependencies {
    public final ItemState itemState;
    public final TaskScope scope;
    public final LazyAppSettings appSettings;
    public final Database database;
    public final IconSink iconSink;
    public final IconEnvironment iconEnvironment;
    public final AppRegistry appRegistry;
    public final PackageManager packageManager;
    public final SharedPreferences prefs;

    /**
     * Stores the arguments as given, with no checks, so nulls are kept too. SyncTask takes the
     * same values in the same order, with a package set first.
     */
    public SyncDependencies(ItemState itemState, TaskScope scope, LazyAppSettings appSettings, Database database, IconSink iconSink,
            IconEnvironment iconEnvironment, AppRegistry appRegistry, PackageManager packageManager, SharedPreferences prefs) {
        this.itemState = itemState;
        this.scope = scope;
        this.appSettings = appSettings;
        this.database = database;
        this.iconSink = iconSink;
        this.iconEnvironment = iconEnvironment;
        this.appRegistry = appRegistry;
        this.packageManager = packageManager;
        this.prefs = prefs;
    }
}
