/*
 * Holds an optional icon owner and runs a given suspend block with itself as the receiver. Every
 * secondary constructor goes to the primary one: the six-argument one keeps null, and the others
 * keep only the store.
 */
package app.iconpack

import android.content.Context

/** Applies icon changes to its icon store. */
class IconLoader(val store: IconSourceOwner?) {
    constructor(
        eventDispatcher: EventDispatcher,
        deviceStateProvider: DeviceStateProvider,
        backgroundScope: BackgroundScope,
        clock: Clock,
        cacheHolder: CacheHolder,
        context: Context,
    ) : this(null)

    constructor(appItem: LauncherItem, scope: Scope, store: IconSourceOwner) : this(store)

    constructor(appItem: LauncherItem, scope: Scope, store: IconSourceOwner, fallback: Boolean) : this(store)

    /**
     * The result is the block's own. The block runs once, within the caller's coroutine.
     */
    suspend fun load(context: Context, task: suspend IconLoader.() -> Unit, force: Boolean) = task()
}
