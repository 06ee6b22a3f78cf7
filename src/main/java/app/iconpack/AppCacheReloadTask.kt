/*
 * Reloads the app cache by handing one call to the given AppCacheOwner.
 */
package app.iconpack

class AppCacheReloadTask(private val reloader: AppCacheOwner) {
    suspend fun run() {
        reloader.reload()
    }
}
