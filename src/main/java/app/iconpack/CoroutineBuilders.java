/*
 * Thin wrappers over kotlinx launch and withContext, for Java callers.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineBuilders {
    /** Launches the block in the context, outside any scope. */
    public static BackgroundJob getContext(CoroutineStart start, CoroutineContext context, Function2 block, int defaults) {
        // GlobalScope gives the job no parent scope, so nothing cancels it when a screen or scope
        // ends.
        return new BackgroundJob(BuildersKt.launch(GlobalScope.INSTANCE, context, start, block));
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // From Java, the result is either the block's value or COROUTINE_SUSPENDED when the call
        // suspended.
        return BuildersKt.withContext(context, block, continuation);
    }
}
