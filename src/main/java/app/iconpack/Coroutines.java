/*
 * Untyped entry points onto kotlinx withContext and launch, for Java callers.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    /** Runs the block on the dispatcher, suspending the continuation until it ends. */
    public static Object runIn(Object continuation, CoroutineContext context, Object block) {
        // The untyped arguments are cast here, so a block that is not a Function2 fails with a
        // ClassCastException.
        return BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, (kotlin.coroutines.Continuation) continuation);
    }

    /** Starts the block in the scope. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // A null context becomes the empty context, and the start is always the default.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
