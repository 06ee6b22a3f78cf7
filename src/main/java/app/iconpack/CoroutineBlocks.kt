/*
 * Coroutine blocks that run a call and pass on its outcome, plus a context element that carries a
 * dispatcher. Query results go to a waiting continuation, and transaction calls return theirs
 * directly. Server errors and provider tasks are simply run.
 */
package app.iconpack

import bitpit.launcher.util.exception.ServerConnectionException
import java.util.concurrent.Callable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope

/** Carries the dispatcher that a database transaction runs on. */
class DispatcherElement(@JvmField val dispatcher: DispatcherContext) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<DispatcherElement> {}
    }
}

/** Runs a query and resumes the waiting continuation with its result. */
class CoroutineBlock(
    private val callable: Callable<*>,
    private val continuation: CancellableContinuation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            continuation.resume(callable.call())
        } catch (e: Throwable) {
            // Any Throwable the call raises, cancellation included, resumes the continuation with
            // that Throwable instead of escaping the block.
            continuation.resumeWithException(e)
        }
    }
}

/** Runs a call inside a transaction's context. */
class TransactionBlock(private val callable: Callable<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Exceptions from the call propagate to whatever runs the block.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = callable.call()
}

/** Reports a failed server connection. */
class ServerErrorBlock(
    private val reporter: ServerErrorReporter,
    private val error: ServerConnectionException,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reporter.report(error)
}

/** Runs a task for a provider. */
class ProviderTaskBlock(
    private val provider: ContextualProvider,
    private val task: Task,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.invoke()
    }
}
