/*
 * Runs one step of a suspend lambda. resumeWith feeds the incoming result to invokeSuspend, then
 * passes the body's value, or the error it threw, on to the completion.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A compiled suspend lambda: its body is invokeSuspend (which takes a result as the value or its
 * failure), and it resumes its completion once the body ends; a suspension inside resumes this block.
 */
abstract class SuspendBlock(arity: Int, private val completion: Continuation<Any?>?) : kotlin.jvm.internal.Lambda<Any?>(arity), Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed result reaches the body as Failures.failure of its exception, so
            // invokeSuspend always takes a single argument.
            invokeSuspend(result.exceptionOrNull()?.let { Failures.failure(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // A suspended body resumes this block later, so the completion is resumed only once the
        // body has finished.
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
