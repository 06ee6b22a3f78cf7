/*
 * Runs loadPage on the IO dispatcher, either by calling fetchPage directly or through a suspend
 * function object that holds the resolver, key and callback.
 */
package app.iconpack

import kotlin.Function1
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun fetchPage(scope: IconResolver, key: String, callback: Function1<*, *>) =
    withContext(IoDispatcher.IO) {
        loadPage(scope, key, callback)
    }

internal class FetchPageSuspendLambda(
    private val scope: IconResolver,
    private val key: String,
    private val callback: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Drawable? = fetchPage(scope, key, callback)
}
