/*
 * Runs the usage report upload as a WorkManager job. doWork blocks on UsageReportUploadCoroutine,
 * which receives the worker itself and reaches its dependencies through the public lazy holders;
 * each holder is built only when first read. A retry result asks WorkManager to run the job again
 * later, and any other result ends it as successful. The companion stores the next report time and
 * enqueues a one-off job under a single unique name, so each report schedules the one after it.
 */
package bitpit.launcher.usage.report

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.iconpack.AppEntryRepositoryImpl
import app.iconpack.CacheHolder
import app.iconpack.DependencyContainers
import app.iconpack.DeviceStateImpl
import app.iconpack.InstallInfoImpl
import app.iconpack.PowerState
import app.iconpack.ReportCacheEntry
import app.iconpack.ReportSettingsImpl
import app.iconpack.ServerConfig
import app.iconpack.UploadRetryResult
import app.iconpack.UsageReportUploadCoroutine
import bitpit.launcher.savesystem.Database
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Sends the usage report of the time since the last one, then schedules the next; a failed connection retries. */
class UsageReportUploadWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    /**
     * Read on each access, so each holder takes whichever container is current when it is first
     * evaluated.
     */
    private val container get() = DependencyContainers.current()
    /**
     * The holders are public fields so the upload coroutine, given this worker, can read them;
     * none is built unless read.
     */
    @JvmField val prefsHolder: Lazy<SharedPreferences> = lazy { container.get(SharedPreferences::class.java) }
    @JvmField val stateHolder: Lazy<Any> = lazy { ReportSettingsImpl(applicationContext, prefsHolder.value) }
    @JvmField val databaseHolder: Lazy<Database> = lazy { container.get(Database::class.java) }
    @JvmField val settingsHolder: Lazy<Any> = lazy { AppEntryRepositoryImpl(databaseHolder.value) }
    @JvmField val cacheHolder: Lazy<CacheHolder> = lazy { container.get(CacheHolder::class.java) }
    @JvmField val deviceStateHolder: Lazy<Any> = lazy { DeviceStateImpl(applicationContext) }
    @JvmField val powerStateHolder: Lazy<PowerState> = lazy { PowerState(applicationContext) }
    @JvmField val installInfoHolder: Lazy<Any> = lazy { InstallInfoImpl(applicationContext) }
    @JvmField val serverConfigHolder: Lazy<ServerConfig> = lazy { container.get(ServerConfig::class.java) }

    /**
     * The cast lets the coroutine object serve as runBlocking's block; blocking is acceptable
     * because Worker runs doWork off the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun doWork(): Result = when (runBlocking(block = UsageReportUploadCoroutine(this, null) as suspend CoroutineScope.() -> Any?)) {
        is UploadRetryResult -> Result.retry()
        else -> Result.success()
    }

    companion object {
        const val KEY_NEXT = "bitpit.launcher.key.NEXT_USAGE_REPORT_TIME"

        /**
         * Uses the worker's own context and its lazily read preferences.
         */
        @JvmStatic fun scheduleNext(worker: UsageReportUploadWorker, time: Long) = schedule(worker.applicationContext, worker.prefsHolder.value, time)

        /** The next report starts at the time, and is sent a day later. */
        @JvmStatic fun schedule(context: Context, prefs: SharedPreferences, time: Long) {
            prefs.edit { putLong(KEY_NEXT, time) }
            // REPLACE cancels any pending upload under the same name, so at most one waits; the
            // one-day delay counts from enqueueing, and time is only stored under KEY_NEXT.
            WorkManager.getInstance(context).enqueueUniqueWork("UsageReportUploadWork", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UsageReportUploadWorker::class.java).setInitialDelay(1, TimeUnit.DAYS).build())
        }

        /** The name of the entry that a report gives for an item: its label. */
        @JvmStatic fun getEntryName(entry: ReportCacheEntry): String? = entry.label?.toString()
    }
}
