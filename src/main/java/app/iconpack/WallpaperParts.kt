/*
 * Builds the wallpaper collection list and loads its images through Coil. WallpaperAdapter
 * flattens a header, the wallpapers and the questions into one list, picks a row type by item
 * class, and receives question taps back through QaSectionCallback. ImageLoader wraps each request
 * in a Job that enqueues at once and can be restarted after disposal, and ties it to the view
 * through an attach-state listener and a ViewTargetRequestDelegate. ImageLoaders keeps a single
 * loader, built from the first context it is given.
 */
package app.iconpack

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ImageResult
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.request.ViewTargetRequestDelegate
import coil.target.ImageViewTarget
import coil.target.Target
import coil.transition.CrossfadeTransition
import bitpit.launcher.R

/** A list row's holder: its item view is its root view. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val rootView: View = itemView

    abstract fun bind(item: ListItem)
}

/** A list's header row, told apart from others by its kind. */
abstract class HeaderBase(private val label: CharSequence?, @JvmField val id: Long, @JvmField val kind: Any?) : ListItem {
    override fun getLabel() = label

    abstract fun isSame(other: Any?): Boolean
    abstract fun isSameAs(other: ListItem): Boolean
    abstract fun getLayoutId(): Int
}

object ItemUtils {
    /**
     * Uses ==, so two nulls match and otherwise equals decides.
     */
    @JvmStatic fun equalKinds(first: Any?, second: Any?) = first == second
}

/** What a row's views report to. */
interface ViewActionCallback

/** The FAQ's rows: a question folds or unfolds, its link opens. */
interface QaSectionCallback : ViewActionCallback {
    fun toggle(item: QaItem, holder: WallpaperViewHolder)
    fun openLink(item: QaItem)
}

/** A wallpaper of the collection: its picture's file and its title. */
class WallpaperItem(@JvmField val fileName: String?, @JvmField val title: String?) : ListItem {
    override fun getLabel() = title
}

/** A question of the FAQ, its answer and link, and whether it is unfolded. */
class QaItem(@JvmField val question: String?, @JvmField val answer: String?, @JvmField val linkUrl: String?, @JvmField val linkLabel: String?) : ListItem {
    /**
     * Starts folded; toggle flips this flag and rebinds the row.
     */
    @JvmField var expanded = false

    override fun getLabel() = question
}

/** 5 opens the question's link. */
class IndexedClickListener(private val callback: QaSectionCallback, private val kind: Int, private val item: QaItem) : View.OnClickListener {
    override fun onClick(view: View) = callback.openLink(item)
}

class CardColors(@JvmField val textColor: Int, @JvmField val shadowColor: Int, @JvmField val rippleColor: Int, @JvmField val backgroundColor: Int,
    @JvmField val iconTint: Int)

/** The wallpaper collection: its header, a card per wallpaper, then the FAQ. */
class WallpaperAdapter(private val context: Context, wallpapers: List<WallpaperItem>, questions: List<QaItem>) : RecyclerView.Adapter<BaseViewHolder>(),
    QaSectionCallback {
    /**
     * The order is fixed: the header sits at 0, then the wallpapers, then the questions, so 3
     * wallpapers and 2 questions put the questions at positions 4 and 5.
     */
    @JvmField val items: List<ListItem> = listOf(WallpaperCategoryHeader()) + wallpapers + questions

    override fun getItemCount() = items.size

    /**
     * Only the header reaches the else branch, since the list holds nothing else.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is QaItem -> 0
        is WallpaperItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Question and card rows share WallpaperViewHolder and differ only by layout; the header
        // holder binds nothing because it has no data.
        return when (viewType) {
            0 -> WallpaperViewHolder(this as QaSectionCallback, inflater.inflate(R.layout.wallpaper_collection_question, parent, false))
            1 -> WallpaperViewHolder(this, inflater.inflate(R.layout.wallpaper_collection_card, parent, false))
            else -> object : BaseViewHolder(inflater.inflate(R.layout.wallpaper_collection_category_header, parent, false)) {
                override fun bind(item: ListItem) {}
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])

    override fun toggle(item: QaItem, holder: WallpaperViewHolder) {
        // Flips the flag in place and rebinds only this holder, without notifying the adapter.
        item.expanded = !item.expanded
        holder.bind(item)
    }

    override fun openLink(item: QaItem) = CompatUtils.startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)), null)

    companion object {
        /** The cards' colours: light text on a dark shadow and scrim, the brand colour under them. */
        @JvmStatic fun resolveColors(adapter: WallpaperAdapter, context: Context): CardColors {
            val white = context.getColor(R.color.white)
            // The shadow is black at alpha 0xCC, which is 204 of 255; the ripple is white at alpha
            // 0x40, which is 64 of 255 or about a quarter.
            return CardColors(white, 0xCC000000.toInt(), ColorUtils.setAlphaComponent(white, 0x40), context.getColor(R.color.niagara_river), white)
        }
    }
}

/** The card's container: none, the card being its own. */
object ContainerDefaults {
    @JvmStatic fun create(): Any = Unit
}

/**
 * An alpha of 128 gives the colour at half opacity at the bottom, fading to fully transparent at
 * the top.
 */
object GradientFactory {
    /** A scrim from the colour at the bottom to clear at the top, at the alpha (of 255). */
    @JvmStatic fun create(color: Int, alpha: Int): Drawable =
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(ColorUtils.setAlphaComponent(color, alpha), 0))
}

object DrawableTints {
    /**
     * mutate comes first, so the tint changes only this drawable and not others that share its
     * constant state.
     */
    @JvmStatic fun applyTint(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable.mutate(), color)
}

object ColorResources {
    @JvmStatic fun get(context: Context, color: Int) = ContextCompat.getColor(context, color)
}

/** The image of an ImageView, as Coil shows it. */
class ViewImageTarget(view: ImageView) : ImageViewTarget(view)

/** A request's run in Coil: started again once it was disposed. */
class Job(private val start: () -> Disposable) {
    /**
     * start runs in the constructor, so building a Job already enqueues its request.
     */
    private var disposable = start()

    fun isActive() = !disposable.isDisposed

    fun restart() {
        // Only a disposed run is restarted, so repeated calls never enqueue a request twice.
        if (disposable.isDisposed) disposable = start()
    }

    fun dispose() = disposable.dispose()
}

/** The job of a view's request. */
class RequestManager {
    @JvmField var job: Job? = null

    fun setJob(job: Job?) {
        this.job = job
        // Assigning through setJob also restarts a disposed job, while writing the job field
        // directly does not.
        job?.restart()
    }
}

/** What a view's request loads. */
class ViewRequest(@JvmField val data: Any?)

class CacheKey(key: String) {
    @JvmField val key = MemoryCache.Key(key)
}

class DurationTransition(durationMillis: Int) {
    @JvmField val factory = CrossfadeTransition.Factory(durationMillis)
}

/** 0 a wallpaper card's: the info icon shows when its picture can't be loaded. */
class WallpaperLoadListener(private val holder: WallpaperViewHolder, private val kind: Int) : coil.request.ImageRequest.Listener {
    override fun onSuccess(request: coil.request.ImageRequest, result: SuccessResult) {
        // The info view is hidden on success and shown on error, so a reused holder is corrected
        // either way.
        holder.primaryView.visibility = View.GONE
    }

    override fun onError(request: coil.request.ImageRequest, result: ErrorResult) {
        holder.primaryView.visibility = View.VISIBLE
    }
}

/** An image request into a view, as its builder set it. */
class ImageRequest(@JvmField val builder: ImageRequestBuilder, @JvmField val view: ImageView)

class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var optionFlag = true
    @JvmField var transition: DurationTransition? = null
    @JvmField var placeholderRes = 0
    @JvmField var fallback: Drawable? = null
    @JvmField var cacheKey: CacheKey? = null
    @JvmField var listener: coil.request.ImageRequest.Listener? = null
    private var view: ImageView? = null

    fun target(view: ImageView) {
        this.view = view
    }

    /**
     * Throws NullPointerException if target was never called before build.
     */
    fun build() = ImageRequest(this, view!!)

    /** Coil's request, into the target; optionFlag allows hardware bitmaps. A failed load keeps the placeholder. */
    fun toCoil(target: Target) = coil.request.ImageRequest.Builder(context).data(data).target(target).allowHardware(optionFlag)
        .placeholder(placeholderRes).error(placeholderRes).fallback(fallback).memoryCacheKey(cacheKey?.key).listener(listener)
        .apply { transition?.let { transitionFactory(it.factory) } }.build()
}

/** Loads images into views through Coil; each view's request follows the view (ViewAttachListener). */
class ImageLoader(private val coil: coil.ImageLoader) {
    fun enqueue(request: ImageRequest) {
        val view = request.view
        val target = ViewImageTarget(view)
        // Coil gets a plain target, so it leaves the view to this loader's ViewAttachListener.
        val plain = object : Target {
            override fun onStart(placeholder: Drawable?) = target.onStart(placeholder)
            override fun onError(error: Drawable?) = target.onError(error)
            override fun onSuccess(result: Drawable) = target.onSuccess(result)
        }
        val manager = RequestManager()
        // The lambda calls toCoil on every start, so a restart enqueues a fresh Coil request built
        // from the builder's current fields.
        val job = Job { coil.enqueue(request.builder.toCoil(plain)) }
        // Set directly rather than through setJob, so the job that its constructor already started
        // is not restarted.
        manager.job = job
        view.addOnAttachStateChangeListener(ViewAttachListener(view).apply {
            requestDelegate = ViewTargetRequestDelegate(manager, job, target, this@ImageLoader)
            // Seeded from the view's current attach state, so the listener starts in step with the
            // view.
            isAttached = view.isAttachedToWindow
        })
    }

    /** A target loses its image; a delegate's request stops. */
    fun dispose(target: Any) {
        // Targets of any other type are left untouched.
        when (target) {
            is ViewImageTarget -> target.view.setImageDrawable(null)
            is ViewTargetRequestDelegate -> target.cL1rUm28YwzYPm.dispose()
        }
    }
}

object ImageLoaders {
    private var loader: ImageLoader? = null

    /**
     * The first call builds the loader from that context's Coil loader, and later calls return it
     * whatever context they pass.
     */
    @JvmStatic fun forContext(context: Context) = loader ?: ImageLoader(Coil.imageLoader(context)).also { loader = it }
}
