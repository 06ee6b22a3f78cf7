/*
 * launch delegates to Coroutines.launch, which substitutes an empty context for null and uses the
 * default start.
 */
package app.iconpack;

public final class CoroutineJobs {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
