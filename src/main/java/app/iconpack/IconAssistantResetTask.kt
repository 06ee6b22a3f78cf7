/*
 * Reads the pack that the assistant's store holds and wraps it as an IconPackInfo, with its key as
 * both package and label. builtIn is true when the key is a "~" style key. With no pack selected
 * the result is null.
 */
package app.iconpack

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The pack that the icon assistant leaves selected, to be reset if it is one of the app's own. */
class IconAssistantResetTask(private val assistant: IconAssistant, completion: Continuation<*>?) : suspend (CoroutineScope) -> IconPackInfo? {
    override suspend fun invoke(scope: CoroutineScope): IconPackInfo? =
        (assistant.iconPackStore as IconPackStoreImpl).iconPack?.let { IconPackInfo(it, it, IconPacks.isSystemPack(it), false) }
}
