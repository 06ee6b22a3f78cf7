/*
 * Suspend action for a tap on the battery glance: it starts the power-usage screen and returns
 * what the start call returns.
 */
package app.iconpack

import android.content.Intent
import kotlin.coroutines.Continuation

/** The battery glance tapped: the system's battery page. */
class GlanceAction(private val host: SettingsHost, completion: Continuation<*>?, kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * An argument that is not an android View is passed on as null.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? =
        CompatUtils.startActivitySafely(host.context, Intent(Intent.ACTION_POWER_USAGE_SUMMARY), view as? android.view.View)
}
