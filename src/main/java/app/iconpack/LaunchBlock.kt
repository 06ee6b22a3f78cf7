/*
 * A suspend block that, run in a coroutine scope, opens the notification access page through the
 * repository and returns what that call returns.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the notification access page. */
class LaunchBlock(private val repository: ActionRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.openNotificationAccess()
}
