/*
 * execute runs the query block on the dispatcher and suspends the continuation until the block
 * returns.
 */
package app.iconpack;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextualExecutor {
    public static Object execute(Continuation continuation, CoroutineDispatcher dispatcher, ContextualArgs args) {
        return BuildersKt.withContext(dispatcher, args, continuation);
    }

    public static boolean isRegistrable(Object first, Object second) {
        // The check is null-aware: two nulls count as equal.
        return java.util.Objects.equals(first, second);
    }
}
