/*
 * With KEEP, unique work that is already pending keeps running and the new request is dropped.
 */
package app.iconpack;

import androidx.work.ExistingWorkPolicy;

/** Work-runtime's policies for unique work that already exists. */
public final class ExistingPolicy {
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;
}
