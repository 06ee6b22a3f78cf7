/*
 * Coroutine bodies that, once launched in a scope, run a dialog handler's action or a pending
 * action.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs a dialog action handler's action. */
class DialogActionTask(private val handler: DialogActionHandler, private val dialog: AppDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes this coroutine's continuation to handle: if handle returns the suspension marker,
        // the coroutine waits until the handler resumes it; any other value ends the call at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { handler.handle(dialog, it) }
    }
}

/** Runs a pending action. */
class PendingActionTask(private val action: PendingAction, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.run()
    }
}
