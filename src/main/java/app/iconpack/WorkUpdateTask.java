/*
 * Overwrites a stored work spec with a new definition while keeping the old one's run state, then
 * replaces its tags. Both records must be non-null, and the id passed in, not either spec's id,
 * names the row that is changed.
 */
package app.iconpack;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.Set;

/** Writes the new spec of a work request over the old, keeping its run state, and its tags. */
public final class WorkUpdateTask implements Runnable {
    private final WorkDatabase database;
    private final WorkSpecRecord newSpec;
    private final WorkSpecRecord oldSpec;
    private final String id;
    private final Set<String> tags;
    private final boolean enqueued;

    public WorkUpdateTask(WorkDatabase database, WorkSpecRecord newSpec, WorkSpecRecord oldSpec, List schedulers, String id, Set tags, boolean enqueued) {
        this.database = database;
        this.newSpec = newSpec;
        this.oldSpec = oldSpec;
        this.id = id;
        this.tags = tags;
        this.enqueued = enqueued;
    }

    @Override
    public void run() {
        WorkSpec n = newSpec.spec;
        WorkSpec old = oldSpec.spec;
        // State, run attempt count and last enqueue time come from the old spec, and everything
        // that describes the work comes from the new one; the generation goes up by one, so 3
        // becomes 4.
        database.workSpecDao().updateWorkSpec(new WorkSpec(id, old.state, n.workerClassName, n.inputMergerClassName, n.input, n.output,
                n.initialDelay, n.intervalDuration, n.flexDuration, n.constraints, old.runAttemptCount, n.backoffPolicy,
                n.backoffDelayDuration, old.lastEnqueueTime, n.minimumRetentionDuration, n.scheduleRequestedAt, n.expedited,
                n.outOfQuotaPolicy, n.getPeriodCount(), old.getGeneration() + 1));
        // Deleting before inserting leaves exactly the given tags stored.
        database.workTagDao().deleteByWorkSpecId(id);
        database.workTagDao().insertTags(id, tags);
        // Work that is not enqueued has its scheduling mark reset to -1 and its saved progress
        // dropped.
        if (!enqueued) {
            database.workSpecDao().markWorkSpecScheduled(id, -1);
            database.workProgressDao().delete(id);
        }
    }
}
