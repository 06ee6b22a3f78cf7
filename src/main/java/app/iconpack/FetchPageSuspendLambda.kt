package app.iconpack

import kotlinx.coroutines.withContext

/**
 * Suspends the caller until loadPage finishes on IoDispatcher.IO, returning its result.
 */
suspend fun fetchPage(scope: IconResolver, key: String, callback: Function1<*, *>) =
    withContext(IoDispatcher.IO) {
        loadPage(scope, key, callback)
    }
