/*
 * Resolves launcher icons for apps, shortcuts, folders, system actions and string keys into
 * built-in drawables. String keys are a four-character prefix plus a name: findResourceId turns
 * cat_ and act_ keys into resource ids through the catalog maps, while app_ keys and app-based
 * entries go through resolveIconResId. That lookup tries the app map, then category names from a
 * lazily created service, then category flag bits, and finally an unknown-app icon. Every icon
 * path ends in loadResourceIcon or resolveAppIcon, which run a LoadIconBlock on the IO dispatcher
 * with the resource id, size, cache key and refresh flag.
 */
package app.iconpack

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import bitpit.launcher.R
import bitpit.launcher.util.exception.ServerConnectionException

import app.iconpack.ValueHolder as Holder
import java.util.LinkedHashMap

import kotlinx.coroutines.withContext

/**
 * Icon source that maps apps, categories and actions to built-in icon drawables.
 *
 * Icon keys carry the prefix "app_", "cat_" or "act_".
 */
internal class IconResolver
internal constructor(
    scope: Scope,

    val appItem: LauncherItem,

    private val packageName: String,
) : IconSource, IconProvider {

    // Created on the first .value read and at most once across threads. resolveIconResId casts its
    // value to CategoryLookupService, so the first app lookup that misses appIconMap pays the
    // setup cost.
    val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolverInitializer(this, 15))

    // Read only through the context getter, which casts its value to Context.
    val resourceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolverInitializer(this, 16))

    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolverInitializer(this, 17))

    // Maps package names to drawable ids. resolveIconResId checks it first, and toAppKey and
    // findResourceId use it for app_ keys.
    val appIconMap = IconCatalog.appIconMap()

    // Maps category names to drawable ids. It serves cat_ keys, toCategoryKey and the
    // category-name step of resolveIconResId.
    val categoryIconMap = IconCatalog.categoryIconMap()

    /** Category flag bits mapped to their icons. */
    val categoryFlagIcons = LinkedHashMap<Long, Int>().apply {
        // Each key is a single bit. Both 128 and 256 map to the photography icon, and bits 2 and 4
        // have no entry.
        put(1L, R.drawable.ic_ip_cat_game)
        put(8L, R.drawable.ic_ip_cat_news)
        put(16L, R.drawable.ic_ip_cat_music)
        put(32L, R.drawable.ic_ip_cat_video_player)
        put(64L, R.drawable.ic_ip_cat_web_browser)
        put(128L, R.drawable.ic_ip_cat_photography)
        put(256L, R.drawable.ic_ip_cat_photography)
        put(512L, R.drawable.ic_ip_cat_image_gallery)
        put(1024L, R.drawable.ic_ip_cat_calling)
        put(2048L, R.drawable.ic_ip_cat_contacts)
        put(4096L, R.drawable.ic_ip_cat_text_messaging)
        put(8192L, R.drawable.ic_ip_cat_email)
        put(16384L, R.drawable.ic_ip_cat_calendar)
        put(32768L, R.drawable.ic_ip_cat_clock_and_sleep)
        put(65536L, R.drawable.ic_ip_cat_launcher)
        put(131072L, R.drawable.ic_ip_cat_icon_pack)
        put(262144L, R.drawable.ic_ip_cat_wallpaper)
        put(524288L, R.drawable.ic_ip_cat_maps_and_navigation)
        put(1048576L, R.drawable.ic_ip_cat_books)
        put(2097152L, R.drawable.ic_ip_cat_app_store)
        put(4194304L, R.drawable.ic_ip_cat_settings)
        put(8388608L, R.drawable.ic_ip_act_keyboard)
    }

    val extraIconMap = IconCatalog.appColorMap()

    // One store built from scope is shared by both loaders below; the second loader differs only
    // by the trailing true.
    val iconStore = IconPackRepository.iconStore(scope)

    val iconLoader = IconLoader(appItem, scope, iconStore)

    val fallbackIconLoader = IconLoader(appItem, scope, iconStore, true)

    override fun getKoin(): DependencyContainer = DependencyContainers.current()

    // Reading this forces resourceLazy to initialize.
    val context: Context
        get() = resourceLazy.value as Context

    /** An installed package with its label, or null when it is not installed. */
    fun loadPackageInfo(packageName: String, packageManager: PackageManager): PackageInfo? = try {
        // Returns null when the package is missing; other exceptions from PackageManager are not
        // caught and still propagate.
        PackageInfo(packageName, packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString())
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override suspend fun iconSource(): Any? = appItem.iconSource

    override val isDynamic = false

    override val isEnabled: Boolean
        get() = true

    override fun accepts(entry: ReportCacheEntry) = true

    override fun getPackageName(): String = packageName

    // Only packages in appIconMap get a key; any other package yields null rather than an app_ key
    // with a fallback icon.
    fun toAppKey(appPackage: String): String? = if (appPackage in appIconMap) "app_$appPackage" else null
    override fun toCategoryKey(appCategory: String): String? = if (appCategory in categoryIconMap) "cat_$appCategory" else null
    override fun getFolderKey(): String = "act_folder"

    // Each prefix is four characters, so substring(4) leaves the bare name: for example, cat_music
    // looks up music in categoryIconMap. Among actions only folder is known, and any unknown
    // prefix or name gives null.
    private fun findResourceId(key: String): Int? = when {
        key.startsWith("cat_") -> categoryIconMap[key.substring(4)]
        key.startsWith("app_") -> appIconMap[key.substring(4)]
        key.startsWith("act_") -> when (key.substring(4)) {
            "folder" -> R.drawable.ic_ip_act_folder
            else -> null
        }

        else -> null
    }

    // Only the package part of the component is used, so every activity of one package shares a
    // key.
    override fun getComponentKey(name: ComponentName): String? = toAppKey(name.packageName)

    // Wraps the supplied drawable in a task and delegates to loadIconForItem.
    override suspend fun loadIconWithFallback(
        item: ItemExtras,
        drawable: Drawable,
        iconSize: Int,
        forceRefresh: Boolean,
    ): Drawable? = loadIconForItem(item, DrawableTask(14, drawable), iconSize, forceRefresh)

    suspend fun loadIconForItem(
        item: ItemExtras,
        task: Task,
        iconSize: Int,
        forceRefresh: Boolean,
    ): Drawable? {
        // The source and package form the cache key on either branch below.
        val source = IconKeys.sourceOf(item)
        val iconKey = IconKey(item.getPackageName(), source)
        // A component key of 3 takes the folder drawable directly; every other item goes through
        // the app lookup by package.
        return if (item.getComponentKey() == 3)
            loadResourceIcon(R.drawable.ic_ip_act_folder, iconSize, iconKey, IconColor(9, task), forceRefresh)
        else
            resolveAppIcon(item.getPackageName(), iconKey, iconSize, IconColor(10, task), forceRefresh)
    }

    override suspend fun fetchIcon(
        key: String,
        iconKey: IconKey,
        iconSize: Int,
        callback: Callback,
        forceRefresh: Boolean,
    ): Drawable? {
        // The new key keeps the caller's package but carries both the string key and the original
        // IconKey.
        val holder = IconKeyHolder(key, iconKey)
        val keyPackage = iconKey.packageName
        val wrappedKey = IconKey(keyPackage, holder)
        return when {
            key.startsWith("cat_") -> {
                // An unknown category name returns null instead of falling back to another icon.
                val resId = findResourceId(key) ?: return null
                loadResourceIcon(
                    resId, iconSize, wrappedKey, callback, forceRefresh
                )
            }

            key.startsWith("app_") -> {
                // app_ keys are not checked against appIconMap here, so an unlisted package still
                // resolves through the category and flag steps.
                val packageName = key.substring(4)
                resolveAppIcon(packageName, wrappedKey, iconSize, callback, forceRefresh)
            }

            key.startsWith("act_") -> {
                val resId = findResourceId(key) ?: return null
                loadResourceIcon(resId, iconSize, wrappedKey, callback, forceRefresh)
            }

            else -> null
        }
    }

    override suspend fun loadIconForEntry(
        entry: ReportCacheEntry,
        task: Task,
        iconSize: Int,
        forceRefresh: Boolean,
    ): Drawable? = when (entry) {
        is ActionEntry -> {
            when {
                // Only system actions 21 and 24 have icons; other system actions and every other
                // ActionEntry yield null.
                entry is SystemActionEntry -> {
                    val iconKey = IconKeys.keyOf(entry)
                    val resId = when (entry.actionId) {
                        21 -> R.drawable.ic_ip_act_settings
                        24 -> R.drawable.ic_ip_act_recently_installed
                        else -> null
                    }
                    if (resId != null) loadResourceIcon(resId, iconSize, iconKey, IconColor(6, task), forceRefresh) else null
                }

                else -> null
            }
        }

        is ShortcutEntry -> loadShortcutIcon(entry.info, IconColor(7, task), iconSize, forceRefresh)
        is ExtrasEntry -> loadIconForItem(entry.getExtras(), task, iconSize, forceRefresh)
        else -> {
            // Any remaining entry is drawn as the icon of its app item's package.
            val iconKey = IconKeys.keyOf(entry)
            resolveAppIcon(entry.appItem.packageName, iconKey, iconSize, IconColor(8, task), forceRefresh)
        }
    }

    suspend fun resolveAppIcon(
        packageName: String,
        iconKey: IconKey,
        iconSize: Int,
        callback: Callback,
        forceRefresh: Boolean,
    ): Drawable? {
        // The resource id is chosen before switching dispatchers, so the category-name lookup runs
        // in the caller's coroutine context.
        val iconResId = resolveIconResId(packageName)
        // This lambda is passed to LoadIconBlock together with the chosen id.
        val loader = FetchPageSuspendLambda(this, packageName, callback, null)
        return withContext(
            IconTranslator.ioDispatcher,
            LoadIconBlock(forceRefresh, this, iconResId, loader, iconSize, iconKey, null)
        )
    }

    override suspend fun loadShortcutIcon(
        info: ItemInfoHolder,
        callback: Callback,
        iconSize: Int,
        forceRefresh: Boolean,
    ): Drawable? {
        // The info object goes into the key alongside its package, while the drawable still comes
        // from that package's app lookup.
        val iconKey = IconKey(info.packageName, info)
        return resolveAppIcon(info.packageName, iconKey, iconSize, callback, forceRefresh)
    }

    suspend fun loadResourceIcon(
        key: Int,
        iconSize: Int,
        iconKey: IconKey,
        callback: Callback,
        forceRefresh: Boolean,
    ): Drawable? {
        // Follows the same path as resolveAppIcon but uses a fixed resource id and skips the
        // package lookup.
        val loader = ResourceIconBlock(this, iconKey, callback, null)
        return withContext(
            IconTranslator.ioDispatcher,
            LoadIconBlock(forceRefresh, this, key, loader, iconSize, iconKey, null)
        )
    }

    /**
     * Picks an icon for an app: its own icon first, then one of its category names,
     * then its category flags, else the unknown-app icon.
     */
    suspend fun resolveIconResId(packageName: String): Int {
        // A direct app icon takes priority over every category signal.
        appIconMap[packageName]?.let { return it }
        // A ServerConnectionException counts as having no category names, so the flag step still
        // runs.
        val candidates: Collection<String> = try {
            (serviceLazy.value as CategoryLookupService).fetchCategoryNames(packageName)
        } catch (e: ServerConnectionException) {
            emptyList()
        }
        // Names are tried in the order returned, and the first with an icon wins: with names [a,
        // b] where only b is mapped, b's icon is returned.
        for (name in candidates) {
            val resId = categoryIconMap[name]
            if (resId != null) return resId
        }
        // Flags are read on the default dispatcher, and a null result is treated like 0.
        val categoryFlags: Long? = withContext(
            IconTranslator.defaultDispatcher,
            CategoryFlagsLookup(this, packageName, null)
        )
        val flags = categoryFlags ?: 0L
        // Zero flags skip the visitor entirely and go straight to the unknown-app icon.
        if (flags != 0L) {
            // The visitor writes its pick into the holder; if the holder stays null, the
            // unknown-app icon is returned.
            val holder = Holder<Int>()
            forEachFlag(flags, CategoryFlagVisitor(holder, 9, this))
            holder.value?.let { return it }
        }
        return R.drawable.ic_ip_act_unknown_app
    }
}
