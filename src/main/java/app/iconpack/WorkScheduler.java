/*
 * Serves as both the work manager and a single Scheduler that passes each schedule and cancel call
 * to every scheduler from getSchedulers, in list order.
 */
package app.iconpack;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager as one scheduler: schedules and cancels through each of its schedulers. */
public class WorkScheduler extends WorkManagerImpl implements Scheduler {
    public WorkScheduler(Context context, Configuration configuration, TaskExecutor executor) {
        super(context, configuration, executor);
    }

    @Override
    public void schedule(WorkSpec... specs) {
        for (Scheduler scheduler : getSchedulers()) {
            scheduler.schedule(specs);
        }
    }

    @Override
    public void cancel(String id) {
        for (Scheduler scheduler : getSchedulers()) {
            scheduler.cancel(id);
        }
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        // False tells work-runtime it may hand this scheduler every eligible spec, without capping
        // the batch at a slot limit.
        return false;
    }
}
