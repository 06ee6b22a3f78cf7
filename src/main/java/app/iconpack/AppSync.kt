/*
 * Keeps a stored App table in step with the launcher activities of every user profile. AppDao
 * reads all rows as AppRow values and applies a batch of rows with one action inside a single
 * transaction. LauncherActivities and UserSerials read activities and profile serials, and
 * LauncherContext bundles them with preferences and the database taken from the current dependency
 * container. ChangeOwner builds rows from installed activities or stored rows, keeps the last
 * check time in preferences, and reloads by running ApplyChangesTask.
 */
package app.iconpack

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.UserHandle
import android.os.UserManager
import bitpit.launcher.savesystem.Database
import java.util.concurrent.Callable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/** A stored app: an activity of a user (by serial), with its label, flags and when it last changed. */
data class AppRow(
    val packageName: String,
    val className: String,
    val user: Long,
    val label: String,
    val flags: Int,
    val lastUpdated: Long,
)

typealias AppsChanges = ChangeSet

/** What a check of the app list found, and when it ran. */
class ChangeSet(
    val upserted: Set<ComponentKey>,
    val deleted: Set<ComponentKey>,
    val disabled: Set<ComponentKey>,
    val hidden: Set<ComponentKey>,
    val fullResyncIconCache: Boolean,
) {
    /**
     * The time the change set was built, fixed at construction.
     */
    val snapshot = System.currentTimeMillis()
}

/**
 * In AppDao.apply, REMOVE_DELETE and REMOVE_HIDE both delete the row, while REMOVE_DISABLE keeps
 * the row and marks it.
 */
enum class TargetAction { REMOVE_DELETE, REMOVE_DISABLE, UPSERT, REMOVE_HIDE }

/** The stored apps. Reads run on the database's query executor, writes in a transaction. */
class AppDao(private val database: Database) {
    suspend fun queryAll(): List<AppRow> = suspendCoroutineUninterceptedOrReturn { continuation ->
        IconCatalog.query(database, null, Callable {
            // The cursor is read into a list of exactly count rows, with each moveToNext stepping
            // on from before the first row; use closes the cursor even if reading throws.
            database.writableDatabase.rawQuery("SELECT package_name, class_name, user, label, flags, last_updated FROM App", null).use { c ->
                List(c.count) {
                    c.moveToNext()
                    // The column indexes follow the SELECT order: package, class, user serial,
                    // label, flags, last updated.
                    AppRow(c.getString(0), c.getString(1), c.getLong(2), c.getString(3), c.getInt(4), c.getLong(5))
                }
            }
        }, continuation)
    }

    suspend fun apply(apps: List<AppRow>, action: TargetAction): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        IconCatalog.close(database, Callable {
            val db = database.writableDatabase
            // All rows share one transaction: if any write throws, setTransactionSuccessful is
            // never reached, and endTransaction rolls back the whole batch.
            db.beginTransaction()
            try {
                for (app in apps) {
                    val where = arrayOf(app.packageName, app.className, app.user.toString())
                    when (action) {
                        // replaceOrThrow inserts the full row, replaces any row it conflicts with,
                        // and throws on other errors, which rolls the batch back.
                        TargetAction.UPSERT -> db.replaceOrThrow("App", null, ContentValues().apply {
                            put("package_name", app.packageName)
                            put("class_name", app.className)
                            put("user", app.user)
                            put("label", app.label)
                            put("flags", app.flags)
                            put("last_updated", app.lastUpdated)
                        })
                        // The row stays but gains the 512 bit and a fresh timestamp; flags 3, for
                        // example, become 515. The timestamp comes first in the arguments to fill
                        // the first placeholder.
                        TargetAction.REMOVE_DISABLE -> db.execSQL(
                            "UPDATE App SET flags = flags | 512, last_updated = ? WHERE package_name = ? AND class_name = ? AND user = ?",
                            arrayOf<Any>(System.currentTimeMillis(), *where),
                        )
                        else -> db.delete("App", "package_name = ? AND class_name = ? AND user = ?", where)
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }, continuation)
    }
}

/** The launcher activities of all the user's profiles. */
class LauncherActivities(context: Context) {
    private val launcherApps = context.getSystemService(LauncherApps::class.java)!!
    private val users = context.getSystemService(UserManager::class.java)!!

    /**
     * Each read queries every profile again and joins the lists in profile order.
     */
    val activityList: List<LauncherActivityInfo>
        get() = users.userProfiles.flatMap { launcherApps.getActivityList(null, it) }
}

/** The serial numbers of the user's profiles, which the stored apps are keyed by. */
class UserSerials(context: Context) {
    private val users = context.getSystemService(UserManager::class.java)!!

    fun loadSerials(): Map<UserHandle, Long> = users.userProfiles.associateWith { users.getSerialNumberForUser(it) }

    fun serialFor(user: UserHandle): Long = users.getSerialNumberForUser(user)
}

/** What the app-list check reads: the installed activities, the stored apps and the settings. */
abstract class LauncherContext(val context: Context) : ItemRepository() {
    init {
        // The shortcut cache is set during construction, before any subclass code runs.
        shortcutCache = ShortcutCache(context, null)
    }

    /**
     * Both getters resolve from the current container on every read rather than keeping a
     * reference.
     */
    val prefs: SharedPreferences
        get() = DependencyContainers.current().resolve(null, ClassNameUtils.keyOf(SharedPreferences::class.java), null) as SharedPreferences
    val appDao: AppDao
        get() = (DependencyContainers.current().resolve(null, ClassNameUtils.keyOf(Database::class.java), null) as Database).appDao
    val launcherApps = LauncherActivities(context)
    val userManager = UserSerials(context)

    /** Apps may be taken off the list only while every profile is unlocked and running. */
    open suspend fun isRemovalAllowed(): Boolean {
        val users = context.getSystemService(UserManager::class.java)!!
        // With no profiles, all returns true, so removal is allowed.
        return users.userProfiles.all { users.isUserUnlocked(it) && !users.isQuietModeEnabled(it) }
    }

    /**
     * isUnchanged is JvmStatic, so Java calls it as a static method. Infix and binds tighter than
     * ==, so the flags test passes only when no bit other than the pinned flag is set. A user with
     * no serial in the map compares as null and fails, and force always gives false.
     */
    companion object {
        /** Whether the stored app still matches its activity and has not been updated since the last check. */
        @JvmStatic
        fun isUnchanged(
            info: LauncherActivityInfo,
            app: AppRow,
            packageInfo: PackageInfo,
            user: UserHandle,
            serials: Map<UserHandle, Long>,
            lastUpdatedDbTime: Long,
            force: Boolean,
        ): Boolean = !force && app.flags and ShortcutData.FLAG_PINNED.inv() == 0 && app.user == serials[user] && app.label == info.label.toString() &&
            packageInfo.lastUpdateTime <= lastUpdatedDbTime
    }
}

/** Keeps the stored app list in step with the installed activities. */
class ChangeOwner(
    owner: Owner,
    context: Context,
    taskScope: TaskScope,
    profileStore: ProfileStore,
    resolver: Resolver,
    mapper: Mapper,
) : LauncherContext(context), AppCacheOwner {
    private val apps = context.getSystemService(LauncherApps::class.java)!!

    /** When the app list was last checked. */
    var lastSnapshot: Long
        get() = prefs.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0)
        set(value) = prefs.edit().putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", value).apply()

    /**
     * Lists only that package's activities for the key's user and returns the one whose component
     * matches exactly, or null.
     */
    fun findActivity(key: ComponentKey): LauncherActivityInfo? =
        apps.getActivityList(key.componentName.packageName, key.user).firstOrNull { it.componentName == key.componentName }

    /** The rows for the keys: from the installed activities, pinned as stored, or as stored for those that are gone. */
    suspend fun resolveApps(keys: Collection<ComponentKey>): List<AppRow> {
        // Stored rows and installed activities are both keyed by component and user serial, the
        // same form the requested keys carry.
        val stored = appDao.queryAll().associateBy { ComponentKey(ComponentName(it.packageName, it.className), it.user) }
        val activities = launcherApps.activityList.associateBy { ComponentKey(it.componentName, userManager.serialFor(it.user)) }
        val now = System.currentTimeMillis()
        // An installed activity wins over the stored row, and mapNotNull drops a key with neither,
        // so the result can be shorter than keys.
        return keys.mapNotNull { key ->
            activities[key]?.let {
                // Of the stored flags only the pinned bit carries over, and a key never stored
                // starts at 0; the label is the activity's current one, and every row gets the
                // same timestamp.
                AppRow(key.componentName.packageName, key.componentName.className, key.serial, it.label.toString(), (stored[key]?.flags ?: 0) and ShortcutData.FLAG_PINNED, now)
            }
                ?: stored[key]
        }
    }

    /** Brings the stored app list up to date with the installed activities. */
    override suspend fun reload() = coroutineScope { ApplyChangesTask(this@ChangeOwner).invoke(this) }

    /**
     * The whole list goes to AppDao.apply with one action, as one transaction.
     */
    suspend fun applyChanges(apps: List<AppRow>, action: TargetAction) {
        appDao.apply(apps, action)
    }
}
