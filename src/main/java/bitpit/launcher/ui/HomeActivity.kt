package bitpit.launcher.ui

import android.app.Activity
import android.content.ComponentName
import android.content.pm.LauncherApps
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.iconpack.AppEntry
import app.iconpack.AppRow
import app.iconpack.AppCacheReloadTask
import app.iconpack.ChangeOwner
import app.iconpack.ClassNameUtils
import app.iconpack.CoinFlipAnimation
import app.iconpack.CoinFlipOptions
import app.iconpack.ComponentKey
import app.iconpack.Container
import app.iconpack.DeviceDisplayInfo
import app.iconpack.IconResolver
import app.iconpack.LauncherItem
import app.iconpack.LauncherTask
import app.iconpack.ReportCacheEntry
import app.iconpack.ViewModelBinder
import bitpit.launcher.LauncherApplication
import bitpit.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home screen: the launcher's logo and the installed apps with their icons. */
class HomeActivity : Activity() {
    private val scope = MainScope()
    private var coinFlip: Job? = null
    private var refreshing: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val container = (application as LauncherApplication).container
        val logo = requireViewById<ImageView>(R.id.logo)
        logo.setOnClickListener {
            coinFlip = coinFlip?.let { it.cancel(); null } ?: scope.launch {
                CoinFlipAnimation(
                    container.resolve(null, ClassNameUtils.keyOf(SharedPreferences::class.java), null) as SharedPreferences,
                    getColor(R.color.niagara_river),
                    container.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions::class.java), null) as CoinFlipOptions,
                    logo,
                ).invoke(this)
            }
        }
        getSystemService(LauncherApps::class.java)!!.registerCallback(appsChanged)
        refresh(container)
    }

    override fun onDestroy() {
        getSystemService(LauncherApps::class.java)!!.unregisterCallback(appsChanged)
        scope.cancel()
        super.onDestroy()
    }

    private val appsChanged = object : LauncherApps.Callback() {
        override fun onPackageRemoved(packageName: String, user: UserHandle) = refresh((application as LauncherApplication).container)
        override fun onPackageAdded(packageName: String, user: UserHandle) = refresh((application as LauncherApplication).container)
        override fun onPackageChanged(packageName: String, user: UserHandle) = refresh((application as LauncherApplication).container)
        override fun onPackagesAvailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) =
            refresh((application as LauncherApplication).container)
        override fun onPackagesUnavailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) =
            refresh((application as LauncherApplication).container)
    }

    /** Brings the stored app list up to date with the installed apps, then shows it. */
    private fun refresh(container: Container) {
        refreshing?.cancel()
        refreshing = scope.launch {
            val owner = container.resolve(null, ClassNameUtils.keyOf(ChangeOwner::class.java), null) as ChangeOwner
            AppCacheReloadTask(owner).run()
            showApps(container, owner.appDao.queryAll().filter { it.flags and 0x300 == 0 })
        }
    }

    private suspend fun showApps(container: Container, apps: List<AppRow>) {
        val list = requireViewById<LinearLayout>(R.id.app_list)
        list.removeAllViews()
        val binder = container.resolve(null, ClassNameUtils.keyOf(ViewModelBinder::class.java), null) as ViewModelBinder
        val users = getSystemService(UserManager::class.java)!!
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        for (app in apps.sortedBy { it.label }) {
            val packageName = app.packageName
            val resolver = IconResolver(container, LauncherItem(packageName), packageName)
            val user = users.getUserForSerialNumber(app.user) ?: Process.myUserHandle()
            val activityIcon = LauncherTask(binder, AppEntry(ComponentKey(ComponentName(packageName, app.className), user)),
                DeviceDisplayInfo(resources.displayMetrics.densityDpi), 1)
            val icon = withContext(Dispatchers.IO) {
                (if (resolver.resolveIconResId(packageName) == R.drawable.ic_ip_act_unknown_app) activityIcon.invoke() as Drawable? else null)
                    ?: resolver.loadIconForEntry(ReportCacheEntry(LauncherItem(packageName)), activityIcon, size, false)
            }
            icon?.setBounds(0, 0, size, size)
            list.addView(TextView(this).apply {
                text = app.label
                setTextColor(getColor(R.color.white))
                setCompoundDrawables(icon, null, null, null)
                compoundDrawablePadding = size / 4
            })
        }
    }
}
