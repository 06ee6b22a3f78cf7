/*
 * Builds the home menu's dialogs and hands each to Events.dispatch on the coroutine scope taken
 * from the container. Each entry point first gathers its data (the installed icon packs, the
 * stored selection, the account from the backend, or the device's power and notification state),
 * then wraps it in a dialog task object. The selected pack is looked up again on every call from
 * the package name kept in SharedPreferences, so a change there shows the next time a menu opens.
 * Backend reads run on the IO dispatcher, and a failed connection becomes a missing account rather
 * than an error.
 */
package bitpit.launcher.ui

import app.iconpack.AccessibilityState
import app.iconpack.CategorizationMode
import app.iconpack.DialogAction2
import app.iconpack.FlagHolder
import app.iconpack.ListenerHolder
import app.iconpack.PendingTask
import app.iconpack.ServerConfig
import app.iconpack.AnalyticsController
import app.iconpack.TakeoutRequestState
import app.iconpack.CompatUtils
import app.iconpack.CallbackLambda
import app.iconpack.DeepSearchInfo
import app.iconpack.FeaturePreview
import app.iconpack.PurchaseManagerImpl
import app.iconpack.ThemeColorLambda
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.PowerManager
import android.text.SpannableStringBuilder
import app.iconpack.AccountMenuAction
import app.iconpack.AccountSession
import app.iconpack.AppCoroutineScope
import app.iconpack.ChipModel
import app.iconpack.ChoiceOptions
import app.iconpack.Container
import app.iconpack.ContinueState
import app.iconpack.CustomIcons
import app.iconpack.CustomizeDialog
import app.iconpack.DeviceStateChecker
import app.iconpack.Events
import app.iconpack.IconPackActions
import app.iconpack.IconPackController
import app.iconpack.IconPackDialog
import app.iconpack.IconPackDialogTask
import app.iconpack.IconPackInfo
import app.iconpack.IconRenderer
import app.iconpack.IconSettingsImpl
import app.iconpack.IconShapeSettings
import app.iconpack.DialogAction
import app.iconpack.IconAssistantState
import app.iconpack.IconPackRepository
import app.iconpack.MissingIconsData
import app.iconpack.iconPacks
import app.iconpack.KotlinFunApi
import app.iconpack.LineStyleHandler
import app.iconpack.Navigator
import app.iconpack.NoArgFunction
import app.iconpack.NotificationIssue
import app.iconpack.PreviewSource
import app.iconpack.Router
import app.iconpack.ShapeStore
import app.iconpack.StyleOption
import app.iconpack.StyleSource
import app.iconpack.SubscriptionType
import app.iconpack.VotingRound
import bitpit.launcher.R
import bitpit.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home screen's menu: the icon, membership and notification dialogs, each filled from the container. */
internal class HomeMenu(private val activity: HomeActivity, private val container: Container) {
    /**
     * The selected pack, the categorization answer and the dismissal time all live in this one
     * preferences instance.
     */
    private val prefs = container.get(SharedPreferences::class.java)
    /**
     * Every dialog this menu builds is dispatched on this scope.
     */
    private val dialogs = container.get(AppCoroutineScope::class.java)
    /**
     * One controller serves the whole menu, so the icon dialog and the missing-icons step after a
     * style sheet both read its state.
     */
    private val controller = IconPackController(prefs)
    private val checker = DeviceStateChecker(activity)

    /**
     * Lists the icon packs again on each call; no result is kept between menus.
     */
    private suspend fun packs() = iconPacks(activity, container)

    /**
     * Null when no package is stored or when the stored one is not in the list, for example an
     * uninstalled pack; callers then build their dialogs with no selection.
     */
    private fun selectedPack(packs: List<IconPackInfo>) = packs.firstOrNull { it.packageName == prefs.getString(IconPackActions.KEY, null) }

    suspend fun appIcons(navigator: Navigator, missingIcons: Int) {
        VotingRound.refresh()
        val packs = packs()
        val selected = selectedPack(packs)
        // The missing-icons count goes through only for a built-in pack: with 12 missing and a
        // pack that is not built in selected, 0 is passed.
        Events.dispatch(dialogs, IconPackDialogTask(controller, if (selected?.builtIn == true) missingIcons else 0, selected, packs, navigator,
            container.get(ChipModel::class.java), IconSettingsImpl(prefs, checker, selected)))
    }

    suspend fun iconShape(navigator: Navigator, apps: List<String>) {
        val selected = selectedPack(packs())
        val store = ShapeStore(prefs)
        // At most four apps are previewed, and the store is passed twice: once as where the shape
        // is saved and, through store.shape, as the shape the preview starts from.
        Events.dispatch(dialogs, IconPackDialogTask(apps.take(4), IconShapeSettings(IconSettingsImpl(prefs, checker, selected), selected), store,
            PreviewSource(), store.shape, IconRenderer(), navigator))
    }

    /** The selected style's own sheet (Material You or outline), else the sheet of all styles. */
    suspend fun customize(navigator: Navigator, apps: List<String>, missingIcons: Int) {
        val packs = packs()
        val selected = selectedPack(packs)
        val items = apps.take(4)
        // StyleOption.forPackage maps the selected pack to a style; no selection, or a pack with
        // no style, falls to the sheet listing only the built-in packs.
        val filler = when (val style = selected?.let { StyleOption.forPackage(it.packageName) }) {
            is StyleOption.MaterialYou -> customizeStyle(selected, items, StyleSource(style.lineStyle, style.thickness), style, 1, missingIcons)
            is StyleOption.Outline -> customizeStyle(selected, items, StyleSource(style.outlineType, style.thickness), style, 2, missingIcons)
            else -> AccountMenuAction(IconSettingsImpl(prefs, checker, selected), CustomIcons(), StyleChoices(packs.filter { it.builtIn }, selected),
                items, navigator, 1)
        }
        Events.dispatch(dialogs, filler)
    }

    /** A style's own sheet; once applied, the apps it has no icons for are asked about. */
    private fun customizeStyle(pack: IconPackInfo, items: List<String>, source: StyleSource, state: Any, kind: Int, missingIcons: Int) =
        IconPackDialog(LineStyleHandler(pack, checker, null), items, source, state, ChoiceOptions(), ChoiceOptions(), ContinueState(prefs, source) {
            // Runs from the ContinueState block; only a positive count dispatches the
            // missing-icons question, and the cast needs the controller's state to be an
            // IconAssistantState at that moment.
            if (missingIcons > 0) Events.dispatch(dialogs, DialogAction(missingIcons, 2, MissingIconsData(container.get(IconPackRepository::class.java),
                controller.state as IconAssistantState)))
        }, kind)

    /** The styles as choices: the selected one checked; a tap draws the preview again. */
    private class StyleChoices(private val styles: List<IconPackInfo>, private val selected: IconPackInfo?) : KotlinFunApi {
        // Adds one choice per built-in style in list order, each wired to the dialog's onChange; a
        // style is checked only when it equals the selection, so with no selection none is.
        override fun invoke(dialog: Any?): Any? {
            val customize = dialog as CustomizeDialog
            for (style in styles) {
                Events.addChoice(customize.sheet, style, style.label, null, null, customize.onChange, style == selected, false, null, 0)
            }
            return Unit
        }
    }

    /**
     * The membership dialog is always shown: a ServerConnectionException, including its subclass
     * HttpException, leaves the account null instead of stopping.
     */
    suspend fun membership() {
        val session = container.get(AccountSession::class.java)
        val account = try {
            // The fetch runs on the IO dispatcher so the caller's thread does not wait on the
            // network.
            withContext(Dispatchers.IO) { session.fetch() }
        } catch (e: ServerConnectionException) {
            null
        }
        Events.dispatch(dialogs, AccountMenuAction(account, subscription(), emptyList<Any>(), session, container.get(Router::class.java)))
    }

    /** Why notifications may not arrive, first found first: access, battery optimization, autostart, the maker, else unknown. */
    fun notificationIssue(): NotificationIssue {
        val power = activity.getSystemService(PowerManager::class.java)!!
        val maker = Build.MANUFACTURER.lowercase()
        // The checks run in order and the first that holds wins: a device with no listener access
        // reports that, even if battery optimization is also on.
        return when {
            !activity.getSystemService(NotificationManager::class.java)!!.isNotificationListenerAccessGranted(
                ComponentName(activity, "bitpit.launcher.notification.NotificationListener")) -> NotificationIssue.NOTIFICATION_ACCESS
            !power.isIgnoringBatteryOptimizations(activity.packageName) -> NotificationIssue.BATTERY_OPTIMIZATION
            // The manufacturer name is compared in lower case against two fixed sets; a device in
            // neither set, with all access granted, gets UNKNOWN.
            maker in setOf("xiaomi", "oppo", "vivo", "huawei") -> NotificationIssue.AUTOSTART
            maker in setOf("samsung", "oneplus", "meizu", "asus") -> NotificationIssue.MANUFACTURER
            else -> NotificationIssue.UNKNOWN
        }
    }

    /** The subscription bought: the type that a purchase's product is named by, another product for life, none without one. */
    private fun subscription(): SubscriptionType {
        // Only the first purchase counts; with no purchase or no product id, the elvis returns
        // NONE early.
        val product = container.get(PurchaseManagerImpl::class.java).purchases.firstOrNull()?.let { CompatUtils.getProductIds(it) } ?: return SubscriptionType.NONE
        // Enum names are matched ignoring case, so a product id that is a type's name in lower
        // case still selects that type; any other id counts as LIFETIME.
        return SubscriptionType.values().firstOrNull { it.name.equals(product, true) } ?: SubscriptionType.LIFETIME
    }

    /** Deep search, a Pro feature: what it does, or, unpaid, that it is Pro's. */
    fun deepSearch() {
        val preview = FeaturePreview(R.drawable.ic_ip_act_suggestion)
        // Pro users get the preview wrapped in DeepSearchInfo; everyone else gets the bare preview
        // under a different kind.
        Events.dispatch(dialogs, if (container.get(PurchaseManagerImpl::class.java).isPro()) ThemeColorLambda(13, DeepSearchInfo(preview)) else ThemeColorLambda(5, preview))
    }

    /** Taking part in the usage analytics, and the request for one's data. */
    fun analytics() = Events.dispatch(dialogs, DialogAction(R.string.our_goal_summary, 0, AnalyticsController(prefs, container.get(TakeoutRequestState::class.java))))

    /** Consent to sorting apps into categories; the answer is kept. */
    fun categorization() = Events.dispatch(dialogs, DialogAction2(CategorizationMode.ICON_SUGGESTIONS,
        ListenerHolder().apply { listener = { prefs.edit().putBoolean(KEY_CATEGORIZATION, it).apply() } }, FlagHolder(), 6))

    /** The signed-in account: who, its purchase page on the backend, and signing out. */
    suspend fun account() {
        // Unlike membership, a failed fetch or a null account returns before any dialog is shown.
        val account = try {
            withContext(Dispatchers.IO) { container.get(AccountSession::class.java).fetch() }
        } catch (e: ServerConnectionException) {
            null
        } ?: return
        // The page address is the server's base URL with "account" appended directly, with no
        // separator added; a null base leaves the address null.
        Events.dispatch(dialogs, DialogAction2(account, container.get(ServerConfig::class.java).baseUrl()?.plus("account"), PendingTask(null, ArrayList<Any>()), 9))
    }

    /** How the screen is locked: by the accessibility service. */
    fun lockScreen() = Events.dispatch(dialogs, CallbackLambda(17, AccessibilityState(activity)))

    fun notifications() {
        // The issue is found once and used for both the message and the dialog, so the two cannot
        // disagree.
        val issue = notificationIssue()
        // The when covers every NotificationIssue, so a new value will not compile until it gets a
        // message here.
        val message = activity.getString(when (issue) {
            NotificationIssue.BATTERY_OPTIMIZATION -> R.string.dialog_notifications_broken_battery
            NotificationIssue.AUTOSTART -> R.string.dialog_notifications_broken_autostart
            NotificationIssue.NOTIFICATION_ACCESS -> R.string.dialog_notifications_broken_access
            NotificationIssue.MANUFACTURER -> R.string.dialog_notifications_broken_manufacturer
            NotificationIssue.UNKNOWN -> R.string.dialog_notifications_broken_unknown
        })
        // The dialog gets a help page address built from the lower-case manufacturer, and its
        // dismiss callback records the current time in milliseconds under KEY_ISSUE_DISMISSED.
        Events.dispatch(dialogs, IconPackDialogTask(R.string.dialog_notifications_broken_title, SpannableStringBuilder(message), issue, activity,
            dialogs, "https://dontkillmyapp.com/" + Build.MANUFACTURER.lowercase(), NoArgFunction {
                prefs.edit().putLong(KEY_ISSUE_DISMISSED, System.currentTimeMillis()).apply()
            }))
    }

    companion object {
        /**
         * Holds the boolean answer from the categorization consent dialog.
         */
        const val KEY_CATEGORIZATION = "bitpit.launcher.key.APP_CATEGORIZATION"
        /**
         * Holds the System.currentTimeMillis() of the last dismissal of the notification issue
         * dialog.
         */
        const val KEY_ISSUE_DISMISSED = "bitpit.launcher.key.NOTIFICATION_ISSUE_DISMISSED"
    }
}
