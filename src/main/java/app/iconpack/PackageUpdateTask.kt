/*
 * A suspend block that logs the changed packages and then runs the updater's update Runnable
 * directly on the coroutine's thread.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The packages changed: the app list is brought up to date. */
class PackageUpdateTask(private val updater: PackageUpdater, private val packages: List<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogHolder.logger.debug("packages changed: %s", packages)
        updater.update.run()
    }
}
