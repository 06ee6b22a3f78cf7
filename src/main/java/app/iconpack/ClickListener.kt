/*
 * Two suspend dialog-button handlers that pick their action from kind and cast state to the type
 * that action needs, so a state of the wrong type throws ClassCastException. Both return Unit.
 */
package app.iconpack

import android.content.Intent
import android.provider.Settings
import kotlin.coroutines.Continuation

/** A dialog's negative button: 0 declines hiding apps, 2 keeps the accessibility service as it is, 3 dismisses the gesture tip. */
class ClickListener(private val state: Any, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        when (kind) {
            // Stores true under HideAppsState.KEY; apply writes to disk in the background.
            0 -> (state as HideAppsState).prefs.edit().putBoolean(HideAppsState.KEY, true).apply()
            // Opens the accessibility settings only while the service is enabled, and does nothing
            // otherwise; the cast lets state.context be read without a second cast.
            2 -> if ((state as AccessibilityState).isEnabled) CompatUtils.startActivitySafely(state.context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), null)
            else -> (state as RecentGestureTip).dismiss()
        }
        return Unit
    }
}

/** A dialog's button: 2 opens the accessibility settings, 3 the notification access settings. */
class NavigationListener(private val state: Any, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // The dialog must be an AppDialog; its context starts the activity.
        val context = (dialog as AppDialog).context
        // Any kind other than 2 opens the notification listener settings.
        CompatUtils.startActivitySafely(context, Intent(if (kind == 2) Settings.ACTION_ACCESSIBILITY_SETTINGS else Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), null)
        return Unit
    }
}
