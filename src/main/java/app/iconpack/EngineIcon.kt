/*
 * Loads the drawable for iconId and mutates it, so the tint does not reach other users of that
 * resource, then tints it. A missing drawable gives null.
 */
package app.iconpack

import android.content.Context
import kotlin.coroutines.Continuation

/** A search engine's icon in its tint. */
class EngineIcon(private val iconId: Int, private val tint: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = (context as Context).getDrawable(iconId)?.mutate()?.apply { setTint(tint) }
}
