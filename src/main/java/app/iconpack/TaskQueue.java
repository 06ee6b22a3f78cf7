/*
 * Keeps pending tasks in an array list in the order they were enqueued, with duplicates allowed.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.List;

/** The tasks waiting to run, in order. */
public class TaskQueue extends TaskExecutor {
    public final List<PendingTask> tasks = new ArrayList<>();

    public void enqueue(PendingTask task) {
        tasks.add(task);
    }
}
