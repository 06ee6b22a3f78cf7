/*
 * Runs every dispatched coroutine block on the executor given at construction, so the executor's
 * threads decide where coroutines resume.
 */
package app.iconpack;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/** A coroutine dispatcher that runs on an executor. */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements DispatcherContext {
    private final Executor executor;

    public CoroutineDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
