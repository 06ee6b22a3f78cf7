/*
 * Small types that the dialogs and their callbacks use: value holders, button and link actions
 * that run when a dialog or view is tapped, and helpers for text, time, storage and drawing. Most
 * actions are suspend functions that take the dialog and a view or context, cast them to AppDialog
 * or Context, and return Unit. Their kind number is fixed when they are built. Mutable holders
 * such as FlagHolder, ListenerHolder, ChangelogState and PendingRef carry results out of a dialog:
 * an action writes them for other code to read.
 */
package app.iconpack

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Address
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bitpit.launcher.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

// What DialogAction2's dialogs, callbacks and drawing read and run: their content, actions and states.

/** A channel an actor reads from: closed with a cause, it still gives what was sent before. */
interface ResultSource {
    fun resumeWithException(cause: Throwable)
    fun getResult(): Any?
    fun setResult(result: Any?)
}

/** What a channel gives while nothing is there. */
class SuspendedMarker

/**
 * A unique object that equals only itself, because Any() compares by identity, so it can mark an
 * empty slot even where null is a real value.
 */
object Sentinel {
    @JvmField val SENTINEL = Any()
}

/** Where an element goes: the function that takes it back if it is not delivered. */
class DispatchTarget(@JvmField val index: Any?)

/** A dispatcher with the context that it sends in. */
open class Config(@JvmField val value: Any?) : Dispatcher()

/** The context that an undelivered element was sent in. */
interface Listener

/**
 * Adds no methods to OnPreDrawListener: implementers return from onPreDraw whether the frame
 * should draw.
 */
interface PreDrawListener : ViewTreeObserver.OnPreDrawListener

class ViewHolder(@JvmField val view: View)

/** A range of a text, from start to end. */
class SpanRange(private val start: Int, private val end: Int) {
    fun getStart() = start
    fun getEnd() = end
}

object SpanFactory {
    /**
     * The body is empty, so calling it does nothing beyond making sure the SpanFactory object is
     * initialized.
     */
    @JvmStatic fun ensureInitialized() {}
}

object TypefaceSpans {
    /**
     * Builds a TypefaceSpan from a Typeface object. This constructor of TypefaceSpan needs API 28.
     */
    @JvmStatic fun create(typeface: Typeface) = TypefaceSpan(typeface)
}

/**
 * Each scale is paired with a TimeUnit; HOURS is the only one declared.
 */
enum class TimeScale(@JvmField val unit: TimeUnit) { HOURS(TimeUnit.HOURS) }

object TimeUtils {
    /**
     * Converts milliseconds to the scale's unit and truncates: for HOURS, 5,400,000 ms (1.5 h)
     * gives 1, and 3,599,999 ms gives 0.
     */
    @JvmStatic fun convert(millis: Long, scale: TimeScale) = scale.unit.convert(millis, TimeUnit.MILLISECONDS)
}

object DebugFlags {
    /** Errors show their message in a monospace font. */
    @JvmField var monospaceErrors = false
}

/** Data that a view binds. */
class BindingData(@JvmField val value: Any?)

interface Bindable {
    fun bind(data: BindingData)
}

/** Keeps the data last bound. */
open class BindingPresenter : Bindable {
    /**
     * Null until bind is first called; each later bind replaces it with the newest data.
     */
    @JvmField var data: BindingData? = null

    override fun bind(data: BindingData) {
        this.data = data
    }
}

/** A permission that an app lacks: the app's icon and label. */
class PermissionPrompt(@JvmField val icon: Drawable?, @JvmField val label: CharSequence)

/** Formats a text with its HTML marks. */
open class TextFormatter {
    /**
     * FROM_HTML_MODE_COMPACT separates block elements with single line breaks, not blank lines.
     * For example, "<b>Hi</b>" becomes a Spanned with a bold "Hi".
     */
    open fun format(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
}

object TextHelper {
    /** Makes what the text holds so far bold. */
    @JvmStatic fun applyStyle(text: SpannableStringBuilder) = text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
}

/** A shortcut's preview: its icon. */
class ShortcutPreview(@JvmField val icon: Drawable, @JvmField val formatter: TextFormatter, completion: Continuation<*>?)

/** Binds a shortcut's preview: its label and icon. */
class PreviewContent(private val label: CharSequence, private val preview: ShortcutPreview) : (View) -> Unit {
    /**
     * Both children are looked up by id, and the safe calls skip any that is missing, so a layout
     * that has only one of them still binds that one.
     */
    override fun invoke(view: View) {
        view.findViewById<TextView>(R.id.preview_label)?.text = label
        view.findViewById<ImageView>(R.id.preview_icon)?.setImageDrawable(preview.icon)
    }
}

/** A dialog's button: 4 opens the app's settings, 0 the help page. */
class ButtonAction(private val subject: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * Leaves subject null; invoke needs only the kind and the dialog.
     */
    constructor(kind: Int, completion: Continuation<*>?) : this(null, completion, kind)

    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // The dialog must be an AppDialog. Its context both starts the settings screen and
        // supplies the package name.
        val context = (dialog as AppDialog).context
        if (kind == 4) {
            // fromParts builds a package: URI holding this app's own package name, so the details
            // screen opens for this app. No view is passed to startActivitySafely.
            CompatUtils.startActivitySafely(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)), null)
        } else {
            // Any kind other than 4, not only 0, opens the help route through the Router of the
            // current container.
            DependencyContainers.current().get(Router::class.java).open("help")
        }
        return Unit
    }
}

/** A dialog's button: 5 closes the screen that the dialog is on. */
class ButtonAction2(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    /**
     * Finishes the dialog's owner activity whatever the kind; if the dialog has no owner activity,
     * the safe call does nothing.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        (dialog as AppDialog).ownerActivity?.finish()
        return Unit
    }
}

/** A link in a text: a tap runs the action on the view. */
class ActionSpan(private val action: kotlin.jvm.functions.Function1<Any?, Any?>) : ClickableSpan() {
    override fun onClick(view: View) {
        // Calls the action with the clicked view as its argument and drops the action's result.
        action.invoke(view)
    }
}

/** Whether something was done, such as a dialog's confirmation. */
class FlagHolder {
    /**
     * Starts false. ConfirmAction and ErrorDialogBlock's kind 15 set it to true.
     */
    @JvmField var done = false
}

/** An item voted for: its label and app. */
class ChoiceItem(@JvmField val label: CharSequence, @JvmField val packageName: String)

/** The vote's choices: the app's own icon or the Anycons one, and the one chosen. */
class ChoiceState {
    /**
     * Starts at -1 before any choice is recorded.
     */
    @JvmField var chosen = -1
}

/** A choice's icon: 0 the app's own, 1 the launcher's built-in one for it. */
class ChoiceAction(private val state: ChoiceState, private val item: ChoiceItem, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = try {
        // Kind 0 asks PackageManager for the installed app's icon. Any other kind resolves the
        // launcher's icon resource for the package and loads it through the context. The second
        // argument must be a Context.
        if (kind == 0) (context as Context).packageManager.getApplicationIcon(item.packageName)
        else (context as Context).getDrawable(IconResolver(DependencyContainers.current(), LauncherItem(item.packageName), item.packageName).resolveIconResId(item.packageName))
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/** A dialog's confirming button: marks the flag done; 2 keeps the keys of the switches on as the choice pending. */
class ConfirmAction private constructor(private val flag: Any?, private val builder: DialogBuilder?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * Without a builder, invoke takes the flag branch, so flag must be a FlagHolder.
     */
    constructor(flag: Any?, kind: Int) : this(flag, null, kind)
    /**
     * With a builder, flag is the PendingRef that invoke fills with the chosen keys.
     */
    constructor(pending: PendingRef, builder: DialogBuilder, repository: AppRepository, kind: Int) : this(pending, builder, kind)

    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // The presence of a builder, not the kind, picks the branch. For example, rows that are a
        // checked SWITCH, an unchecked SWITCH and a checked CHOICE give a list holding only the
        // first row's key.
        if (builder != null) {
            (flag as PendingRef).value = builder.rows.filter { it.type == DialogRow.SWITCH && it.checked }.map { it.key }
        } else {
            (flag as FlagHolder).done = true
        }
        return Unit
    }
}

/** What apps are sorted into categories for. */
enum class CategorizationMode { ICON_SUGGESTIONS, FOLDERS, SEARCH }

/** A row that has no icon. */
object IconPlaceholder {
    /**
     * An identity marker: compare a row's icon with === NONE to tell that it has no icon.
     */
    @JvmField val NONE = Any()
}

/** Told whether the user agreed. */
class ListenerHolder {
    /**
     * Null until set. CancelAction calls it with false, and ErrorDialogBlock's kind 15 calls it
     * with true, each only when it is present.
     */
    @JvmField var listener: ((Boolean) -> Unit)? = null
}

/** A dialog's button: 21 tells the holder's listener no. */
class CancelAction(private val kind: Int, private val holder: ListenerHolder) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // Tells the listener false whatever the kind; with no listener set, nothing happens.
        holder.listener?.invoke(false)
        return Unit
    }
}

/** A dialog's Learn more: 2 opens the backend's privacy page. */
class LearnMoreAction(private val dialog: ChoiceDialogBuilder, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // Opens the privacy route through the Router of the current container, whatever the kind.
        DependencyContainers.current().get(Router::class.java).open("privacy")
        return Unit
    }
}

/** A change of the changelog: its title and icon. */
class ChangelogItem(@JvmField val titleRes: Int, @JvmField val iconRes: Int)

/** The changelog: the change last opened. */
class ChangelogState {
    /**
     * Null until a ChangelogClickAction runs; each tap replaces it with that action's item.
     */
    @JvmField var opened: ChangelogItem? = null
}

/**
 * When its button is tapped, records its item as the state's opened change; the dialog and view it
 * gets are not read.
 */
class ChangelogClickAction(private val state: ChangelogState, private val kind: Int, private val item: ChangelogItem) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        state.opened = item
        return Unit
    }
}

/** Taps the view: 1 clicks it. */
class ViewClickAction(private val view: View, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, tapped: Any?): Any? {
        // Clicks the view stored at construction, not the tapped one passed in; performClick runs
        // that view's click listener.
        view.performClick()
        return Unit
    }
}

/** An app's use: how often it was opened (and shown), and how long it was open. */
class AppUsage(@JvmField val entry: ReportCacheEntry, @JvmField val openCount: Int, @JvmField val extraCount: Int, @JvmField val durationMillis: Long)

/** Follows the app chosen in a survey: 7 keeps it in the flag's holder. */
class SelectionUpdater(private val selection: FlagHolder, private val usages: Collection<*>, private val coordinator: DataCoordinator, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(chosen: Any?) {
        // Hands the chosen value to the coordinator's chosen field.
        coordinator.chosen = chosen
    }
}

/** What reports an error: its handler. */
class ErrorSource(@JvmField val errorHandler: ErrorHandler)

/** A place found for the weather: its address, if one is known. */
class LocationResult(@JvmField val address: Address?, @JvmField val latitude: Double, @JvmField val longitude: Double) : ItemRecord() {
    /**
     * Formats both coordinates to two decimals with the default locale: 48.8566, 2.3522 gives
     * "48.86, 2.35", and a locale with a decimal comma writes "48,86, 2,35".
     */
    fun displayName() = "%.2f, %.2f".format(latitude, longitude)
}

/** Stores a found weather place: its name and coordinates. */
class WeatherLocationStore(private val prefs: android.content.SharedPreferences) : ItemRepositoryImpl() {
    override fun update(record: ItemRecord, notify: Boolean) {
        // Any other kind of record throws ClassCastException here.
        val location = record as LocationResult
        // The name saved is the address's first line; when there is no address, or that line is
        // null, it is the formatted coordinates instead. The doubles are narrowed to floats, which
        // keep about seven significant digits. apply writes the preferences asynchronously.
        prefs.edit().putString(LocationHelper.KEY, location.address?.getAddressLine(0) ?: location.displayName())
            .putFloat(WeatherLocation.KEY_LATITUDE, location.latitude.toFloat()).putFloat(WeatherLocation.KEY_LONGITUDE, location.longitude.toFloat()).apply()
    }
}

/** What a notification badge shows: its count and description. */
class BadgeInfo(@JvmField val count: Number?, @JvmField val label: CharSequence?)

class BadgeStyle(@JvmField val color: Int)

class Badge(@JvmField val style: BadgeStyle, @JvmField val count: Int)

/** Shows the button again, with its icon and theme, once it is hidden. */
class ShowAction(private val style: BadgeStyle, private val provider: FallbackProvider, private val task: LauncherTask2) :
    com.google.android.material.floatingactionbutton.FloatingActionButton.OnVisibilityChangedListener() {
    override fun onHidden(fab: com.google.android.material.floatingactionbutton.FloatingActionButton) {
        // Runs after the button has finished hiding. The task computes before the button's
        // AMI0iImh91gHZpJSK is called with true.
        task.compute()
        fab.AMI0iImh91gHZpJSK(true)
    }
}

/** A row that can take an entry. */
interface EntryHost {
    fun addEntry(key: EntryKey, text: CharSequence): Boolean
}

/** Where a link was opened from: the context, its user and the store of links. */
class LaunchContext(@JvmField val context: Context, @JvmField val owner: Owner, @JvmField val store: ReportStore)

class LinkHolder(@JvmField val launchSource: java.util.function.Supplier<LaunchContext>)

/** What links are, by their key: a category and a label. */
open class ReportStore {
    /**
     * Splits the key at its first colon: "news:sports:today" has the category "news". A key with
     * no colon is its own whole category.
     */
    open fun categoryOf(key: String) = ReportCategory(key.substringBefore(':'))
    /**
     * Takes everything after the first colon: "sports:today" for the key above. With no colon,
     * substringAfter returns the whole key, so the category and the label are the same.
     */
    open fun labelOf(key: String) = key.substringAfter(':')
}

class ReportCategory(@JvmField val name: String)

/** An opened link as stored. */
class ReportRecord(
    @JvmField val id: Int, @JvmField val packageName: String, @JvmField val className: String, @JvmField val user: Long, @JvmField val link: String,
    @JvmField val title: String, @JvmField val text: String, @JvmField val key: String, @JvmField val category: ReportCategory, @JvmField val label: String,
    @JvmField val type: Int, icon: Any?, @JvmField val time: Long, @JvmField val flags: Int, count: Int, rank: Int, extra: Any?, data: Any?, hidden: Int, mask: Int,
)

/** Stores opened links in the Link table. */
class ReportDao(private val database: RoomDatabaseLock) {
    /**
     * Writes seven of the record's fields as columns of Link. insertOrThrow returns the new row
     * id, boxed as a Long, and throws SQLException when the insert fails, for example on a
     * constraint violation.
     */
    fun insert(record: ReportRecord): Any = database.writableDatabase.insertOrThrow("Link", null, android.content.ContentValues().apply {
        put("package_name", record.packageName)
        put("user", record.user)
        put("link", record.link)
        put("key", record.key)
        put("category", record.category.name)
        put("label", record.label)
        put("time", record.time)
    })
}

/**
 * resolveActivity wraps PackageManager's answer in a kotlin.Result typed as Any. Success holds the
 * ResolveInfo, and a null answer becomes a failure whose ActivityNotFoundError carries the
 * intent's text. defaultOnly picks the flags: MATCH_DEFAULT_ONLY or 0.
 */
object PackageResolver {
    /** The activity that opens the intent, as a result; none is a failed result. */
    @JvmStatic fun resolveActivity(manager: PackageManager, intent: Intent, defaultOnly: Boolean, matchAll: Boolean, mask: Int): Any =
        manager.resolveActivity(intent, if (defaultOnly) PackageManager.MATCH_DEFAULT_ONLY else 0)?.let { kotlin.Result.success(it) }
            ?: kotlin.Result.failure<Any>(ActivityNotFoundError(intent.toString()))
}

class ActivityNotFoundError(message: String) : Exception(message)

/** Where files of the list are kept. */
class Storage(@JvmField val folder: File)

/** A file task: 0 copies the file into the storage. */
class FileTask(private val storage: Storage, private val kind: Int, private val file: File) : Runnable {
    override fun run() {
        // Copies to a file of the same name in the storage folder and overwrites any that exists
        // there. copyTo throws NoSuchFileException if the source file is missing.
        file.copyTo(File(storage.folder, file.name), true)
    }
}

/** Takes a click on a target for its owner. */
interface ClickHandler {
    fun onClick(view: View, target: ClickTarget, owner: Any?)
}

interface ClickTarget

class ClickOwner(@JvmField val target: Any?)

/** Draws bitmaps with a shared paint. */
class Overlay(private val canvas: android.graphics.Canvas) {
    /**
     * One Paint is shared by every draw call; each call sets its filter flag, so the flag left set
     * is the one from the last call.
     */
    @JvmField val paintHolder = PaintHolder(Paint())

    fun draw(bitmap: Bitmap, destination: Rect, filter: Boolean) {
        (paintHolder.paint as Paint).isFilterBitmap = filter
        // A null source rect draws the whole bitmap, scaled to fill the destination; the filter
        // flag decides whether that scaling is smoothed.
        canvas.drawBitmap(bitmap, null, destination, paintHolder.paint as Paint)
    }
}

class PaintHolder(@JvmField val paint: Any)

class ShadowBitmap(@JvmField val bitmap: Bitmap)

class IconBitmap(@JvmField val bitmap: Bitmap)

class ColorSpec(@JvmField val color: Int)
