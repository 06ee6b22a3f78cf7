/*
 * Pairs a coroutine scope with the Runnable that refreshes the app list, which PackageUpdateTask
 * runs when packages change.
 */
package app.iconpack;

/** Brings the app list up to date when packages change, in its scope. */
public class PackageUpdater {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Runnable update;

    public PackageUpdater(kotlinx.coroutines.CoroutineScope scope, Runnable update) {
        this.scope = scope;
        this.update = update;
    }
}
