/*
 * Small helpers that the launcher's dialogs and sheets call into, each holding just enough state
 * to run one step when a row or button fires. Preference-backed holders such as Filter, TipHost
 * and WeatherLocation read and write SharedPreferences keys, while Folders and MusicAction write
 * SQLite rows through Database. MusicAction, FolderAction and OpenAction fetch shared services
 * from DependencyContainers.current() at click time. Tips go from AnimatedTip or VideoTip.show to
 * an ActionLambda sheet, then OpenAction or TipCallback, which updates TipHost and tells the
 * TipListener. Coordinates go from CoordinatesInput to a CoordinatesHandler, and
 * WeatherCoordinates.confirm geocodes the last pair and dispatches a dialog action.
 */
package app.iconpack

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import bitpit.launcher.R
import bitpit.launcher.savesystem.Database
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.coroutines.Continuation
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

// What ActionLambda's sheets and dialogs work with: the calendar filter, categories and folders, tips,
// text input, the weather's coordinates, Sesame shortcuts and restored widgets.

object Colors {
    /**
     * Resolves the colour against the context's theme through ContextCompat, which also works on
     * API levels older than Context.getColor.
     */
    @JvmStatic fun getColor(context: Context, res: Int) = ContextCompat.getColor(context, res)
}

object Separators {
    @JvmField val defaultSeparator: CharSequence = ", "
}

/** The calendars whose events the home screen shows: stored by id; none stored shows all. */
class Filter(private val prefs: SharedPreferences) {
    /**
     * SharedPreferences has no set of longs, so ids are kept as strings and parsed back; a stored
     * "7" reads as 7L, and a non-numeric entry would throw NumberFormatException. With no key
     * stored, the default empty set gives an empty result.
     */
    val accepted: Set<Long> get() = prefs.getStringSet(KEY, emptySet())!!.map { it.toLong() }.toSet()

    /**
     * Replaces the whole stored set, writing asynchronously with apply; each id is stored by
     * toString, so Long 7 becomes "7", and duplicates collapse.
     */
    fun save(ids: Collection<*>) = prefs.edit().putStringSet(KEY, ids.map { it.toString() }.toSet()).apply()

    companion object {
        const val KEY = "bitpit.launcher.key.CALENDAR_FILTER"
    }
}

interface FilterSource {
    fun createFilter(): Filter
}

/** A calendar's icon in the filter: its colour. */
class FilterLambda(private val filter: Filter, private val color: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    /**
     * Both arguments are ignored; each call returns a new ColorDrawable of the colour given at
     * construction.
     */
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = ColorDrawable(color)
}

/** The calendars chosen, once confirmed. */
class PendingRef {
    /**
     * Stays null until a choice is confirmed; FilterDismiss returns early while it is null.
     */
    @JvmField var value: List<Any?>? = null
}

/** The filter's dismissal: a confirmed choice is stored and handed to the list; 1 is a video tip's content, which plays it. */
class FilterDismiss(private val pending: Any?, private val source: Any?, private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        // Kind 0 with a null pending value means nothing was confirmed, so neither the stored
        // filter nor the target list changes.
        if (kind == 0) {
            val chosen = (pending as PendingRef).value ?: return Unit
            ((source as AppRepository).provider as FilterSource).createFilter().save(chosen)
            // The filter is saved first, then the target list is cleared and refilled in place, so
            // every holder of that same list sees the new choice.
            @Suppress("UNCHECKED_CAST")
            (target as MutableList<Any?>).apply { clear(); addAll(chosen) }
        } else {
            (view as? android.widget.VideoView)?.start()
        }
        return Unit
    }
}

/** Who an option is for: the app's entry, with the launcher's cache of entries under the name the sheet reads. */
class ItemPresenter(@JvmField val name: CacheHolder, @JvmField val entry: ReportCacheEntry)

/** Numbers the categories as they are added. */
class CategoryHolder {
    /**
     * A plain counter starting at 0; nothing in this class changes it.
     */
    @JvmField var count = 0
}

/** Where an app can go: a category or folder, by its title. */
open class EventSink(title: CharSequence) : ReportCacheEntry(LauncherItem("")) {
    /**
     * The base entry wraps a LauncherItem with an empty package name, so a sink stands for no app
     * of its own; only its title is set.
     */
    init {
        this.title = title
    }
}

/** The app list, from which apps can be hidden. */
class Blacklist(title: CharSequence) : EventSink(title)

/** A list that dark mode hides. */
class Hidden(title: CharSequence, private val context: Context) : EventSink(title) {
    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK before comparing, so an undefined night mode counts as
     * not dark; the configuration is read afresh on each call.
     */
    fun isDarkModeActive() = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
}

/** A folder: its target, and the labels of the apps in it. */
class Folder(@JvmField val id: Long, @JvmField val target: EventSink, @JvmField val items: Collection<*>)

/** The stored folders with the apps in each. */
class Folders(private val database: Database) {
    /**
     * Reads all Folder rows into (id, title) pairs first, closing that cursor through use, then
     * runs one FolderItem query per folder; so 3 folders cost 4 queries. Each folder gets a fresh
     * EventSink with its title, and an empty Folder table gives an empty list.
     */
    fun load(): List<Folder> = database.writableDatabase.rawQuery("SELECT id, title FROM Folder", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList()
    }.map { (id, title) ->
        Folder(id, EventSink(title), database.writableDatabase.rawQuery("SELECT package_name FROM FolderItem WHERE folder_id = ?", arrayOf(id.toString()))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })
    }

    /**
     * Inserts one FolderItem row and returns SQLite's new row id, or -1 if the insert fails; this
     * method does not check whether the package is already in the folder.
     */
    fun add(folderId: Long, packageName: String) = database.writableDatabase.insert("FolderItem", null,
        android.content.ContentValues().apply { put("folder_id", folderId); put("package_name", packageName) })

    /**
     * Returns the new folder's row id, which MusicAction passes straight into add; a failed insert
     * yields -1.
     */
    fun create(title: String) = database.writableDatabase.insert("Folder", null, android.content.ContentValues().apply { put("title", title) })
}

/** Adding an app to a category: 0 makes it the music app, 1 hides it from the list (with why), 2 puts it in a new folder. */
class MusicAction(private val presenter: ItemPresenter, private val sink: EventSink, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        // Services are resolved from the current container on each click, not held from
        // construction.
        val container = DependencyContainers.current()
        val packageName = presenter.entry.appItem.packageName
        // Any kind other than 0 or 1 takes the folder branch: a folder titled with the entry's
        // label, or the package name when the label is null, is created and the app is added under
        // the id it returns.
        when (kind) {
            // Stores the package under KEY_MUSIC_APP, replacing any earlier choice.
            0 -> container.get(SharedPreferences::class.java).edit().putString(KEY_MUSIC_APP, packageName).apply()
            1 -> {
                // ORs 512 into the App row's flags, so any bits already set stay set; the package
                // name is bound as a parameter rather than spliced into the SQL.
                container.get(Database::class.java).writableDatabase.execSQL("UPDATE App SET flags = flags | 512 WHERE package_name = ?", arrayOf(packageName))
                // Dispatched only after the update is issued, so the hidden-apps callback runs
                // after the flag is set.
                Events.dispatch(container.get(AppCoroutineScope::class.java), CallbackLambda(2, HideAppsState(container.get(SharedPreferences::class.java))))
            }
            else -> Folders(container.get(Database::class.java)).let { it.add(it.create((presenter.entry.label ?: packageName).toString()), packageName) }
        }
        return Unit
    }

    companion object {
        const val KEY_MUSIC_APP = "bitpit.launcher.key.MUSIC_APP"
    }
}

/** Adds the app to the folder. */
class FolderAction(private val folder: Folder, private val sink: EventSink, private val presenter: ItemPresenter, private val target: EventSink) :
    (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        // Opens a Folders over the current container's database at click time and inserts one
        // FolderItem row for the folder's id and the presenter's package.
        Folders(DependencyContainers.current().get(Database::class.java)).add(folder.id, presenter.entry.appItem.packageName)
        return Unit
    }
}

/** The home screen's tips: told that one changed, it shows them again. */
class TipBoard : InviteHost, TipListener {
    /**
     * Set by whoever redraws the tips; while it is null, changes are not acted on.
     */
    @JvmField var onChange: Runnable? = null

    override fun onTipChanged(action: TipAction, tip: Tip) {
        // The action and tip are not read; any change just re-runs onChange on the calling thread.
        onChange?.run()
    }
}

/** Where a tip is shown, and whether it was dismissed. */
class TipHost(private val prefs: SharedPreferences) {
    /**
     * The key is KEY plus the tip's simple class name, so all tips of one class share one flag:
     * dismissing one AnimatedTip marks every AnimatedTip dismissed.
     */
    fun dismiss(tip: Any) = prefs.edit().putBoolean(KEY + tip.javaClass.simpleName, true).apply()

    /**
     * Defaults to false, so a tip never dismissed stays eligible.
     */
    fun isDismissed(tip: Any) = prefs.getBoolean(KEY + tip.javaClass.simpleName, false)

    companion object {
        const val KEY = "bitpit.launcher.key.TIP_DISMISSED_"
    }
}

/** A tip shown with an animation: its title, message, the views animated, how often, its frames and flags; its page. */
class AnimatedTip(
    @JvmField val title: Int, @JvmField val message: Int, @JvmField val target: Int, @JvmField val count: Int, @JvmField val items: List<Int>,
    @JvmField val flags: Int, @JvmField val link: String, private val host: TipHost, private val board: TipListener,
) : Tip {
    /**
     * The content's context must be a DialogManagerImpl or the cast throws. Two TipCallbacks are
     * built: one that only reports the change, and one that also records the dismissal.
     */
    override fun show(action: TipAction, content: TipContent) = TipResult((content.context as bitpit.launcher.dialog.DialogManagerImpl)
        .show(ActionLambda(this, host, TipCallback(host, board, this, false), TipCallback(host, board, this, true), 1)))

    /**
     * Eligible until the dismissal flag for its class is set.
     */
    override fun isEligible(action: TipAction) = !host.isDismissed(this)
}

/** Told when a tip's page was opened, or (dismissing) that it was dismissed: the tip is then put away. */
class TipCallback(private val host: TipHost, private val board: TipListener, private val tip: Tip, private val dismissing: Boolean) : Callback {
    override fun invoke(argument: Any?): Any? {
        // The dismissal is stored before the board is told, so a redraw triggered by the board
        // already sees the tip as dismissed; both paths report ACCEPT_INVITE.
        if (dismissing) host.dismiss(tip)
        board.onTipChanged(TipAction.ACCEPT_INVITE, tip)
        return Unit
    }
}

/** Plays the tip's frames on the animation's image, as often as the tip says (0: for ever). */
class AnimationContent(private val target: Int, private val count: Int, private val items: List<Int>, private val flags: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The inflated layout must contain animation_image, or requireViewById throws.
        val image = view.requireViewById<ImageView>(R.id.animation_image)
        val frames = android.graphics.drawable.AnimationDrawable().apply {
            // Every frame lasts 500 ms, so four frames make a two-second cycle.
            for (frame in items) addFrame(view.context.getDrawable(frame)!!, 500)
            // A count of 1 plays the frames once; any other count, 0 included, loops until
            // stopped.
            isOneShot = count == 1
        }
        image.setImageDrawable(frames)
        frames.start()
    }
}

/** A tip shown with a video: its title, message and the video's raw resource (0: none); its page. */
class VideoTip(
    @JvmField val title: Int, @JvmField val message: Int, @JvmField val items: Int, @JvmField val link: String, private val host: TipHost,
    private val board: TipListener,
) : Tip {
    /**
     * Wired like AnimatedTip.show, with the same cast on the content's context and the same pair
     * of callbacks.
     */
    override fun show(action: TipAction, content: TipContent) = TipResult((content.context as bitpit.launcher.dialog.DialogManagerImpl)
        .show(ActionLambda(this, host, TipCallback(host, board, this, false), TipCallback(host, board, this, true), 2)))

    override fun isEligible(action: TipAction) = !host.isDismissed(this)
}

/** Sets the tip's video into the sheet, and plays it once it is prepared. */
class VideoContent(private val onReady: FilterDismiss, private val video: Int, private val dialog: DialogBuilder, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // A raw id of 0 means no video, so nothing is loaded and the player view is left alone.
        if (video == 0) return
        val player = view.requireViewById<android.widget.VideoView>(R.id.video_view)
        // Builds an android.resource URI whose authority is the package name and whose path is the
        // raw resource id.
        player.setVideoURI(android.net.Uri.parse("android.resource://" + view.context.packageName + "/" + video))
        // Playback waits for the prepared event; a FilterDismiss starts the VideoView only when it
        // was built with a non-zero kind.
        player.setOnPreparedListener { onReady.invoke(player) }
    }
}

/** Starts intents from the app's context. */
open class IntentLauncher(private val context: Context) {
    /**
     * No view is passed, so the start is not tied to any clicked view.
     */
    open fun start(intent: Intent) = CompatUtils.startActivitySafely(context, intent, null)
}

/** A button that opens: a tip's page (0 animated, 1 video), telling the callback; or an intent. */
class OpenAction private constructor(
    private val tip: Any?, private val host: TipHost?, private val callback: Callback?, private val launcher: IntentLauncher?, private val intent: Intent?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Leaves launcher and intent null, which sends invoke down the tip branch.
     */
    constructor(tip: Any, host: TipHost, callback: Callback, completion: Continuation<*>?, kind: Int) : this(tip, host, callback, null, null)
    /**
     * Sets launcher and intent together, so intent is non-null whenever launcher is.
     */
    constructor(launcher: IntentLauncher, intent: Intent, completion: Continuation<*>?) : this(null, null, null, launcher, intent)

    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        if (launcher != null) {
            launcher.start(intent!!)
        } else {
            // Anything that is not an AnimatedTip is cast to VideoTip, so another tip type throws
            // ClassCastException; the page opens through the Router before the callback is told.
            DependencyContainers.current().get(Router::class.java).open(if (tip is AnimatedTip) tip.link else (tip as VideoTip).link)
            callback!!.invoke(tip)
        }
        return Unit
    }
}

/** A dialog's button that opens a settings screen: 2 the date and time. */
class SettingsAction(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    /**
     * Opens the system date and time settings from the dialog's context; the first argument must
     * be an AppDialog, and a second argument that is not a View is passed as null.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? =
        CompatUtils.startActivitySafely((dialog as AppDialog).context, Intent(android.provider.Settings.ACTION_DATE_SETTINGS), view as? View)
}

/** The dialog that a text field is in. */
class DialogHolder(@JvmField val dialog: AppDialog)

/** Told of each change of a dialog's text. */
interface InputHandler {
    fun bindItem(holder: DialogHolder, text: CharSequence, layout: TextInputLayout, edit: EditText)
}

/** The weather's place, as stored: by name, or by coordinates. */
class WeatherLocation(private val prefs: SharedPreferences) {
    /**
     * Stored as floats, so about seven significant digits survive before being widened to double;
     * with nothing stored, the place reads as 0, 0.
     */
    val latitude get() = prefs.getFloat(KEY_LATITUDE, 0f).toDouble()
    val longitude get() = prefs.getFloat(KEY_LONGITUDE, 0f).toDouble()

    companion object {
        const val KEY_LATITUDE = "bitpit.launcher.key.WEATHER_LATITUDE"
        const val KEY_LONGITUDE = "bitpit.launcher.key.WEATHER_LONGITUDE"
    }
}

/** Told of the coordinates entered. */
interface CoordinatesHandler {
    fun onCoordinates(latitude: Double, longitude: Double)
}

/** Keeps the coordinates entered last; confirmed, the place there is offered to be kept. */
class WeatherCoordinates(private val context: Context, private val host: PrefsHost) : CoordinatesHandler {
    /**
     * Null until the first pair that fully parses; confirm does nothing while it is null.
     */
    private var latest: Pair<Double, Double>? = null

    override fun onCoordinates(latitude: Double, longitude: Double) {
        // Overwritten on every valid change, so only the last pair is kept.
        latest = latitude to longitude
    }

    fun confirm(dialogs: AppCoroutineScope, view: Any?) {
        val (latitude, longitude) = latest ?: return
        @Suppress("DEPRECATION")
        val address = try {
            // Asks for at most one address; null or an empty list gives null, and an IOException,
            // such as no network, also gives null, so the dialog still gets the raw coordinates.
            android.location.Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: java.io.IOException) {
            null
        }
        // The view is held only through a WeakReference, so the pending dialog action does not
        // keep it alive.
        Events.dispatch(dialogs, DialogAction2(LocationResult(address, latitude, longitude), host, java.lang.ref.WeakReference(view), 19))
    }
}

/** The two coordinate fields: the stored place, formatted; each change is parsed and handed on, if both are numbers. */
class CoordinatesInput(
    private val format: DecimalFormat, private val location: WeatherLocation, private val host: PrefsHost, private val parser: NumberFormat,
    private val handler: CoordinatesHandler,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val latitude = view.requireViewById<EditText>(R.id.latitude)
        val longitude = view.requireViewById<EditText>(R.id.longitude)
        // Both fields are filled before the watcher is attached, so these initial setText calls
        // never reach the handler.
        latitude.setText(format.format(location.latitude))
        longitude.setText(format.format(location.longitude))
        // One watcher serves both fields and always reparses both, so editing either one re-reads
        // the whole pair.
        val watcher = object : android.text.TextWatcher {
            override fun afterTextChanged(text: android.text.Editable) {
                // A ParseException or a null result makes runCatching give null, which returns
                // early; NumberFormat reads only a leading number, so "12x" parses as 12, while
                // "-" or "abc" stops here.
                val lat = runCatching { parser.parse(latitude.text.toString())!!.toDouble() }.getOrNull() ?: return
                val lon = runCatching { parser.parse(longitude.text.toString())!!.toDouble() }.getOrNull() ?: return
                handler.onCoordinates(lat, lon)
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        }
        latitude.addTextChangedListener(watcher)
        longitude.addTextChangedListener(watcher)
    }
}

/** Where a Sesame shortcut is stored: its transaction's row, once accepted. */
interface DataSink {
    fun accept(transaction: Transaction): Any?
    fun setWidgetId(entry: ReportCacheEntry)
}

/** Where a Sesame shortcut is pinned: its app. */
class Options(@JvmField val packageName: String)

/** A write to the Shortcut table: the shortcut's row. */
class Transaction(@JvmField val database: Database, @JvmField val values: android.content.ContentValues?) {
    companion object {
        /** The Sesame shortcut as a pinned row of its app, written with the base's database. */
        @JvmStatic fun create(base: Transaction, shortcut: SesameShortcut, options: Options, action: ShortcutAction) = Transaction(base.database,
            android.content.ContentValues().apply {
                // Only the package, shortcut id, intent, labels and time stamp come from the
                // inputs; the flags are always FLAG_PINNED and every other column gets a fixed
                // value.
                put("package_name", options.packageName)
                put("user", 0)
                put("shortcut_id", shortcut.id)
                // The intent is stored as a URI string built with flags 0, the form
                // Intent.parseUri reads back.
                put("launch_intents", action.intent.toUri(0))
                put("categories", "")
                put("label", shortcut.displayLabel)
                // Kotlin's lowercase() uses the root locale, so the normalized label does not
                // depend on the device language.
                put("normalized_label", shortcut.displayLabel.lowercase())
                put("flags", ShortcutData.FLAG_PINNED)
                put("icon_color", 0)
                put("original_icon_color", 0)
                // Wall-clock milliseconds at the moment the values are built, not when the row is
                // written.
                put("time_stamp", System.currentTimeMillis())
                put("type", 3)
                put("fallback_app_id", 0)
                put("app_id", 0)
                put("usage", 0)
                put("rank", 0)
            })
    }
}

/** Gives the base transaction of the shortcut store. */
class Provider(database: Database) {
    /**
     * Each get builds a new Transaction over the same database with null values; create reads only
     * its database.
     */
    @JvmField val repository = java.util.function.Supplier { Transaction(database, null) }
}
