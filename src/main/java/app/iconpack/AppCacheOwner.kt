/*
 * Two suspend contracts: reload the cached apps, and flush held writes.
 */
package app.iconpack

/** Owns the cached app list and reloads it. */
interface AppCacheOwner {
    suspend fun reload()
}

/** Holds writes and flushes them. */
interface PendingWriter {
    suspend fun flush()
}
