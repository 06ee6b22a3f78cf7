/*
 * Runs the launcher's home screen, with all of its coroutines in one main-thread scope that
 * onDestroy cancels. onCreate wires the logo, clock, command field, tips and listeners. refresh
 * then reloads the stored app rows, rebuilds entrySource from them and lists the visible apps with
 * their resolved icons. LauncherApps callbacks and custom-label preference changes trigger refresh
 * or the narrower package and shortcut steps. Screens and the options sheet are added over the
 * content view, and back closes them sheet first. Everything registered in onCreate is
 * unregistered in onDestroy with the same instances.
 */
package bitpit.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.iconpack.AppEntry
import app.iconpack.AnimatedTip
import app.iconpack.InviteTip
import app.iconpack.TipAction
import app.iconpack.TipBoard
import app.iconpack.TipCard
import app.iconpack.TipHost
import app.iconpack.VideoTip
import app.iconpack.CallbackLambda
import app.iconpack.ClockView
import app.iconpack.Dispatcher
import java.util.function.Consumer
import app.iconpack.CompatUtils
import app.iconpack.WebSuggestion
import app.iconpack.WebSuggestionSettings
import app.iconpack.AppItem
import app.iconpack.LauncherShortcutProvider
import app.iconpack.ListItem
import app.iconpack.SesameItem
import app.iconpack.AppKey
import app.iconpack.ItemState
import app.iconpack.ItemTransaction
import app.iconpack.LabelInfo
import app.iconpack.PackageUpdater
import app.iconpack.PackageUserKey
import app.iconpack.ShortcutData
import app.iconpack.ShortcutDatabase
import app.iconpack.ShortcutItemFactory
import app.iconpack.ShortcutUpdater
import app.iconpack.ThemeColorLambda
import app.iconpack.UserCache
import bitpit.launcher.savesystem.Database
import app.iconpack.AppIconItem
import app.iconpack.AppOptionsSheet
import app.iconpack.AppRow
import app.iconpack.AppCacheReloadTask
import app.iconpack.ChangeOwner
import app.iconpack.ChipModel
import app.iconpack.ClassNameUtils
import app.iconpack.CoinFlipAnimation
import app.iconpack.CoinFlipOptions
import app.iconpack.ComponentKey
import app.iconpack.Container
import app.iconpack.DeviceDisplayInfo
import app.iconpack.EntryIdentity
import app.iconpack.EntryStore
import app.iconpack.IconResolver
import app.iconpack.IconStore
import app.iconpack.HostActivity
import app.iconpack.HostBehavior
import app.iconpack.LauncherItem
import app.iconpack.LauncherRoot
import app.iconpack.LauncherScope
import app.iconpack.LauncherTask
import app.iconpack.ListScreen
import app.iconpack.Navigator
import app.iconpack.OptionFlags
import app.iconpack.OptionServices
import app.iconpack.OptionsTarget
import app.iconpack.RenameDialog
import app.iconpack.ReportCacheEntry
import app.iconpack.ScreenHost
import app.iconpack.ScreenInsets
import app.iconpack.SecretCommandHandler
import app.iconpack.SectionHeader
import app.iconpack.SheetBehavior
import app.iconpack.SheetCallbacks
import app.iconpack.SubId
import app.iconpack.VotableEntry
import app.iconpack.ViewGroupHost
import app.iconpack.ViewModelBinder
import bitpit.launcher.LauncherApplication
import bitpit.launcher.R
import bitpit.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen: the launcher's logo and the installed apps with their icons. Its dialogs and
 * screens show over it; its menu opens the icon, membership and notification dialogs, and an app's
 * long-press the app's options sheet. A command typed in its field, or a secret command's link it is
 * opened with, runs.
 */
class HomeActivity : HostActivity(), ScreenHost, ViewGroupHost {
    /**
     * Every coroutine of this activity runs on the main thread in this scope. onDestroy cancels
     * it, ending any coin flip, refresh or shortcut load still running.
     */
    private val scope = MainScope()
    /**
     * The logo animation job, or null; a logo click cancels a held job or else starts a new one.
     */
    private var coinFlip: Job? = null
    /**
     * refresh cancels the previous job before launching another, so only the newest one writes
     * entrySource and the app list.
     */
    private var refreshing: Job? = null
    /**
     * Set in onCreate before any menu callback or public helper can use it.
     */
    private lateinit var menu: HomeMenu
    private val navigator = Navigator().also { it.host = this }
    /**
     * Package names of the apps last listed by showApps, handed to the icon-shape and customize
     * steps.
     */
    private var packages = emptyList<String>()
    /**
     * How many listed apps got only the unknown-app icon from the resolver; showApps resets and
     * recounts it on each pass.
     */
    private var missingIcons = 0
    /**
     * The list screen shown over the home screen, with its view; back removes the view and closes
     * the screen.
     */
    private var screen: Pair<ListScreen, View>? = null
    /**
     * The open options sheet, at most one; back or a new long-press dismisses it.
     */
    private var sheet: AppOptionsSheet? = null
    /**
     * Set in onCreate before openLink, which needs it for the launch intent.
     */
    private lateinit var commands: SecretCommandHandler
    override val context get() = this
    override val insets get() = ScreenInsets(0)
    /**
     * Empty until the first refresh finishes. That refresh fills it with the rows lacking bit
     * 0x200 and, as its second list, those among them with bit 0x100.
     */
    override var entrySource: Any = EntryStore(emptyList(), emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val container = (application as LauncherApplication).container
        val logo = requireViewById<ImageView>(R.id.logo)
        logo.setOnClickListener {
            // With no job held, the elvis launches one. With a job held, it is cancelled and the
            // let yields null, clearing the field. A job that already finished is still held, so
            // that click only clears it and the next one starts again.
            coinFlip = coinFlip?.let { it.cancel(); null } ?: scope.launch {
                // SharedPreferences and CoinFlipOptions are resolved by class key from the
                // container; invoke runs in the launched coroutine's scope.
                CoinFlipAnimation(
                    container.resolve(null, ClassNameUtils.keyOf(SharedPreferences::class.java), null) as SharedPreferences,
                    getColor(R.color.niagara_river),
                    container.resolve(null, ClassNameUtils.keyOf(CoinFlipOptions::class.java), null) as CoinFlipOptions,
                    logo,
                ).invoke(this)
            }
        }
        // Returning true consumes the long press, so no click follows and the coin flip does not
        // start.
        logo.setOnLongClickListener { startActivity(Intent(this, bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity::class.java)); true }
        // appsChanged, postedDialogs and renamed are properties built with the activity, so they
        // already exist here although declared further down.
        getSystemService(LauncherApps::class.java)!!.registerCallback(appsChanged)
        container.get(DialogManagerImpl::class.java).register(this)
        menu = HomeMenu(this, container)
        requireViewById<View>(R.id.clock).apply {
            // A missing preference counts as true, so the clock shows unless it was turned off.
            visibility = if (container.get(SharedPreferences::class.java).getBoolean("bitpit.launcher.key.SHOW_CLOCK", true)) View.VISIBLE else View.GONE
            setOnClickListener { ThemeColorLambda(7, ClockView(this@HomeActivity)).invoke(it) }
        }
        container.get(Dispatcher::class.java).listeners.add(postedDialogs)
        // SharedPreferences keeps only weak references to listeners; holding renamed in a field
        // keeps it alive until onDestroy.
        container.get(SharedPreferences::class.java).registerOnSharedPreferenceChangeListener(renamed)
        commands = SecretCommandHandler(this)
        // executeCommand returns false for text that is no command, and that text goes to
        // searchWeb. Clearing the field and returning true consumes the action either way.
        requireViewById<EditText>(R.id.command).setOnEditorActionListener { field, _, _ ->
            if (!commands.executeCommand(field.text.toString(), false)) searchWeb(container, field.text.toString())
            field.text = null
            true
        }
        // The launch intent is handled here; intents that reach the running activity come through
        // onNewIntent.
        openLink(intent)
        // Tips and the app list are built last, once menu, commands and the listeners exist.
        showTips(container)
        refresh(container)
    }

    /** The tips that are eligible, each as a card; a tap shows it. */
    private fun showTips(container: Container) {
        val cards = requireViewById<LinearLayout>(R.id.tips)
        // Cleared first because the board's onChange calls this again; without it, cards would
        // pile up.
        cards.removeAllViews()
        // Each call sets onChange anew, replacing the previous hook.
        val board = container.get(TipBoard::class.java).also { it.onChange = Runnable { showTips(container) } }
        val host = container.get(TipHost::class.java)
        // Pairs each tip with its card title: the invite tip from the container, then the voting
        // and calendar tips built here over the shared host and board.
        for ((tip, title) in listOf(container.get(InviteTip::class.java) to R.string.redeem_invite_title,
                AnimatedTip(R.string.anycons, R.string.voting_tip_description, 0, 0, listOf(R.drawable.ic_ip_act_star, R.drawable.ic_ip_act_suggestion), 0, "voting", host, board)
                    to R.string.anycons,
                VideoTip(R.string.pref_home_widget_calendar, R.string.pref_calendar_agenda_launch_tip_short, 0, "calendar", host, board) to R.string.pref_home_widget_calendar)) {
            // All three tips are asked with TipAction.ACCEPT_INVITE; a tip that answers false gets
            // no card.
            if (tip.isEligible(TipAction.ACCEPT_INVITE)) cards.addView(TextView(this).apply {
                setText(title)
                setTextColor(getColor(R.color.white))
                setOnClickListener { ThemeColorLambda(21, TipCard(tip, it)).invoke(it) }
            })
        }
    }

    /** Text that is no command is searched on the web, with the engine chosen for suggestions (none: no search). */
    private fun searchWeb(container: Container, text: String) {
        val settings = container.get(WebSuggestionSettings::class.java)
        // A missing key reads as -1. When the lookup gives no engine, or an engine whose id is -1,
        // the method returns and nothing opens.
        val engine = settings.engines[settings.preferences.getInt(WebSuggestionSettings.KEY, -1)]?.takeIf { it.id != -1 } ?: return
        // The engine turns the text into a WebSuggestion, whose url is opened as a VIEW intent;
        // startActivitySafely gets no source view.
        CompatUtils.startActivitySafely(this, Intent(Intent.ACTION_VIEW, Uri.parse((ThemeColorLambda(16, engine).invoke(text) as WebSuggestion).url)), null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the link check for intents delivered to the already running activity.
        openLink(intent)
    }

    /**
     * Only a VIEW intent with a data string is looked at; a null intent or one without data does
     * nothing. The invite check runs in LauncherScope, not in scope, so onDestroy's cancel does
     * not stop it.
     */
    private fun openLink(intent: Intent?) {
        // A secret command's link runs it; any other is an invite link.
        if (intent?.action == Intent.ACTION_VIEW) intent.dataString?.let { link ->
            if (!commands.testLink(link)) (application as LauncherApplication).container.let { it.get(LauncherScope::class.java).launchLogged { it.get(InviteTip::class.java).maybeShow(link) } }
        }
    }

    /**
     * Null when the system offers no vibrator service.
     */
    fun getVibrator(): Vibrator? = getSystemService(Vibrator::class.java)

    fun recreateActivity() = recreate()

    /**
     * Suspends, so callers need a coroutine; it passes on the missing-icon count from the last
     * showApps.
     */
    suspend fun appIcons() = menu.appIcons(navigator, missingIcons)

    /**
     * Launched in scope, so it ends with the activity; the returned Job lets the caller cancel it.
     */
    fun customize() = scope.launch { menu.customize(navigator, packages, missingIcons) }

    fun membership() = scope.launch { menu.membership() }

    override fun onCreateOptionsMenu(options: Menu): Boolean {
        // Ten entries are added in this order with no group or ordering value, so they show in
        // list order; their ids come back in onOptionsItemSelected.
        for ((id, title) in listOf(R.id.menu_app_icons to R.string.app_icons, R.id.menu_icon_shape to R.string.icon_shape,
                R.id.menu_customize to R.string.anycons_customize_title, R.id.menu_membership to R.string.manage_membership,
                R.id.menu_notifications to R.string.notifications, R.id.menu_deep_search to R.string.deep_search,
                R.id.menu_lock_screen to R.string.pref_lock_screen_implementation, R.id.menu_analytics to R.string.analytics,
                R.id.menu_categorization to R.string.app_categorization_title, R.id.menu_account to R.string.account)) {
            options.add(Menu.NONE, id, Menu.NONE, title)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu steps may suspend, so they run in scope, and the method returns true before the
        // step finishes.
        scope.launch {
            // menu_notifications and any id not listed fall to the else branch and open
            // notifications.
            when (item.itemId) {
                R.id.menu_app_icons -> menu.appIcons(navigator, missingIcons)
                R.id.menu_icon_shape -> menu.iconShape(navigator, packages)
                R.id.menu_customize -> menu.customize(navigator, packages, missingIcons)
                R.id.menu_membership -> menu.membership()
                R.id.menu_deep_search -> menu.deepSearch()
                R.id.menu_lock_screen -> menu.lockScreen()
                R.id.menu_analytics -> menu.analytics()
                R.id.menu_categorization -> menu.categorization()
                R.id.menu_account -> menu.account()
                else -> menu.notifications()
            }
        }
        return true
    }

    /**
     * android.R.id.content is the frame that holds the activity's layout.
     */
    override fun getContainer(): ViewGroup = requireViewById(android.R.id.content)

    /**
     * Null while no sheet is open.
     */
    override fun getBehavior(): HostBehavior? = sheet?.behavior as HostBehavior?

    /** The item's options sheet over the home screen, in place of any other. */
    private fun showOptions(item: AppIconItem, app: AppItem) {
        val container = (application as LauncherApplication).container
        // Any open sheet is dismissed first, so only one shows.
        sheet?.dismiss()
        // onShown runs as soon as the sheet is built, before its shortcut row is filled.
        sheet = AppOptionsSheet(this, SheetBehavior(OptionsTarget(item), true), LauncherRoot(), container.get(ChipModel::class.java), SheetCallbacks(),
            null, OptionFlags(), container.get(OptionServices::class.java)).also { it.onShown() }
        // The app's shortcuts, read off the main thread, above its options; a Sesame one opens with its own action.
        val provider = container.get(LauncherShortcutProvider::class.java)
        // sheet was assigned just above, so the !! cannot fail here.
        val shortcutsView = sheet!!.view.requireViewById<LinearLayout>(R.id.options_shortcuts)
        scope.launch {
            // The provider query runs on the IO dispatcher; the labels are then added on the main
            // thread, where views must be touched.
            val shortcuts = withContext(Dispatchers.IO) { CompatUtils.getAppShortcuts(provider, app, false, 0) as List<ListItem> }
            for (shortcut in shortcuts) {
                shortcutsView.addView(TextView(this@HomeActivity).apply {
                    text = shortcut.label
                    // Shortcuts other than SesameItem show as labels with no click action.
                    if (shortcut is SesameItem) setOnClickListener { CompatUtils.openSesameShortcut(provider, shortcut.shortcut, null, null, 2) }
                })
            }
        }
    }

    override fun showScreen(screen: ListScreen) {
        val view = screen.createView()
        // Added over the layout at full size, so it covers the home screen until back removes it.
        addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.screen = screen to view
    }

    @Deprecated("Closes the screen shown over the home screen first")
    override fun onBackPressed() {
        // An open sheet is dismissed first, then a shown screen is removed and closed; back
        // reaches the default handling only when neither is open.
        sheet?.let { it.dismiss(); sheet = null; return }
        val shown = screen ?: return super.onBackPressed()
        (shown.second.parent as ViewGroup).removeView(shown.second)
        // The view leaves its parent before the screen closes, and screen is cleared so the next
        // back goes to the default handling.
        shown.first.close()
        screen = null
    }

    /** What is posted to the dispatcher as a dialog shows. */
    private val postedDialogs = Consumer<Any> { if (it is CallbackLambda) (application as LauncherApplication).container.get(DialogManagerImpl::class.java).show(it) }

    /** A new name for an app shows at once. */
    private val renamed = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key?.startsWith(RenameDialog.CUSTOM_LABEL) == true) refresh((application as LauncherApplication).container)
    }

    /**
     * Undoes onCreate's registrations with the same instances, then cancels scope before the
     * activity is torn down.
     */
    override fun onDestroy() {
        (application as LauncherApplication).container.get(SharedPreferences::class.java).unregisterOnSharedPreferenceChangeListener(renamed)
        (application as LauncherApplication).container.get(Dispatcher::class.java).listeners.remove(postedDialogs)
        (application as LauncherApplication).container.get(DialogManagerImpl::class.java).unregister(this)
        getSystemService(LauncherApps::class.java)!!.unregisterCallback(appsChanged)
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Additions, removals and availability changes rebuild the whole list; a changed package and
     * changed shortcuts get their own narrower steps.
     */
    private val appsChanged = object : LauncherApps.Callback() {
        override fun onPackageRemoved(packageName: String, user: UserHandle) = refresh((application as LauncherApplication).container)
        override fun onPackageAdded(packageName: String, user: UserHandle) = refresh((application as LauncherApplication).container)
        override fun onPackageChanged(packageName: String, user: UserHandle) = packageChanged(packageName, user)
        override fun onShortcutsChanged(packageName: String, shortcuts: MutableList<ShortcutInfo>, user: UserHandle) = syncShortcuts(packageName, user)
        override fun onPackagesAvailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) =
            refresh((application as LauncherApplication).container)
        override fun onPackagesUnavailable(packageNames: Array<String>, user: UserHandle, replacing: Boolean) =
            refresh((application as LauncherApplication).container)
    }

    /** A changed package's stored apps take its enabled state and label; then the app list is brought up to date. */
    private fun packageChanged(packageName: String, user: UserHandle) {
        val container = (application as LauncherApplication).container
        val users = getSystemService(UserManager::class.java)!!
        val transaction = ItemTransaction(container.get(Database::class.java), users)
        // MATCH_DISABLED_COMPONENTS lets a disabled package still be found, so it reads as not
        // enabled; a package that is gone also reads as false.
        val enabled = try {
            packageManager.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // The same lookup again for the label; a package that is gone keeps its package name as
        // label.
        val label = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
        scope.launch {
            // Stored rows keep the user as a serial number, so the UserHandle is converted before
            // matching; each matching class gets the new label and enabled state.
            for (app in container.get(Database::class.java).appDao.queryAll().filter { it.packageName == packageName && it.user == users.getSerialNumberForUser(user) }) {
                ThemeColorLambda(1, AppItem(AppKey(ComponentName(packageName, app.className), user), { LabelInfo(label) }, enabled)).invoke(transaction)
            }
            // After the rows are written, PackageUpdater takes the package, and its callback runs
            // refresh.
            ThemeColorLambda(2, PackageUpdater(scope) { refresh(container) }).invoke(listOf(packageName))
        }
    }

    /** The package's stored shortcuts are synced with its live ones. */
    private fun syncShortcuts(packageName: String, user: UserHandle) {
        val container = (application as LauncherApplication).container
        val users = getSystemService(UserManager::class.java)!!
        val database = container.get(Database::class.java)
        // Limited to this one package and user; the transaction writes through the same database.
        ThemeColorLambda(20, ShortcutUpdater(setOf(PackageUserKey(packageName, users.getSerialNumberForUser(user))), UserCache(this), ShortcutDatabase(database),
            container.get(ItemState::class.java), false, ShortcutItemFactory())).invoke(ItemTransaction(database, users))
    }

    /** Brings the stored app list up to date with the installed apps, then shows it. */
    fun refresh(container: Container) {
        // Cancelling the older job keeps two refreshes from clearing and filling the list at once.
        refreshing?.cancel()
        refreshing = scope.launch {
            val owner = container.resolve(null, ClassNameUtils.keyOf(ChangeOwner::class.java), null) as ChangeOwner
            // Reloads the stored rows from the installed apps before they are read below.
            AppCacheReloadTask(owner).run()
            val rows = owner.appDao.queryAll()
            val header = SectionHeader(R.drawable.ic_ip_act_suggestion)
            // Flag bits pick the sets. With flags 0x100 a row is in entries and in the second list
            // but not listed. With 0x200 or 0x300 it is in neither. With 0 it is in entries and
            // listed.
            val shown = rows.filter { it.flags and 0x200 == 0 }
            // SubIds count from 1 in the order of shown, so the first row gets SubId(1).
            val entries = shown.mapIndexed { i, app -> VotableEntry(LauncherItem(app.packageName), app.label, SubId(i + 1), header, EntryIdentity(app.packageName)) }
            entrySource = EntryStore(entries, entries.filterIndexed { i, _ -> shown[i].flags and 0x100 != 0 })
            // Only rows with neither 0x100 nor 0x200 set reach the visible list.
            showApps(container, rows.filter { it.flags and 0x300 == 0 })
        }
    }

    private suspend fun showApps(container: Container, apps: List<AppRow>) {
        val list = requireViewById<LinearLayout>(R.id.app_list)
        // The list is rebuilt from scratch on each pass.
        list.removeAllViews()
        val binder = container.resolve(null, ClassNameUtils.keyOf(ViewModelBinder::class.java), null) as ViewModelBinder
        val users = getSystemService(UserManager::class.java)!!
        // The platform's launcher icon size in pixels, used for bounds and padding.
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        // Taken before sorting, so it follows the order of the rows given.
        packages = apps.map { it.packageName }
        missingIcons = 0
        val icons = IconStore(container.get(SharedPreferences::class.java))
        // Sorted by the stored label, so a custom name applied below does not move an app.
        for (app in apps.sortedBy { it.label }) {
            val packageName = app.packageName
            val resolver = IconResolver(container, LauncherItem(packageName), packageName)
            // A serial number with no user on this device falls back to the current process's
            // user.
            val user = users.getUserForSerialNumber(app.user) ?: Process.myUserHandle()
            // Built for every app, but invoked only on the paths below that need the activity's
            // own icon.
            val activityIcon = LauncherTask(binder, AppEntry(ComponentKey(ComponentName(packageName, app.className), user)),
                DeviceDisplayInfo(resources.displayMetrics.densityDpi), 1)
            // Each lookup runs on the IO dispatcher and is awaited before the next app, so
            // missingIcons is never changed by two threads at once.
            val icon = withContext(Dispatchers.IO) {
                // An app that gets the unknown-app icon is counted. It, or one whose icon source
                // is DEFAULT, takes the activity icon, falling back to loadIconForEntry if that is
                // null; every other app goes to loadIconForEntry directly.
                val unknown = resolver.resolveIconResId(packageName) == R.drawable.ic_ip_act_unknown_app
                if (unknown) missingIcons++
                // An app whose default icon was chosen for it shows its own.
                (if (unknown || icons.iconSource(packageName) == IconStore.DEFAULT) activityIcon.invoke() as Drawable? else null)
                    ?: resolver.loadIconForEntry(ReportCacheEntry(LauncherItem(packageName)), activityIcon, size, false)
            }
            // setCompoundDrawables draws with the drawable's bounds, so without this the icon
            // would have no size; a null icon leaves the row text-only.
            icon?.setBounds(0, 0, size, size)
            // A custom label stored under CUSTOM_LABEL plus the package name wins; otherwise the
            // stored label shows.
            val label = container.get(SharedPreferences::class.java).getString(RenameDialog.CUSTOM_LABEL + packageName, null) ?: app.label
            list.addView(TextView(this).apply {
                text = label
                setTextColor(getColor(R.color.white))
                setCompoundDrawables(icon, null, null, null)
                // A quarter of the icon size; for example, a 48 px icon gives 12 px between icon
                // and text.
                compoundDrawablePadding = size / 4
                val component = ComponentName(packageName, app.className)
                // Launches the app's launcher activity by explicit component, then records the
                // launch through the Oc DAO with the row's user serial and stored label.
                setOnClickListener { view -> CompatUtils.startActivitySafely(this@HomeActivity,
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component), view)
                    container.get(Database::class.java).ocDao.recordLaunch(packageName, app.user, app.label)
                }
                setOnLongClickListener {
                    // A row flagged FLAG_PINNED opens its sheet marked PINNED_SHORTCUT; every
                    // sheet from this list is marked editable and in the app list.
                    val pinned = if (app.flags and ShortcutData.FLAG_PINNED != 0) AppIconItem.PINNED_SHORTCUT else 0
                    // Returning true consumes the long press, so no launch follows.
                    showOptions(AppIconItem(LauncherItem(packageName), label, AppIconItem.EDITABLE or AppIconItem.IN_APP_LIST or pinned), AppItem(AppKey(component, user))); true
                }
            })
        }
    }
}
