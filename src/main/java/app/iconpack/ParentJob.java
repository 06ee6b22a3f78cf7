/*
 * A coroutine context element wrapping a Job. Every instance reports the single ParentJobKey, so a
 * context holds at most one, and adding another replaces it.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;

/** A job that a scope's work runs under, found in its context by ParentJobKey. */
public abstract class ParentJob implements CoroutineContext.Element {
    public final kotlinx.coroutines.Job job;

    public ParentJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return ParentJobKey.INSTANCE;
    }
}
