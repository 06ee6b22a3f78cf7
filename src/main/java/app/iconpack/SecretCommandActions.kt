/*
 * Debug commands for the home screen, each a suspend function on a CoroutineScope that the handler
 * runs. Most extend CommandAction, which looks up the container on every access and sends output
 * two ways: show turns any value into text and dispatches a DebugDataEvent to the handler's dialog
 * manager, while toggle flips a boolean preference and toasts the result. Blocking work such as
 * queries, backend calls, backups and WorkManager futures runs inside withContext(Dispatchers.IO),
 * and its text is shown after that returns. Alongside sit the dialog fillers and small services
 * the commands touch, such as remote config, popup widgets and font scale.
 */
package app.iconpack

import android.app.AlarmManager
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetHost
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Process
import android.provider.CalendarContract
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkInfo
import bitpit.launcher.savesystem.Database
import bitpit.launcher.theming.WallpaperColorPalette
import bitpit.launcher.ui.HomeActivity
import bitpit.launcher.util.exception.ServerConnectionException
import bitpit.launcher.niagarald.InviteRepositoryImpl
import bitpit.launcher.play_store.ReferrerException
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A title and a value, with a button that copies the value; the kind is the dialog's style. */
class DebugDataEvent(private val title: CharSequence, private val kind: Int, private val value: String) : (DialogBuilder) -> Unit {
    /**
     * The copy action is built from the same string that becomes the message, so what is copied
     * matches what is shown.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(title)
        dialog.setMessage(value)
        dialog.addButton(dialog.getText(android.R.string.copy), null, ActionLambda2(value, null, 14))
    }
}

/** A command that is not known. */
class StatusMessage(private val command: String, private val kind: Int) : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle("Unknown command")
        dialog.setMessage(command)
    }
}

/** Why the link states cannot be shown: the system has no domain verification. */
object DomainVerificationUnsupported : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle("Domain verification")
        dialog.setMessage("Not supported before Android 12")
    }
}

/** Why the link states cannot be shown: the system has none for this app. */
object DomainVerificationNull : (DialogBuilder) -> Unit {
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle("Domain verification")
        dialog.setMessage("No state for this app")
    }
}

/** A secret command's work, run in the home screen's lifecycle: what it finds shows in a dialog, a flag it flips in a toast. */
abstract class CommandAction(@JvmField protected val handler: SecretCommandHandler) : suspend (CoroutineScope) -> Unit {
    /**
     * This is a getter, so every use returns whatever DependencyContainers.current gives at that
     * moment.
     */
    protected val container: Container get() = GlobalContainer.getContainer()
    protected val context: Context get() = handler.homeActivity

    /**
     * Any value becomes text through toString, so a Boolean shows as true or false and a null
     * shows as the word null; the event always carries kind 2.
     */
    protected fun show(title: String, value: Any?) = Events.dispatch(handler.dialogManager, DebugDataEvent(title, 2, value.toString()))

    /**
     * PrefUtils.toggle gets false as the default, so the first toggle of an unset key stores true
     * and toasts the on state.
     */
    protected fun toggle(key: String) = handler.showStateToast(PrefUtils.toggle(handler.getPreferences(), key, false))

    /**
     * Writes one line per package as name: tags; an empty package list joins to an empty string,
     * which ifEmpty turns into none.
     */
    protected fun showTags(packages: List<String>) = show("Tags", packages.joinToString("\n") { "$it: " + container.get(TagProvider::class.java).tagsOf(it) }.ifEmpty { "none" })
}

class ToggleIgnoreProAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = toggle(PurchaseManagerImpl.KEY_IGNORE_PRO)
}

class SnoozedAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * With no listener instance or no snoozed list, the message is No notification access; an
     * empty snoozed list gives an empty message, not none.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        show("Snoozed", NotificationListenerHolder.instance()?.snoozedNotifications?.joinToString("\n") { it.key } ?: "No notification access")
}

class IconPackInfoAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Icon pack", container.get(IconPackRepository::class.java).iconPackPackage ?: "none")
}

class SetIconPackAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = handler.homeActivity.appIcons()
}

class ScaleFontAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * FontScaleProviderImpl.scale reads this key, so flipping it switches text between the system
     * font scale and 1.
     */
    override suspend fun invoke(scope: CoroutineScope) = toggle(FontScaleProviderImpl.KEY)
}

class TogglePreferExternalAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = toggle(KEY)

    companion object {
        // ExternalCheckAction reads this key with the same false default, so both treat an unset
        // key as off.
        const val KEY = "bitpit.launcher.key.PREFER_EXTERNAL"
    }
}

class ExternalCheckAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Prefer external", handler.getPreferences().getBoolean(TogglePreferExternalAction.KEY, false))
}

/** Shares the account's data as JSON. */
class ExportNldAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        // The as cast throws ClassCastException for any other InviteRepository implementation;
        // fetching and serialising run on the caller's dispatcher, not on IO.
        val data = Gson().toJson((container.get(InviteRepository::class.java) as InviteRepositoryImpl).fetchResult())
        CompatUtils.startActivitySafely(context, Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data), null), null)
    }
}

class RefreshAccountDataAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Account", try {
        // Only the fetch runs on IO, and Gson serialises its result afterwards. A
        // ServerConnectionException becomes the dialog text; any other exception propagates out of
        // the action.
        Gson().toJson(withContext(Dispatchers.IO) { container.get(AccountSession::class.java).fetch() })
    } catch (e: ServerConnectionException) {
        e.toString()
    })
}

class CreateBackupAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Backup", try {
        // The backup is written on IO; on success its name is shown, and on IOException the
        // exception's text is shown instead.
        withContext(Dispatchers.IO) { container.get(BackupController::class.java).createBackup().name }
    } catch (e: IOException) {
        e.toString()
    })
}

class RestoreBackupAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Restore", try {
        withContext(Dispatchers.IO) { container.get(BackupController::class.java).restoreNewest().name }
    } catch (e: IOException) {
        e.toString()
    })
}

/** The backend's icons like each installed app's, kept in the similar-apps cache once read. */
class ShowBackendSimilarIconsAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        val backend = BackendClient(container.get(ServerConfig::class.java))
        val cache = File(context.cacheDir, CACHE).apply { mkdirs() }
        show("Similar icons", try {
            withContext(Dispatchers.IO) {
                // Each package has a file named after it. If the file exists, its text is used and
                // no request is sent; otherwise the GET result list is joined with commas and
                // written to the file. An empty result is cached as an empty file, so that package
                // is not requested again until ResetSimilarAppsCacheAction deletes the folder.
                installedPackages(context).joinToString("\n") { app ->
                    val cached = File(cache, app)
                    "$app: " + (if (cached.exists()) cached.readText() else backend.call("GET", "similar-icons?package=" + Uri.encode(app), null, List::class.java)
                        .joinToString().also { cached.writeText(it) })
                }
            }
        } catch (e: ServerConnectionException) {
            // One failed request ends the whole listing with the exception text; files already
            // written for earlier packages stay cached.
            e.toString()
        })
    }

    companion object {
        const val CACHE = "similar_apps"
    }
}

class ResetSimilarAppsCacheAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * The toast shows the result of deleteRecursively, so false means something under the folder
     * could not be removed.
     */
    override suspend fun invoke(scope: CoroutineScope) = handler.showStateToast(File(context.cacheDir, ShowBackendSimilarIconsAction.CACHE).deleteRecursively())
}

class RefreshColorsAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        val palette = container.get(ThemeColorStore::class.java).refresh()
        // Each colour becomes eight hex digits including alpha, so 0xFF336699 shows as #FF336699.
        // A null colour shows as none, and the three are joined with commas, e.g. #FF336699, none,
        // #FF000000.
        show("Wallpaper colors", listOf(palette.primary, palette.secondary, palette.tertiary).joinToString { it?.let { "#%08X".format(it) } ?: "none" })
    }
}

class DefaultAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is built anew from preferences and flipped, then read back, so the toast
        // reports what setEnabled left.
        val state = IconAssistantState(handler.getPreferences())
        state.setEnabled(!state.autoEnabled)
        handler.showStateToast(state.autoEnabled)
    }
}

class OrdersAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * Shows one line per purchase, holding the bracketed toString of its product id list, or none
     * when there are no purchases.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        show("Orders", container.get(PurchaseManagerImpl::class.java).purchases.joinToString("\n") { CompatUtils.getProductIds(it).toString() }.ifEmpty { "none" })
}

class InstallSourceAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * getInstallSourceInfo exists only from API 30, the level VersionGate.installSourceSupported
     * checks; a null installing package shows as none.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        show("Install source", context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName ?: "none")
}

class ReferralAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Referral", try {
        // A null fetch result or null params shows none; a ReferrerException shows its message,
        // which show prints as null when absent.
        ReferrerClient(context, handler.getPreferences()).fetch()?.params ?: "none"
    } catch (e: ReferrerException) {
        e.message
    })
}

class AnalyticsIdAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Analytics ID", CommandHelper.storedId(handler.getPreferences(), "bitpit.launcher.key.ANALYTICS_ID"))
}

class WorkAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing every WorkInfo.State matches all work, finished or not. Because get blocks on
        // the future, the call runs on IO. Each line is the work's tags joined with commas, then
        // its state.
        val work = withContext(Dispatchers.IO) { WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get() }
        show("Work", work.joinToString("\n") { "${it.tags.joinToString()}: ${it.state}" }.ifEmpty { "none" })
    }
}

class NextAlarmAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * When no alarm clock is set, the dialog shows none; otherwise the trigger time prints through
     * Date.toString in the default zone. The !! throws if the service is missing.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        show("Next alarm", context.getSystemService(AlarmManager::class.java)!!.nextAlarmClock?.let { java.util.Date(it.triggerTime) } ?: "none")
}

/** Today's events of the calendars, by their titles. */
class ShowTodaysAgendaAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the hour and minute are cleared, so the start keeps the current second and
        // millisecond: a run at 14:07:42.513 starts at 00:00:42.513 today.
        val start = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0) }.timeInMillis
        val titles = ArrayList<String>()
        try {
            // The Instances URI takes begin and end in milliseconds as two path segments, and the
            // end is start plus 86,400,000 ms (24 hours). A null cursor adds nothing, and use
            // closes the cursor.
            context.contentResolver.query(CalendarContract.Instances.CONTENT_URI.buildUpon().appendPath(start.toString()).appendPath((start + 86400000).toString()).build(),
                arrayOf(CalendarContract.Instances.TITLE), null, null, null)?.use { while (it.moveToNext()) titles.add(it.getString(0)) }
        } catch (e: SecurityException) {
            titles.add(e.toString())
        }
        show("Today", titles.joinToString("\n").ifEmpty { "none" })
    }
}

/** The stored app opens (Oc): those since the time, by item, with their count and time open. */
open class DumpUsageAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    /**
     * The default of 0 matches every row through date >= 0. Subclasses narrow the range, and the
     * value is read when invoke runs.
     */
    protected open val since = 0L

    override suspend fun invoke(scope: CoroutineScope) = show("Usage", withContext(Dispatchers.IO) {
        // Rows are grouped by item, counted as opens and their durations summed; since is bound as
        // a string parameter. For example, item 12 of type 0 with rows of 1000, 1500 and 2000 ms
        // reads 12/0: 3 opens, 4500 ms.
        container.get(Database::class.java).writableDatabase.rawQuery(
            "SELECT item_id, item_type, COUNT(*), SUM(duration) FROM Oc WHERE date >= ? GROUP BY item_id, item_type", arrayOf(since.toString())).use {
            buildString { while (it.moveToNext()) append("${it.getInt(0)}/${it.getInt(1)}: ${it.getInt(2)} opens, ${it.getLong(3)} ms\n") }
        }.ifEmpty { "none" }
    })
}

class DumpLastWeekUsageAction(handler: SecretCommandHandler, completion: Continuation<*>?) : DumpUsageAction(handler, completion) {
    /**
     * This is a getter, so each run computes now minus 604,800,000 ms (seven days) instead of
     * fixing the time at construction.
     */
    override val since get() = System.currentTimeMillis() - 7 * 86400000L
}

/** The stored notifications, by post time and importance. */
class DumpNeAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("Notifications", withContext(Dispatchers.IO) {
        // There is no WHERE or ORDER BY, so every stored row appears in whatever order SQLite
        // returns.
        container.get(Database::class.java).writableDatabase.rawQuery("SELECT id, post_time, importance FROM Notification", null).use {
            buildString { while (it.moveToNext()) append("${it.getInt(0)}: ${java.util.Date(it.getLong(1))}, importance ${it.getInt(2)}\n") }
        }.ifEmpty { "none" }
    })
}

class ShowAppTagsAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = showTags(installedPackages(context))
}

/** The tags of the five apps used longest this week. */
class ShowMostUsedAppsTagsAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val usage = context.getSystemService(UsageStatsManager::class.java)!!.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 7 * 86400000L, now)
        // A package can appear in several buckets, so entries are sorted by foreground time before
        // distinct keeps each package's highest place. For example, A 3 h, B 2 h, A 1 h and C 30
        // min give A, B, C.
        showTags(usage.sortedByDescending { it.totalTimeInForeground }.map { it.packageName }.distinct().take(5))
    }
}

internal fun installedPackages(context: Context) =
    context.getSystemService(LauncherApps::class.java)!!.getActivityList(null, Process.myUserHandle()).map { it.componentName.packageName }.distinct()

class NewYearAction(handler: SecretCommandHandler, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = show("\uD83C\uDF86", "Happy New Year " + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1) + "!")
}

/** Signs the account out: from a command, or from the account dialog's button. */
class SignOutAction private constructor() : suspend (CoroutineScope) -> Unit {
    /**
     * Both public constructors delegate to the empty one, so the action runs the same whether a
     * command or a pending task built it.
     */
    constructor(handler: SecretCommandHandler, completion: Continuation<*>?) : this()
    constructor(task: PendingTask, completion: Continuation<*>?, kind: Int) : this()

    override suspend fun invoke(scope: CoroutineScope) {
        val container = GlobalContainer.getContainer()
        container.get(Router::class.java).signOut(container.get(AccountSession::class.java))
    }
}

/** Stores the home grid's columns and their alignment. */
class ResizeXAction(handler: SecretCommandHandler, private val leftAligned: Boolean, private val columns: Int, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = (container.get(WidthSettings::class.java) as WidthSettingsImpl).setColumns(columns, leftAligned)
}

internal class ResizeAction(handler: SecretCommandHandler, private val heights: HeightSettings, private val height: Int, completion: Continuation<*>?) : CommandAction(handler) {
    override suspend fun invoke(scope: CoroutineScope) = heights.setHeight(height)
}

/** The widgets that apps' pop-ups show: their ids, held by the launcher's widget host. */
class PopupWidgetManager(private val context: Context, @JvmField val prefs: SharedPreferences) {
    @JvmField val scope = MainScope()

    fun removeAll() {
        val host = AppWidgetHost(context, HOST_ID)
        // Each stored id is a string parsed with toInt, which throws NumberFormatException on
        // non-numeric text; a stored set {17, 42} deletes ids 17 and 42.
        prefs.getStringSet(KEY, emptySet())!!.forEach { host.deleteAppWidgetId(it.toInt()) }
        // The key is removed only after every id is deleted, so a throw part-way keeps the full
        // set stored.
        prefs.edit().remove(KEY).apply()
    }

    companion object {
        const val KEY = "bitpit.launcher.key.POPUP_WIDGETS"
        const val HOST_ID = 2
    }
}

class RemovePopupWidgetsAction(private val manager: PopupWidgetManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.removeAll()
}

/** Saves a picture of the window as a PNG in the app's pictures; a failure goes to the error handler. */
class ScreenshotAction(activity: HomeActivity, errors: ErrorHandler) {
    /**
     * All the work happens in the constructor, so creating the object takes and saves the
     * screenshot at once.
     */
    init {
        val view = activity.window.decorView
        try {
            // The size comes from the decor view. Before layout its width or height is 0, and
            // createBitmap throws IllegalArgumentException, which the catch passes on.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The file name holds the current epoch milliseconds, so two shots in the same
            // millisecond share one file; use closes the stream even if compress fails.
            File(activity.getExternalFilesDir(null), "screenshot-${System.currentTimeMillis()}.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Exception) {
            // Any Exception, including a failed write, goes to onError with a null second argument
            // and is not rethrown.
            errors.onError(e, null)
        }
    }
}

interface RemoteConfigSource

/** The backend's remote flags, kept as the remote settings that PreferenceStore reads. */
class RemoteConfigImpl(context: Context, private val prefs: SharedPreferences, server: ServerConfig) : PreferenceStore(context, prefs), RemoteConfigSource {
    private val backend = BackendClient(server)

    /** Reads the flags again in the background, unless some were read and this is not forced; a failure keeps the last. */
    fun refresh(force: Boolean) {
        // Without force, any stored value returns at once, so a fetch happens only on the first
        // run or when forced.
        if (!force && prefs.contains(KEY)) return
        // Each call launches on a new MainScope moved to IO and returns before the fetch ends.
        MainScope().launch(Dispatchers.IO) {
            try {
                prefs.edit().putString(KEY, com.google.gson.Gson().toJson(backend.call("GET", "config", null, Map::class.java))).apply()
            } catch (e: ServerConnectionException) {
                // Only ServerConnectionException is caught and reported, and the previously stored
                // JSON stays.
                ErrorReporter.report(e)
            }
        }
    }

    fun getFlag(name: String): Any? = get(name)
}

interface AuthService

/** Signs in: reads the account from the backend; a failure goes to the error handler. */
class AuthServiceImpl(private val session: AccountSession, private val errors: ErrorHandler) : AuthService {
    /**
     * Returns the launched Job. The fetch runs on IO and its result is not kept, and a
     * ServerConnectionException goes to onError.
     */
    fun signIn() = MainScope().launch {
        try {
            withContext(Dispatchers.IO) { session.fetch() }
        } catch (e: ServerConnectionException) {
            errors.onError(e, null)
        }
    }
}

interface DemoMode

/** Demo mode: on from its start. */
class DemoModeImpl(private val prefs: SharedPreferences) : DemoMode {
    fun start() = prefs.edit().putBoolean("bitpit.launcher.key.DEMO_MODE", true).apply()
}

/** Opens the chosen web search engine. */
class WebSearchSource(private val context: Context, private val settings: WebSuggestionSettings) {
    fun search() {
        // The engine is looked up by the stored index, which is -1 while unset; when the lookup
        // gives null, nothing opens.
        val engine = settings.engines[settings.preferences.getInt(WebSuggestionSettings.KEY, -1)] ?: return
        // The URL format is filled with an empty string, so a format ending in q=%s gives one
        // ending in q=, an empty search.
        CompatUtils.startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(engine.urlFormat.format(""))), null)
    }
}

interface LocationSource

interface FontScaleProvider

/** Whether text follows the system's font scale. */
class FontScaleProviderImpl(private val context: Context, private val prefs: SharedPreferences) : FontScaleProvider {
    fun getScaleHelper() = this

    /**
     * With the key on, the configuration's fontScale is used, for example 1.3; when the key is off
     * or unset, the scale is 1.
     */
    fun scale(primary: Boolean, uppercase: Boolean) = FontScale(if (prefs.getBoolean(KEY, false)) context.resources.configuration.fontScale else 1f)

    companion object {
        const val KEY = "bitpit.launcher.key.SCALE_FONT"
    }
}

class FontScale(@JvmField val value: Float)

/** Makes the surveys, each running in the scope it is given. */
class SurveyProvider {
    fun create(scope: CoroutineScope) = Survey(scope)
}

class Survey(@JvmField val scope: CoroutineScope)

/** Asks which of the week's most used apps is used too much: the three open longest, from the stored opens. */
class SurveyAction(private val survey: Survey, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = GlobalContainer.getContainer()
        val database = container.get(Database::class.java)
        val usages = ArrayList<AppUsage>()
        withContext(Dispatchers.IO) {
            val entries = AppEntryRepositoryImpl(database).loadEntries()
            // Groups last week's opens by item, with the longest total duration first. In SQLite a
            // comparison yields 0 or 1, so SUM(flags = 0) counts the zero-flag rows and SUM(flags
            // != 0) counts the rest.
            database.writableDatabase.rawQuery("SELECT item_id, item_type, SUM(flags = 0), SUM(flags != 0), SUM(duration) FROM Oc WHERE date >= ? "
                + "GROUP BY item_id, item_type ORDER BY SUM(duration) DESC", arrayOf((System.currentTimeMillis() - 7 * 86400000L).toString())).use {
                // Stops at three usages. Rows whose ItemKey has no entry are skipped without
                // counting, so rows A (no entry), B, C, D give B, C, D.
                while (usages.size < 3 && it.moveToNext()) {
                    entries[ItemKey(it.getInt(0), it.getInt(1))]?.let { entry -> usages.add(AppUsage(entry, it.getInt(2), it.getInt(3), it.getLong(4))) }
                }
            }
        }
        // The dialog receives whatever was found, which may be fewer than three usages or none.
        Events.dispatch(container.get(AppCoroutineScope::class.java), DialogAction2(usages, container.get(Context::class.java), container.get(DataCoordinator::class.java), 16))
    }
}
