/*
 * Holds a work-runtime Configuration for WorkSchedulers to unwrap when scheduling.
 */
package app.iconpack;

import androidx.work.Configuration;

/** WorkManager's configuration. */
public final class WorkConfiguration {
    public final Configuration configuration;

    public WorkConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
