/*
 * Loads launcher icons through coroutine blocks that share one cache, resolver.iconStore.icons,
 * keyed by IconKey, so blocks that build equal keys get the same cached drawable. LoadIconBlock
 * checks that cache first, then tries its loader and then the resource id, and caches the sized
 * result. loadPage instead asks the current icon pack for a drawable named after the package. An
 * app's roles arrive as a Long of bit flags: forEachFlag walks the set bits from lowest to
 * highest, and CategoryFlagVisitor keeps the first icon that a flag maps to. ResolverInitializer
 * resolves dependencies from the resolver's container by class.
 */
package app.iconpack

import kotlin.Function1
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A source of icons for the launcher's items. */
interface IconSource {
    suspend fun iconSource(): Any?
    val isDynamic: Boolean
    val isEnabled: Boolean
    fun accepts(entry: ReportCacheEntry): Boolean
    fun getPackageName(): String
    fun toCategoryKey(appCategory: String): String?
    fun getFolderKey(): String
    fun getComponentKey(name: ComponentName): String?
    suspend fun loadIconWithFallback(item: ItemExtras, drawable: Drawable, iconSize: Int, forceRefresh: Boolean): Drawable?
    suspend fun fetchIcon(key: String, iconKey: IconKey, iconSize: Int, callback: Callback, forceRefresh: Boolean): Drawable?
    suspend fun loadIconForEntry(entry: ReportCacheEntry, task: Task, iconSize: Int, forceRefresh: Boolean): Drawable?
    suspend fun loadShortcutIcon(info: ItemInfoHolder, callback: Callback, iconSize: Int, forceRefresh: Boolean): Drawable?
}

interface IconProvider {
    fun getKoin(): DependencyContainer
}

/** What an icon is cached under: the package and what asked for it. */
data class IconKey(val packageName: String, val source: Any) {
    /** An icon pack's key; null for the default icons. */
    constructor(pack: IconPackInfo?) : this(pack?.packageName ?: "", pack ?: Unit)
}

data class IconKeyHolder(val key: String, val iconKey: IconKey)

object IconKeys {
    /**
     * Returns the item itself, so keys built from it compare through the item's own equals.
     */
    @JvmStatic
    fun sourceOf(item: ItemExtras): Any = item

    /**
     * The key's source is the whole entry, so two entries of one package give different keys, each
     * cached apart, unless the entries are equal.
     */
    @JvmStatic
    fun keyOf(entry: ReportCacheEntry) = IconKey(entry.appItem.packageName, entry)
}

object IconTranslator {
    /**
     * These are aliases for the shared IO and Default dispatchers; no new thread pool is made.
     */
    val ioDispatcher = Dispatchers.IO
    val defaultDispatcher = Dispatchers.Default
}

object IoDispatcher {
    val IO = Dispatchers.IO
    @JvmField val instance = IO
}

class ValueHolder<T> {
    /**
     * This stays null until it is set; CategoryFlagVisitor reads null as "no icon found yet".
     */
    var value: T? = null
}

/** Calls the visitor with each flag set in the flags, lowest first. */
fun forEachFlag(flags: Long, visitor: (Long) -> Unit) {
    // All 64 bits are checked, so bit 63, whose flag is the negative Long.MIN_VALUE, is visited
    // too, and flags of 0 never call the visitor. Example: flags 10 (binary 1010) calls visitor(2)
    // and then visitor(8).
    for (bit in 0 until 64) {
        val flag = 1L shl bit
        // Kotlin's infix and binds tighter than !=, so this tests (flags and flag) != 0.
        if (flags and flag != 0L) visitor(flag)
    }
}

/** Keeps the first icon found for a category flag. */
internal class CategoryFlagVisitor(
    private val holder: ValueHolder<Int>,
    kind: Int,
    private val resolver: IconResolver,
) : (Long) -> Unit {
    override fun invoke(flag: Long) {
        // Only an empty holder is filled. A flag with no mapped icon leaves the holder null for
        // later flags, and once it is set, later flags are ignored. Under forEachFlag's
        // lowest-first order, if flags 2 and 8 are both mapped, the icon of 2 is kept.
        if (holder.value == null) holder.value = resolver.categoryFlagIcons[flag]
    }
}

/** The roles of an app (browser, dialer, camera, ...) as category flags. */
internal class CategoryFlagsLookup(
    private val resolver: IconResolver,
    private val packageName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        // The lazily resolved dependency must be a FileStorage; any other type throws
        // ClassCastException here.
        val storage = resolver.dependencyLazy.value as FileStorage
        // The computed result must be a Map, which is looked up by package name below.
        val roles = LauncherTask2(storage, resolver.context, 2).compute() as Map<*, *>
        // A package that is not in the map gives null; a value that is not a Long throws
        // ClassCastException.
        return roles[packageName] as Long?
    }
}

/** What IconResolver's lazy values hold: 15 the category service, 16 the context, 17 the installed packages. */
internal class ResolverInitializer(private val resolver: IconResolver, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Every kind other than 15 and 16 resolves FileStorage.
        val type = when (kind) {
            15 -> CategoryLookupService::class.java
            16 -> Context::class.java
            else -> FileStorage::class.java
        }
        // Resolves from the resolver's container with a key made from the class and the two other
        // arguments null, so each kind gets whatever instance the container holds for that class.
        return resolver.getKoin().resolve(null, ClassNameUtils.keyOf(type), null)
    }
}

/** An icon from its resource, unless the applied icon pack has one; kept in the icon store. */
internal class LoadIconBlock(
    private val forceRefresh: Boolean,
    private val resolver: IconResolver,
    private val resId: Int,
    private val loader: suspend (CoroutineScope) -> Drawable?,
    private val iconSize: Int,
    private val iconKey: IconKey,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable? {
    override suspend fun invoke(scope: CoroutineScope): Drawable? {
        val icons = resolver.iconStore.icons
        // Without forceRefresh, a cached drawable is returned at once and is not resized. With
        // forceRefresh, the cache is skipped here and then overwritten below.
        if (!forceRefresh) icons[iconKey]?.let { return it }
        // The loader runs first, and the resource id is used only when the loader gives null. If
        // both give null, nothing is cached, so the next call tries again.
        val drawable = loader(scope) ?: ResourcesCompat.getDrawable(resolver.context.resources, resId, null) ?: return null
        // The bounds are a square of iconSize from the origin: an iconSize of 48 gives bounds 0,
        // 0, 48, 48.
        drawable.setBounds(0, 0, iconSize, iconSize)
        // Replaces any earlier drawable under this key, so later calls without forceRefresh return
        // this same instance.
        icons[iconKey] = drawable
        return drawable
    }
}

/** Resource icons (categories, actions) come from no icon pack. */
internal class ResourceIconBlock(
    resolver: IconResolver,
    iconKey: IconKey,
    callback: Callback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Drawable? {
    /**
     * Yields null on every call.
     */
    override suspend fun invoke(scope: CoroutineScope): Drawable? = null
}

/** The applied icon pack's icon for a package: its drawable named after the package, dots as underscores. */
internal suspend fun loadPage(resolver: IconResolver, key: String, callback: Function1<*, *>): Drawable? {
    // With no current icon pack there is nothing to look up, so null is returned.
    val pack = resolver.iconStore.holder.current ?: return null
    // Dots become underscores: a key of a.b.c looks for a drawable named a_b_c.
    return DrawableLoader(pack, key.replace('.', '_'), null).invokeSuspend(Unit) as Drawable?
}
