/*
 * Collects small Kotlin holders that Java reaches through @JvmField and @JvmStatic. Most compute
 * one value on first access with by lazy and a ResultProvider given a kind number and the owner,
 * so one provider class serves many owners. Kotlin's lazy defaults to synchronized mode, so each
 * value is computed once even across threads. A few keep a ResultProvider as a plain function
 * field, with no lazy caching around it. The rest are data holders, suspend blocks that forward to
 * one method, and helpers for SQLite, notifications and deep search.
 */
package app.iconpack

import android.app.Person
import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The platform levels that the code checks. */
object SdkLevels {
    /**
     * Read once, when SdkLevels is first used. Levels 28, 30 and 33 are Android 9, 11 and 13, so
     * each flag is true on that release and later.
     */
    @JvmField val atLeastP = Build.VERSION.SDK_INT >= 28
    @JvmField val atLeastR = Build.VERSION.SDK_INT >= 30
    @JvmField val atLeastT = Build.VERSION.SDK_INT >= 33
}

object SystemServices {
    /**
     * ContextCompat looks the service up by class and returns null when the context offers none
     * for it.
     */
    @JvmStatic fun get(context: Context, type: Class<*>): Any? = ContextCompat.getSystemService(context, type)
}

object NullChecks {
    @JvmStatic fun checkNotNull(value: Any?) = Checks.checkNotNull(value)
}

object Util {
    /** Starts the block in the scope, in the context if one is given. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int) = CoroutineJobs.launch(scope, context, block, flags)
}

/** A DataStore's file: made once, and only one live store on each path. */
class FileDataStore(@JvmField val produceFile: Task) {
    /**
     * The file is produced on first access only: lazy runs ResultProvider kind 0 at most once per
     * store.
     */
    val file by lazy(ResultProvider(0, this))

    companion object {
        // Shared by every FileDataStore in the process. HashSet is not thread-safe, so use from
        // several threads needs a lock, and activeFilesLock is the shared object kept beside the
        // set.
        @JvmField val activeFiles = HashSet<String>()
        @JvmField val activeFilesLock = Any()
    }
}

/** How an SQLite database is opened: its file (kept out of backups if flagged), callback and journal. */
class DatabaseConfig(@JvmField val context: Context, @JvmField val name: String?, @JvmField val callback: DatabaseCallback,
    @JvmField val useNoBackupDirectory: Boolean, @JvmField val allowDataLossOnRecovery: Boolean, @JvmField val writeAheadLoggingEnabled: Boolean) {
    /**
     * Built on first access, then reused for this config.
     */
    val helper by lazy(ResultProvider(3, this))
}

/** A framework SQLite helper that hands its events to the callback. */
class DatabaseOpenHelper(context: Context, name: String?, @JvmField val ref: RefHolder, @JvmField val callback: DatabaseCallback,
    @JvmField val allowDataLossOnRecovery: Boolean) : SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * The framework calls this on first open, when the database file does not yet exist.
     */
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
    /**
     * Called when the stored version is lower than callback.version: stored 2 with version 3 gives
     * onUpgrade(db, 2, 3). A higher stored version goes to the framework's default onDowngrade,
     * which throws.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}

/** What a database does when it is made or its version grows. */
abstract class DatabaseCallback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** Holds the open database of a helper, once there is one. */
class RefHolder(@JvmField val kind: Int, @JvmField var value: Any?)

/** A version as major.minor.patch; its number orders versions. */
class VersionNumber(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    /**
     * Computed on first access through ResultProvider kind 4, then kept.
     */
    val bigInteger by lazy(ResultProvider(4, this))
}

fun interface NameResolver {
    fun resolve(name: String): Any?
}

/**
 * name is private and read through getName, while source is a public field.
 */
class NamedLookup(private val name: String, @JvmField val source: NameResolver) {
    fun getName() = name
    val value by lazy(ResultProvider(2, this))
}

/** A value looked up when first asked for. */
class ResolveRequest(@JvmField val lookup: () -> Any?) {
    val value by lazy(ResultProvider(1, this))
}

object Resolvers {
    /**
     * Runs the lookup on every call; only ResolveRequest.value caches a result.
     */
    @JvmStatic fun resolve(request: ResolveRequest) = request.lookup()
}

/** A tile of the calendar widget; its event view is made on first use. */
class CalendarTile(@JvmField val context: Context) {
    val eventView by lazy(ResultProvider(6, this))
}

object TileViews {
    /**
     * With a null root, nothing is attached, and the layout's root layout_ attributes are dropped
     * because there is no parent to build params from.
     */
    @JvmStatic fun create(context: Context, layout: Int): View = LayoutInflater.from(context).inflate(layout, null)
}

/** Something disposed of once. */
open class DisposableResource {
    @JvmField var disposed = false
    @JvmField val disposeOnce: () -> Any = ResultProvider(7, this)

    /**
     * Only sets the flag. Calling it again leaves the flag true, and subclasses may override it.
     */
    open fun dispose() {
        disposed = true
    }
}

/** Whether the device folds: it has a hinge angle sensor. */
class HingeSupport(@JvmField val context: Context) {
    val hasHinge by lazy(ResultProvider(8, this))
}

/** Whether the chosen icon pack is an installed app's. */
class IconPackState(@JvmField val repository: IconPackRepository) {
    val isAppPack by lazy(ResultProvider(10, this))
}

/** The item an icon-pack key names: a style of the built-in icons, or an app. */
object LauncherItems {
    /**
     * An empty key gives null, and a style key gives a plain LauncherItem. Any other key, such as
     * a package name, gives an AppLauncherItem whose packageName is the key.
     */
    @JvmStatic fun parse(key: String): LauncherItem? = when {
        key.isEmpty() -> null
        IconPackKey.isStyleKey(key) -> LauncherItem(key)
        else -> AppLauncherItem(key)
    }
}

class AppLauncherItem(packageName: String) : LauncherItem(packageName)

/** What changed since a view was last drawn. */
class UpdateTracker {
    /**
     * Flags accumulate by bitwise OR: dirty 0b01 followed by markDirty(0b10) gives 0b11, and
     * marking a flag that is already set changes nothing. No method here clears them.
     */
    @JvmField var dirty = 0L

    fun markDirty(flags: Long) {
        dirty = dirty or flags
    }
}

class TrackedView(@JvmField val tracker: UpdateTracker) {
    @JvmField val onChange: () -> Any = ResultProvider(11, this)
}

/** A binding of a target, that can be let go. */
open class Binding(@JvmField val target: Any?) {
    @JvmField var released = false

    /**
     * Only sets the flag; target stays referenced.
     */
    fun release() {
        released = true
    }
}

class ItemBinding(target: BoundController) : Binding(target) {
    @JvmField val unbind: () -> Any = ResultProvider(12, this)
}

/** Shows what is bound to it; unbinds in its scope. */
open class BoundController(@JvmField val scope: CoroutineScope) {
    @JvmField var current: Any? = null

    /**
     * The default does nothing; subclasses override it to unbind their item.
     */
    open suspend fun unbind(item: Any?) {}
}

class UnbindBlock(private val controller: BoundController, private val item: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Read when the block is built, so a later change to controller.current does not change what
     * the block falls back to.
     */
    private val unbound = controller.current

    override suspend fun invoke(scope: CoroutineScope) {
        // A null item falls back to the value captured above.
        controller.unbind(item ?: unbound)
    }
}

/** The coroutine scope of a lifecycle owner, made once. */
class IconStoreHost(@JvmField val config: LifecycleOwner) {
    /**
     * The scope is created once, on first access, for this owner.
     */
    val scope by lazy(ResultProvider(13, this))
}

class NetworkMonitor(@JvmField val context: Context) {
    val connectivityManager by lazy(ResultProvider(15, this))
}

/** A value made once, by its provider. */
class LazyProvider(create: () -> Any) {
    /**
     * Kotlin's lazy runs create once under its default lock and caches the result. If create
     * throws, the next get tries again.
     */
    private val value by lazy(create)

    fun get() = value
}

class ProviderHolder(@JvmField val provider: LazyProvider) {
    val value by lazy(ResultProvider(17, this))
}

/** A screen's data, reloaded in its scope. */
abstract class ScreenModel(private val scope: CoroutineScope) {
    /**
     * A function object from ResultProvider kind 18 and this, held directly rather than through
     * lazy.
     */
    @JvmField val reload: () -> Any = ResultProvider(18, this)

    fun getScope() = scope

    abstract suspend fun load()
}

class ScreenModelBlock(private val model: ScreenModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.load()
    }
}

class VotingScreenBlock(private val screen: VotingScreen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.refreshData()
    }
}

/** A person in a conversation, as a notification names them. */
class ChatPersonBuilder {
    @JvmField var name: CharSequence? = null
    @JvmField var key: String? = null
}

class ChatPerson(builder: ChatPersonBuilder) {
    @JvmField val name = builder.name
    @JvmField val key = builder.key
}

object ChatPersons {
    /**
     * android.app.Person exists only from level 28, so callers on older releases must not reach
     * this. Only name and key are copied.
     */
    @JvmStatic fun fromPlatform(person: Person) = ChatPerson(ChatPersonBuilder().apply { name = person.name; key = person.key })
}

object BundleReader {
    /** The messaging user of a notification's extras. */
    @JvmStatic fun <T> readParcelable(bundle: Bundle, type: Class<T>): T? = if (SdkLevels.atLeastT) bundle.getParcelable("android.messagingUser", type)
        else @Suppress("DEPRECATION") bundle.getParcelable<android.os.Parcelable>("android.messagingUser") as T?
}

/** Preferences kept on the application context. */
class ContextBackedStore(@JvmField val context: Context)

class StoreWrapper(@JvmField val store: ContextBackedStore)

class ContextHolder(@JvmField val context: Context) {
    /**
     * The store is created on first access from this context, then reused.
     */
    val store by lazy(ResultProvider(22, this))
}

/** The app's services, one per process. */
class AppService(@JvmField val context: Context)

class ContextModule(@JvmField val context: Context, @JvmField val kind: Int)

class ServiceComponent(module: ContextModule) {
    /**
     * LazyProvider defers creating AppService until the first get, then returns that same instance
     * every time.
     */
    @JvmField val serviceProvider = LazyProvider { AppService(module.context) }
}

object ServiceComponentHolder {
    /**
     * Null until some caller assigns a component.
     */
    @JvmField var component: ServiceComponent? = null
}

class ServiceOwner(@JvmField val context: Context) {
    val service by lazy(ResultProvider(23, this))
}

/** A list of results over a container that hides it. */
interface ResultsAdapter {
    fun submit(items: List<Any>?)
}

class ResultsPanel(@JvmField val container: View, @JvmField val adapter: ResultsAdapter, @JvmField val recyclerView: RecyclerView) {
    @JvmField val hide: () -> Any = ResultProvider(24, this)
}

/** A screen that shows an animation while it loads. */
class LoadingScreen(@JvmField val rootView: View) {
    val animationView by lazy(ResultProvider(25, this))
}

/** Typed text, without the control characters that keyboards may insert. */
class InputText(@JvmField val value: String) {
    val clean by lazy(ResultProvider(26, this))
}

/** A web or app search that deep search hands a query to. */
sealed interface EngineType

/**
 * Each engine type is a singleton. Because EngineType is sealed, a when over it can cover all five
 * without an else branch.
 */
object YoutubeEngine : EngineType
object TranslateEngine : EngineType
object WolframAlphaEngine : EngineType
object HelpCenterEngine : EngineType
object IssueTrackerEngine : EngineType

class DeepSearchEngine(@JvmField val id: Int, @JvmField val key: String, @JvmField val title: Int, @JvmField val urlTemplate: String,
    @JvmField val component: ComponentName, @JvmField val type: EngineType)

class EngineFactory {
    /**
     * Passes every argument through unchanged.
     */
    fun create(id: Int, key: String, title: Int, urlTemplate: String, component: ComponentName, type: EngineType) =
        DeepSearchEngine(id, key, title, urlTemplate, component, type)
}

class DeepSearchSources(@JvmField val engineFactory: EngineFactory) {
    val engines by lazy(ResultProvider(27, this))
}

/** Orders items: 15 deep-search engines by their key. */
class ItemComparator(private val kind: Int) : Comparator<DeepSearchEngine> {
    /**
     * String compareTo orders by UTF-16 code units, so uppercase sorts before lowercase: "Zeta"
     * comes before "apple".
     */
    override fun compare(a: DeepSearchEngine, b: DeepSearchEngine) = a.key.compareTo(b.key)
}

fun interface Cancellable {
    fun cancel()
}

fun interface ResultCallback {
    fun onResult(result: Any)
}

/** The text field of a dialog, as it is first shown. */
class InputFieldSpec(@JvmField val hint: CharSequence?, @JvmField val inputType: Int, @JvmField val text: String?)

object TextInputBinder {
    fun setupTextInput(spec: InputFieldSpec, layout: TextInputLayout, field: EditText) {
        // The hint is set on the EditText itself.
        field.hint = spec.hint
        field.inputType = spec.inputType
        // TextView treats null text as empty, so a spec with no text leaves the field blank.
        field.setText(spec.text)
    }
}

fun interface ListChangeHandler {
    fun handleListChange(owner: ListOwner, previous: List<*>, current: List<*>)
}

class ListOwner
