/*
 * Each instance owns its own MainScope, which is a supervisor job on the main dispatcher, and
 * exposes that scope's context as its own.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** The scope that the app's tasks run in: the main thread, for as long as the app runs. */
public class TaskScope implements kotlinx.coroutines.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
