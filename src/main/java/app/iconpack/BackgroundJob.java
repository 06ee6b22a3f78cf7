/*
 * Wraps a launched coroutine's Job in a final field.
 */
package app.iconpack;

import kotlinx.coroutines.Job;

/** A launched coroutine. */
public final class BackgroundJob {
    public final Job job;

    public BackgroundJob(Job job) {
        this.job = job;
    }
}
