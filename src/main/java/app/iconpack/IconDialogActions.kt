/*
 * Holds the suspend callbacks behind the icon dialogs and sheets. Each class takes its inputs in
 * its constructor and does its work when invoked with a dialog and a view or context. The preview
 * builder maps items to drawables. The default-icon buttons either write DEFAULT through IconStore
 * or mark a key as answered on PackInfo. The remaining actions open a system settings screen or
 * run a stored function.
 */
package app.iconpack

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import bitpit.launcher.R
import kotlin.coroutines.Continuation

/** Previews of the app's own icons for the general customize sheet. */
class CustomViewConfig(
    private val settings: IconSettings, private val items: Collection<*>, private val icons: CustomIcons, completion: Continuation<*>?,
) : suspend (Context, IconPackInfo?) -> List<android.graphics.drawable.Drawable> {
    /**
     * Gives one preview per item, in the collection's iteration order; an empty collection gives
     * an empty list.
     */
    override suspend fun invoke(context: Context, pack: IconPackInfo?) = items.map { icons.preview(context, it) }
}

/**
 * Hands the config to TilePreviewTarget and adds nothing of its own.
 */
class CustomViewState(config: CustomViewConfig) : TilePreviewTarget(config)

/** A pack's icon on the change-icon sheet: an installed pack's app icon, the squircle for the app's own. */
class IconPackClickAction(catalog: IconCatalog?, private val item: IconPackItem, completion: Continuation<*>?, kind: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * The context argument must be a Context, or the cast throws ClassCastException.
     */
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = try {
        // When installed is true, the squircle resource is drawn; otherwise the pack's own
        // application icon is looked up by its package.
        if (item.installed) (context as Context).getDrawable(R.drawable.ic_ip_act_squircle)
        else (context as Context).packageManager.getApplicationIcon(item.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that is no longer installed gives null instead of an exception.
        null
    }
}

/** The default-icon dialog's positive button: the entry takes the default icon. */
class PositiveClickAction(
    private val pack: PackInfo, private val entry: ReportCacheEntry, private val store: IconStore, completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // The stored row comes first. Then the in-memory item takes the same value, so readers of
        // either see DEFAULT.
        store.setIconSource(entry.appItem.packageName, IconStore.DEFAULT)
        entry.appItem.iconSource = IconStore.DEFAULT
        // Always Unit, whatever the dialog and view were.
        return Unit
    }
}

/** The default-icon dialog's negative button: the entry keeps its icon, and is not asked about again. */
class NegativeClickAction(
    private val pack: PackInfo, entry: ReportCacheEntry, private val key: String?, chipModel: ChipModel?, completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * With a null key nothing is marked and the result is null. Otherwise the result is what
     * markAnswered returns.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? = key?.let { pack.markAnswered(it) }
}

/** The default-icon dialog cancelled: the entry is not asked about again. */
class PackPreviewTask(private val pack: PackInfo, private val key: String?, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    /**
     * Behaves the same as the negative button: a null key does nothing.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? = key?.let { pack.markAnswered(it) }
}

/** Opens the system's settings of this app: 1 its battery optimization, 0 its details (where autostart is). */
class OpenSettingsAction(private val kind: Int, private val context: Context, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, view: Any?): Any? {
        // Any kind other than 1 opens the details screen, for a package: URI built from this
        // context's own package name.
        val intent = if (kind == 1) Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // view is passed only when it is a View; otherwise null goes through.
        CompatUtils.startActivitySafely(context, intent, view as? android.view.View)
        return Unit
    }
}

/** Runs the function when the dialog goes. */
class DismissAction(private val function: NoArgFunction, completion: Continuation<*>?, kind: Int) : suspend (Any?, Any?) -> Any? {
    /** A tip's Dismiss: the callback is told of the tip. */
    constructor(callback: Callback, tip: Any?, completion: Continuation<*>?, kind: Int) : this(NoArgFunction { callback.invoke(tip) }, completion, kind)

    /**
     * Returns whatever the stored function returns. The tip constructor's function calls the
     * callback with the tip.
     */
    override suspend fun invoke(dialog: Any?, view: Any?): Any? = function.invoke()
}
