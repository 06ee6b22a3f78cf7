/*
 * Adapts an ActivityAction to a suspend lambda over a CoroutineScope: once launched, it ignores
 * the scope and runs the action synchronously with the held activity.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs an activity's action. */
class ActivityActionRunner(private val action: ActivityAction, private val activity: HostActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.run(activity)
}
