/*
 * A work-runtime Processor given its context, configuration, task executor, work database and
 * schedulers unchanged; it adds no behaviour, so starting and stopping workers is entirely the
 * library's.
 */
package app.iconpack;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/** Runs work requests and knows which are enqueued. */
public class WorkProcessor extends Processor {
    public WorkProcessor(Context context, Configuration configuration, TaskExecutor executor, WorkDatabase database, List<Scheduler> schedulers) {
        super(context, configuration, executor, database, schedulers);
    }
}
