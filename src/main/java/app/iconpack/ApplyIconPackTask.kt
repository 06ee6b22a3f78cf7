/*
 * Sets a loaded resource holder as the store's current one; a loader with no store throws at the
 * !! check.
 */
package app.iconpack

import kotlin.coroutines.Continuation

/** Makes a loaded icon pack the applied one. */
class ApplyIconPackTask(private val loaded: ResourceHolder, completion: Continuation<*>?) : suspend (IconLoader) -> Unit {
    override suspend fun invoke(loader: IconLoader) {
        loader.store!!.holder.current = loaded
    }
}
