/*
 * Holds one SyncDependencies, set at construction and never replaced.
 */
package app.iconpack;

/** Starts app syncs with its dependencies. */
public class SyncTrigger {
    public final SyncDependencies dependencies;

    public SyncTrigger(SyncDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
