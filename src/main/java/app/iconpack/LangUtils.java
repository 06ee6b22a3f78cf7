/*
 * Forwards a coroutine launch to Coroutines.launch with scope, context, block and mask unchanged,
 * and returns the started Job.
 */
package app.iconpack;

public class LangUtils {
    /** Starts the block in the scope. */
    public static kotlinx.coroutines.Job launchTask(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
