/*
 * Defines the plain rows that usage reports carry, together with the small database and device
 * readers that a report run uses. All DAOs wrap one RoomDatabaseLock. OcDao records a launch by
 * first resolving or creating the app's Item row through AppEntryRepositoryImpl and then inserting
 * into Oc. ReportSettingsImpl hands its single SharedPreferences to ConsentManager and
 * PreferenceStore as well. Utils serializes bodies with Gson and posts them through BackendClient,
 * whose ServerConnectionException reaches the caller.
 */
package app.iconpack

import android.content.Context
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.PowerManager
import bitpit.launcher.savesystem.Database
import bitpit.launcher.util.exception.ServerConnectionException

// The stored rows that usage reports carry, their tables' DAOs, and what a report run reads of the device.

class FeedRow(@JvmField val id: Int, @JvmField val type: Int, @JvmField val itemKey: ItemKey, @JvmField val itemIndex: Int, @JvmField val uploadTimestamp: Long, @JvmField val flags: Int)

class LaunchRow(@JvmField val startTime: Long, @JvmField val timeZoneOffset: Int, @JvmField val duration: Int, @JvmField val itemKey: ItemKey, @JvmField val flags: Int)

class ActivityRow(@JvmField val type: Int, @JvmField val timeZoneOffset: Int, @JvmField val flags: Int, @JvmField val startTime: Long, @JvmField val duration: Long)

class SurveyRow(
    @JvmField val questionType: Int, @JvmField val questionReference: String?, @JvmField val answer: Int, @JvmField val timestamp: Long,
    @JvmField val timeZoneOffset: Int, @JvmField val flags: Int,
)

/** A stored notification's category; its value is what reports carry. */
class NotificationCategory(@JvmField val value: Int)

/** What a notification row reads of its channel. */
class NotificationExtra(@JvmField val channelName: String?)

/** The notification channels' extras by their internal id. */
class NotificationExtraMap {
    private val extras = HashMap<Long, Any?>()

    fun put(id: Long, extra: Any?) {
        extras[id] = extra
    }

    /**
     * A missing id and an id stored with a null extra both yield the fallback, because ?: cannot
     * tell the two apart.
     */
    fun get(id: Long, fallback: Any?) = extras[id] ?: fallback

    /**
     * A live view of the map's keys, so it reflects later puts.
     */
    val keys: Set<Long> get() = extras.keys
}

/** Reads a table of the database. */
open class RoomDao(@JvmField val db: RoomDatabaseLock)

class FeedDao(db: RoomDatabaseLock) : RoomDao(db)

class OcDao(db: RoomDatabaseLock) : RoomDao(db) {
    /** An app opened now: its launch, under its item. */
    fun recordLaunch(packageName: String, user: Long, label: String) {
        // The offset is taken for the same instant as the date, so it includes daylight saving in
        // effect at that moment.
        val now = System.currentTimeMillis()
        // itemId runs before the insert and creates the Item row if it is absent, so the launch
        // always points at an existing id; duration and flags start at 0.
        db.writableDatabase.execSQL("INSERT INTO Oc (date, time_zone_offset, duration, flags, item_id, item_type) VALUES (?, ?, 0, 0, ?, 1)",
            arrayOf<Any>(now, java.util.TimeZone.getDefault().getOffset(now), AppEntryRepositoryImpl(db as Database).itemId(packageName, user, label)))
    }
}

class ActivityDao(db: RoomDatabaseLock) : RoomDao(db)

class SurveyDao(db: RoomDatabaseLock) : RoomDao(db)

/** The launcher's cache, with the feed's stored rows. */
open class CacheEntrySerializationUtils(database: Database) : CacheHolder() {
    @JvmField val feedDao = FeedDao(database)
}

/** The report's settings: on unless turned off, the analytics consent, and the remote flags. */
class ReportSettingsImpl(context: Context, @JvmField val sharedPrefs: SharedPreferences) {
    @JvmField val consent = ConsentManager(sharedPrefs)
    @JvmField val preferences = PreferenceStore(context, sharedPrefs)

    /**
     * Defaults to true, so reports stay on until this key is written false.
     */
    fun isEnabled() = sharedPrefs.getBoolean("bitpit.launcher.key.USAGE_REPORTS_ENABLED", true)
}

class ConsentManager(private val prefs: SharedPreferences) {
    /**
     * Defaults to false, so no consent is assumed until the key is set.
     */
    fun hasConsent() = prefs.getBoolean(AnalyticsController.KEY_CONSENT, false)
}

/** The items that reports name: each stored item by its key, with its package and label. */
class AppEntryRepositoryImpl(private val database: Database) {
    /**
     * Keeps rows in query order and skips rows with no package_name; a later row whose ItemKey
     * equals an earlier one replaces it.
     */
    fun loadEntries(): LinkedHashMap<ItemKey, ReportCacheEntry> = LinkedHashMap<ItemKey, ReportCacheEntry>().also { entries ->
        database.writableDatabase.rawQuery("SELECT id, type, package_name, title FROM Item WHERE package_name IS NOT NULL", null).use {
            // label and title are both set from the title column.
            while (it.moveToNext()) entries[ItemKey(it.getInt(0), it.getInt(1))] = ReportCacheEntry(LauncherItem(it.getString(2))).apply { label = it.getString(3); title = label }
        }
    }

    /** The id of an app's item (type 1): the one stored for it, else a new one. */
    fun itemId(packageName: String, user: Long, label: String?): Long {
        // The user serial is bound as a string, because rawQuery takes only string arguments.
        val db = database.writableDatabase
        // use closes the cursor before any insert; when no row matched, insertOrThrow's new row id
        // becomes the result, and a failed insert throws SQLException.
        return db.rawQuery("SELECT id FROM Item WHERE type = 1 AND package_name = ? AND user = ?", arrayOf(packageName, user.toString()))
            .use { if (it.moveToFirst()) it.getLong(0) else null }
            ?: db.insertOrThrow("Item", null, android.content.ContentValues().apply {
                // last_updated is the insert time in epoch milliseconds; a null label stores a
                // null title.
                put("type", 1); put("package_name", packageName); put("user", user); put("title", label); put("flags", 0); put("last_updated", System.currentTimeMillis())
            })
    }
}

class DeviceStateImpl(private val context: Context) {
    /**
     * The !! makes a missing PowerManager throw NullPointerException instead of returning false.
     */
    fun isInteractive() = context.getSystemService(PowerManager::class.java)!!.isInteractive
}

class PowerState(private val context: Context) {
    fun isCharging() = context.getSystemService(BatteryManager::class.java)!!.isCharging
}

class InstallInfoImpl(context: Context) {
    /**
     * Read once at construction; the long version code is narrowed to Int, so only its low 32 bits
     * are kept.
     */
    @JvmField val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
}

/** How a report run ended: skipped, sent, or to be retried. */
class SkipUploadResult

class UploadRetryResult

/**
 * The private constructor makes getInstance the only source of this result, so callers can compare
 * it by identity.
 */
class UploadSuccessResult private constructor() {
    companion object {
        private val instance = UploadSuccessResult()

        @JvmStatic fun getInstance() = instance
    }
}

/** A request to the backend: where it goes, by its tag, and whether it carries the account's authorization. */
class RequestBuilder {
    private var tag: String? = null
    @JvmField var authorized = false

    fun setTag(tag: String) {
        this.tag = tag
    }

    /**
     * Returns the tag itself and throws NullPointerException if setTag was never called.
     */
    fun build() = tag!!
}

object RequestAuthorizer {
    @JvmStatic fun authorize(builder: RequestBuilder, required: Boolean) {
        // Overwrites the flag rather than combining it, so a later call with false clears an
        // earlier true.
        builder.authorized = required
    }
}

class UploadRequest(@JvmField val path: String, @JvmField val body: String)

/** Told how an upload went: kind 0 ignores the answer. */
class UploadCallback(private val kind: Int)

object Utils {
    /**
     * Throws IllegalArgumentException for an absent column instead of returning -1.
     */
    @JvmStatic fun getColumnIndex(cursor: android.database.Cursor, name: String) = cursor.getColumnIndexOrThrow(name)

    @JvmStatic fun createUploadRequest(server: ServerConfig, path: String, body: Any, serializer: com.google.gson.Gson, headers: Any?, mask: Int) =
        UploadRequest(path, serializer.toJson(body))

    @JvmStatic
    @Throws(ServerConnectionException::class)
    fun send(server: ServerConfig, request: UploadRequest, callback: UploadCallback) {
        // The body text is parsed back into a JSON tree and posted to the request's path.
        BackendClient(server).call("POST", request.path, com.google.gson.JsonParser.parseString(request.body), Any::class.java)
    }
}
