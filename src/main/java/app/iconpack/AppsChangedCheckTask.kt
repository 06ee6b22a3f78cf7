/*
 * Matches each launchable activity, keyed by component and user serial, against the stored App
 * rows to build a ChangeSet. Every activity starts in upsert and leaves it when its row passes the
 * unchanged check. Stored rows with no matching activity are sorted by their flag bits and age.
 */
package app.iconpack

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

/**
 * Compares the currently launchable activities with the stored App rows and collects which entries
 * to upsert, remove, disable and hide.
 */
class AppsChangedCheckTask(private val context: LauncherContext) {
    suspend fun run(scope: CoroutineScope): ChangeSet {
        val pm = context.context.packageManager
        // Started lazily: only awaited once a stored row with flag 2 has no matching activity.
        val removalAllowed = scope.async(start = CoroutineStart.LAZY) { context.isRemovalAllowed() }
        val lastUpdatedDbTime =
            context.prefs.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0)
        val prevApps = context.appDao.queryAll()
        val activities = context.launcherApps.activityList
        val activityList = HashMap<ComponentKey, LauncherActivityInfo>(activities.size)
        val userManager = context.userManager
        val userSerialCache = userManager.loadSerials()

        val disabled = HashSet<ComponentKey>()
        val hidden = HashSet<ComponentKey>()
        val remove = HashSet<ComponentKey>()
        val upsert = HashSet<ComponentKey>()
        for (a in activities) {
            val key = ComponentKey(a.componentName, userManager.serialFor(a.user))
            upsert.add(key)
            activityList[key] = a
        }
        val now = System.currentTimeMillis()
        // Cutoffs are in milliseconds: three days is 259,200,000 ms and fourteen days is
        // 1,209,600,000 ms.
        val threeDaysAgo = now - 3 * 24 * 60 * 60 * 1000L
        val removeOlderThan = now - 14 * 24 * 60 * 60 * 1000L
        var fullResyncIconCache = true
        repeat(prevApps.size) { i ->
            val app = prevApps[i]
            val key = ComponentKey(ComponentName(app.packageName, app.className), app.user)
            val info = activityList[key]
            if (info != null) {
                val pkgInfo = PackageCheck.packageInfo(pm, app.packageName)
                // Only a row whose package info is found and which passes isUnchanged leaves
                // upsert; a null package info keeps it there.
                if (pkgInfo != null && LauncherContext.isUnchanged(info, app, pkgInfo, info.user, userSerialCache, lastUpdatedDbTime, false)) {
                    upsert.remove(key)
                }
            } else if ((app.flags and 2) == 2 && !removalAllowed.await()) {
                fullResyncIconCache = false
            } else if ((app.flags and 0x100) == 0x100) {
                // Hidden only once it has gone three days without an update: a row last updated
                // four days ago is hidden, one updated two days ago is skipped.
                if (threeDaysAgo > app.lastUpdated) hidden.add(key)
            } else if ((app.flags and 0x200) == 0x200) {
                if (removeOlderThan > app.lastUpdated) remove.add(key)
            } else {
                // A row that matches none of the flag cases above is disabled at once, with no age
                // check.
                disabled.add(key)
            }
        }
        // Cancels the lazy permission query, so if no row needed it, it never runs.
        removalAllowed.cancel(null)
        LogUtil.d("CheckAppsChangedTask: upsert=$upsert disable=$disabled hide=$hidden remove=$remove")
        return ChangeSet(upsert, remove, disabled, hidden, fullResyncIconCache)
    }
}
