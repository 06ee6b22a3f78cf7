/*
 * Handles the widget host restore broadcast by remapping the stored widget ids. The stored id set
 * is read from preferences, parsed to integers, and handed with the old and new id arrays to
 * ActionLambda, which writes the results through a WidgetSink on the same preferences.
 */
package bitpit.launcher.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.iconpack.ActionLambda
import app.iconpack.CaptureModel
import app.iconpack.DependencyContainers
import app.iconpack.ManifestReader
import app.iconpack.PopupWidgetManager
import app.iconpack.WidgetSink

/** When the system restores the widget host, the stored widgets take their new ids. */
class AppWidgetsRestoredReceiver : BroadcastReceiver() {
    lateinit var widgetSource: Lazy<Any>

    override fun onReceive(context: Context, intent: Intent) {
        // Assigned at the start of each broadcast, before the receiver passes itself to
        // ActionLambda, so the lateinit is set by the time that object holds it.
        widgetSource = lazy { ManifestReader(context) }
        val prefs = DependencyContainers.current().get(SharedPreferences::class.java)
        // Every stored string must be an integer, since toInt throws otherwise; with no stored set
        // the list is empty.
        val stored = prefs.getStringSet(PopupWidgetManager.KEY, emptySet())!!.map { CaptureModel(it.toInt()) }
        ActionLambda(intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS), intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS),
            stored, this, 9).invoke(WidgetSink(prefs))
    }
}
