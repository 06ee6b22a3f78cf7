/*
 * Starting a sync happens in the constructor. It keeps the package set, records it as the
 * registry's last synced set, and then launches a reload of the item state in the scope.
 */
package app.iconpack;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import bitpit.launcher.savesystem.Database;

import java.util.Set;

/** A sync of some packages' apps: made, it records them as the ones last synced and starts in the scope. */
public class SyncTask {
    public final Set packages;

    public SyncTask(Set packages, ItemState itemState, TaskScope scope, LazyAppSettings settings, Database database, IconSink iconSink,
            IconEnvironment iconEnvironment, AppRegistry appRegistry, PackageManager packageManager, SharedPreferences prefs) {
        this.packages = packages;
        // This is set before the launch, so lastSynced already names these packages while the
        // reload is still pending.
        appRegistry.lastSynced = packages;
        // itemState must be an AppCacheOwner. The cast sits inside the task, so a mismatch fails
        // when the task runs, not during construction.
        LangUtils.launchTask(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ((AppCacheOwner) itemState).reload(
                (kotlin.coroutines.Continuation) c), 3);
    }
}
