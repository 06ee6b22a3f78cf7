/*
 * CollectWork is a suspend block that asks the provider to collect with its stored context and
 * config. TaskLauncher runs any such block on a given dispatcher and hands back its Deferred
 * result.
 */
package app.iconpack

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Gathers the provider's data with the app's config. */
class CollectWork(
    private val context: Context,
    private val provider: DataProvider,
    private val config: AppConfig,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Collection<*> {
    override suspend fun invoke(scope: CoroutineScope): Collection<*> = provider.collect(context, config)
}

/** The block that a TaskLauncher runs. */
class WorkBlock(val work: suspend (CoroutineScope) -> Any?)

/** A launched piece of work and its result. */
class TaskHandle(val result: kotlinx.coroutines.Deferred<Any?>)

object TaskLauncher {
    @JvmStatic
    fun launch(block: WorkBlock, dispatcher: kotlinx.coroutines.CoroutineDispatcher): TaskHandle =
        TaskHandle(kotlinx.coroutines.GlobalScope.async(dispatcher) { block.work(this) })
}
