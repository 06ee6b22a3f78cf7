/*
 * Models widget creation and restore: a stored CaptureModel becomes a WidgetEntry that remembers
 * its old id, and WidgetSink saves the entry's current id and flags in shared preferences while
 * writing shortcut rows to the database. ManifestReader asks the system widget manager for an id's
 * provider info. All pairs of one restore must go through the same sink, because its given set is
 * what stops one pair from erasing another's new id.
 */
package app.iconpack

import android.content.Context

/** What a widget is created from. */
sealed class WidgetRequest {
    open class CaptureModel(val id: Int) : WidgetRequest()
}

/** A stored widget, by its id, as restoring reads it. */
class CaptureModel(@JvmField val widgetId: Int) : WidgetRequest.CaptureModel(widgetId) {
    fun toEntry() = WidgetEntry(widgetId)
}

/** A widget's entry, which knows the id it had before a restore. */
class WidgetEntry(@JvmField val oldId: Int) : ReportCacheEntry(LauncherItem("")) {
    init {
        widgetId = oldId
    }
}

/** Reads the widgets' providers from the system's widget manager. */
class ManifestReader(context: Context) : WidgetSource {
    @JvmField val appWidgetManager: android.appwidget.AppWidgetManager = android.appwidget.AppWidgetManager.getInstance(context)

    override suspend fun fetch(id: Int) {
        appWidgetManager.getAppWidgetInfo(id)
    }
}

/** The launcher's stored widgets and shortcuts: restored widgets take their new ids, Sesame shortcuts are written. */
class WidgetSink(private val prefs: android.content.SharedPreferences) : DataSink {
    /** The ids given in this restore, which a later pair's old id does not take away. */
    private val given = HashSet<String>()

    /**
     * insertOrThrow raises SQLException when the row cannot be inserted, rather than returning -1.
     */
    override fun accept(transaction: Transaction): Any? = transaction.database.writableDatabase.insertOrThrow("Shortcut", null, transaction.values)

    override fun setWidgetId(entry: ReportCacheEntry) {
        val old = (entry as WidgetEntry).oldId.toString()
        val stored = prefs.getStringSet(PopupWidgetManager.KEY, emptySet())!!
        // Example: with stored {5,7}, the pair 5→7 gives {7}; the next pair 7→9 finds 7 in given,
        // keeps it and yields {7,9}. Minus and plus build new sets, so the set the preferences
        // returned is never modified.
        val ids = (if (old in given) stored else stored - old) + entry.widgetId.toString()
        given += entry.widgetId.toString()
        prefs.edit().putStringSet(PopupWidgetManager.KEY, ids).putInt(KEY_FLAGS + entry.widgetId, entry.flags).apply()
    }

    companion object {
        const val KEY_FLAGS = "bitpit.launcher.key.WIDGET_FLAGS_"
    }
}

/** Creates the widget of an id. */
interface WidgetSource {
    suspend fun fetch(id: Int)
}

/** A widget being created: its request and where it comes from. */
class WidgetPresenter(val context: Context, val source: WidgetSource, val request: WidgetRequest)
