/*
 * A single shared Executor that posts each task to a Handler on the main looper. Tasks therefore
 * run later, in posting order, and never inline, even when execute is called on the main thread.
 */
package app.iconpack;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread. */
public final class SharedExecutor implements Executor {
    public static final SharedExecutor INSTANCE = new SharedExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
