/*
 * Queues tasks and hands them to the wrapped executor one at a time, in submission order. Each
 * task is wrapped so that its finally block schedules the next one, even when the task throws.
 * active is non-null while a task is handed off, so execute starts the chain only when it is idle.
 */
package app.iconpack;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on another executor. */
public class TransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
