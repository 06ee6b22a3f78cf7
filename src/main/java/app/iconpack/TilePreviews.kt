/*
 * Fills a carousel view with preview drawables from suspend loaders. TilePreviewTarget remembers
 * the carousel and pack given to attach, and each redraw runs its loader on the main thread and
 * replaces the carousel's children with the results. The loader classes render previews from the
 * current shape or style settings, while the action classes each produce one icon for a dialog
 * row.
 */
package app.iconpack

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Tile previews in a dialog's carousel, drawn by the loader again whenever a choice changes them. */
open class TilePreviewTarget(private val loader: suspend (Context, IconPackInfo?) -> List<Drawable>) {
    private var carousel: ViewGroup? = null
    private var pack: IconPackInfo? = null

    fun attach(carousel: ViewGroup, pack: IconPackInfo?) {
        this.carousel = carousel
        this.pack = pack
        // Draws at once, so an attached carousel does not wait for the first choice before showing
        // previews.
        redraw()
    }

    fun redraw() {
        // Before attach there is no carousel, so a redraw then does nothing.
        val carousel = carousel ?: return
        MainScope().launch {
            val previews = loader(carousel.context, pack)
            // Old views are cleared only after the loader returns, so the carousel keeps its
            // previous previews while the new ones load.
            carousel.removeAllViews()
            // Each preview gets a 144 by 144 pixel slot, in the loader's list order.
            for (preview in previews) carousel.addView(ImageView(carousel.context).apply { setImageDrawable(preview) }, 144, 144)
        }
    }
}

class PreviewHolder(loader: ShapePreviewLoader) : TilePreviewTarget(loader)

class PickerCallback(loader: suspend (Context, IconPackInfo?) -> List<Drawable>) : TilePreviewTarget(loader)

/** Previews of the shapes: each item drawn in the shape stored now. */
class ShapePreviewLoader(
    private val settings: IconShapeSettings, private val store: ShapeStore, private val items: Collection<*>,
    private val source: PreviewSource, completion: Continuation<*>?,
) : suspend (Context, IconPackInfo?) -> List<Drawable> {
    /**
     * Reads store.shape for each item during the call, so previews follow the shape stored when
     * the redraw runs. The pack argument plays no part.
     */
    override suspend fun invoke(context: Context, pack: IconPackInfo?) = items.map { source.load(context, it, store.shape) }
}

/** Previews of the Material You style as customized so far. */
class LineOptionsProvider(
    private val handler: LineStyleHandler, private val items: Collection<*>, private val source: StyleSource, completion: Continuation<*>?,
) : suspend (Context, IconPackInfo?) -> List<Drawable> {
    /**
     * Produces one preview per item, each rendered from the style's current first and second
     * values.
     */
    override suspend fun invoke(context: Context, pack: IconPackInfo?) = items.map { handler.render(context, source.first, source.second) }
}

/** Previews of the outline style as customized so far. */
class OutlineProvider(
    private val handler: LineStyleHandler, private val items: Collection<*>, private val source: StyleSource, completion: Continuation<*>?,
) : suspend (Context, IconPackInfo?) -> List<Drawable> {
    /**
     * Produces one preview per item, each rendered from the style's current first and second
     * values.
     */
    override suspend fun invoke(context: Context, pack: IconPackInfo?) = items.map { handler.render(context, source.first, source.second) }
}

/** A customize choice's icon: the style with the choice's value. Codes 3 and 5 are first choices, 4 and 6 thicknesses. */
class ValueAction(
    private val handler: LineStyleHandler, private val source: StyleSource, private val value: Enum<*>, completion: Continuation<*>?,
    private val code: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * An odd code replaces the style's first value and an even code its second. Code 3 renders
     * value with source.second, and code 4 renders source.first with value.
     */
    override suspend fun invoke(dialog: Any?, context: Any?): Any? =
        if (code % 2 == 1) handler.render(context as Context, value, source.second) else handler.render(context as Context, source.first, value)
}

/** A sheet row's icon from a drawable resource. */
class TileIcon(private val res: Int, private val controller: IconPackController, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = controller.loadDrawable(res, context as Context, null)
}

/** A pack's icon: an installed pack's app icon, the squircle for a built-in style. */
class SelectPackAction(private val controller: IconPackController, private val pack: IconPackInfo, completion: Continuation<*>?, kind: Int) :
    suspend (Any?, Any?) -> Any? {
    /**
     * A built-in pack gets the squircle resource; any other pack gets its installed app icon.
     */
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = if (pack.builtIn) {
        controller.loadDrawable(bitpit.launcher.R.drawable.ic_ip_act_squircle, context as Context, null)
    } else try {
        (context as Context).packageManager.getApplicationIcon(pack.packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        // A pack whose package is not installed gives no icon.
        null
    }
}

/** A shape's icon. */
class ShapeIconFactory(
    private val res: Int, private val renderer: IconRenderer, index: Int, settings: IconShapeSettings, shape: Int, completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Renders the resource alone through the renderer; index, settings and shape are taken but not
     * kept.
     */
    override suspend fun invoke(dialog: Any?, context: Any?): Any? = renderer.render(context as Context, res)
}
