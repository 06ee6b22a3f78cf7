/*
 * Unwraps the held Configuration and passes it, with the database and schedulers, to
 * work-runtime's Schedulers.schedule.
 */
package app.iconpack;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSchedulers {
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration.configuration, database, schedulers);
    }
}
