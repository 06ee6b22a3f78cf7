package bitpit.launcher.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.iconpack.AppEntry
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
        scope.launch { showApps(container) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun showApps(container: Container) {
        val list = requireViewById<LinearLayout>(R.id.app_list)
        val binder = container.resolve(null, ClassNameUtils.keyOf(ViewModelBinder::class.java), null) as ViewModelBinder
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val apps = packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
        for (app in apps.sortedBy { it.loadLabel(packageManager).toString() }) {
            val packageName = app.activityInfo.packageName
            val resolver = IconResolver(container, LauncherItem(packageName), packageName)
            val activityIcon = LauncherTask(binder, AppEntry(ComponentKey(ComponentName(packageName, app.activityInfo.name), Process.myUserHandle())),
                DeviceDisplayInfo(resources.displayMetrics.densityDpi), 1)
            val icon = withContext(Dispatchers.IO) {
                if (resolver.resolveIconResId(packageName) == R.drawable.ic_ip_act_unknown_app) activityIcon.invoke() as Drawable? else null
                    ?: resolver.loadIconForEntry(ReportCacheEntry(LauncherItem(packageName)), activityIcon, size, false)
            }
            icon?.setBounds(0, 0, size, size)
            list.addView(TextView(this).apply {
                text = app.loadLabel(packageManager)
                setTextColor(getColor(R.color.white))
                setCompoundDrawables(icon, null, null, null)
                compoundDrawablePadding = size / 4
            })
        }
    }
}
