/*
 * Builds screens of rows over the home activity. A ListScreen builds its rows in a suspend
 * function, shows them through ScreenAdapter, and updates its subtitle and banner from its own
 * overrides. ItemListBuilder puts each row after its header, so a built list reads header, rows,
 * next header. createView must build the views before show can fill the subtitle and banner. close
 * cancels the scope that refreshes run in.
 */
package app.iconpack

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** What shows screens: the home activity, with its context, insets and launcher entries. */
interface ScreenHost {
    val context: Context
    val insets: Any
    val entrySource: Any
    fun showScreen(screen: ListScreen)
}

enum class ScreenType { ANYCON_VOTING }

/** A screen of rows over the home screen: a title, a subtitle, a banner, the rows and an action button. */
abstract class ListScreen(@JvmField val host: ScreenHost, @JvmField val type: ScreenType) {
    /**
     * Read from the host once, at construction; insets and entrySource below read the host again
     * on each access.
     */
    @JvmField val context: Context = host.context
    val insets: Any get() = host.insets
    val entrySource: Any get() = host.entrySource
    /**
     * Every element must be a ScreenItem, because ScreenAdapter casts each one when it creates and
     * binds rows. show replaces the list as a whole.
     */
    var items: List<Any> = emptyList()
    /**
     * MainScope runs on the main thread, so show, called from refreshData, touches the views on
     * the UI thread.
     */
    private val scope = MainScope()
    private val adapter = ScreenAdapter(this)
    /**
     * Null until createView builds the views; until then show updates only the rows.
     */
    private var subtitle: TextView? = null
    private var banner: TextView? = null

    fun adapter() = adapter
    fun screenScope(): CoroutineScope = scope
    /**
     * The same scope as screenScope; both return the one that close cancels.
     */
    fun getScope(): CoroutineScope = scope
    open fun getSubtitle(): ToolbarSubtitle? = null
    open fun getStatusBanner(): StatusBanner? = null
    open fun onFabClick(fab: FloatingActionButton) {}
    abstract suspend fun buildItems(): ScreenItems

    /** Builds the rows again and shows them. */
    open fun refreshData() {
        // buildItems runs in the screen's scope, and show follows once it returns. If close has
        // already cancelled the scope, the block does not run.
        scope.launch { show(buildItems()) }
    }

    fun show(built: ScreenItems) {
        items = built.items
        // Every row is rebound, since the new list is not compared with the old one.
        adapter.notifyDataSetChanged()
        subtitle?.text = getSubtitle()?.text
        banner?.let { view ->
            val status = getStatusBanner()
            view.text = status?.text
            // Resource id 0 removes the start drawable, so a banner with no icon, or no banner at
            // all, shows only text.
            view.setCompoundDrawablesWithIntrinsicBounds(status?.icon ?: 0, 0, 0, 0)
            // The banner is hidden exactly when getStatusBanner returns null.
            view.visibility = if (status == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Stacks the subtitle, the banner and the list vertically, with the action button over the
     * bottom end corner.
     */
    fun createView(): View = FrameLayout(context).apply {
        setBackgroundColor(0xFF202830.toInt())
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            subtitle = TextView(context).also { addView(it) }
            banner = TextView(context).also { addView(it); it.visibility = View.GONE }
            // Height 0 with weight 1 makes the list take all the height the two text rows leave.
            addView(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = this@ListScreen.adapter },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        addView(FloatingActionButton(context).apply {
            id = bitpit.launcher.R.id.fab
            // onFabClick receives the button itself, so overrides can change it.
            setOnClickListener { onFabClick(this) }
            // The button follows the badge that the screen posts, while it is shown: hidden while there is none.
            val provider = DependencyContainers.current().get(FallbackProvider::class.java)
            val badge = DialogAction2(provider, this, BadgeStyle(context.getColor(bitpit.launcher.R.color.niagara_river)), 11)
            val observer = androidx.lifecycle.Observer<BadgeInfo?> { badge.invoke(it) }
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // observeForever ignores lifecycles, so the removal on detach is what stops the
                // provider's LiveData from holding the button once it leaves the window.
                override fun onViewAttachedToWindow(view: View) = provider.liveData.observeForever(observer)
                override fun onViewDetachedFromWindow(view: View) = provider.liveData.removeObserver(observer)
            })
        }, FrameLayout.LayoutParams(144, 144, android.view.Gravity.BOTTOM or android.view.Gravity.END))
        // Starts the first load as soon as the views exist, so show finds the subtitle and banner
        // already set.
        refreshData()
    }

    /**
     * Cancels the scope, so a later refreshData shows nothing.
     */
    fun close() = scope.cancel()
}


/** The rows of a screen, each drawn by its item; each item is a view type of its own, so no row shows a view made for another. */
class ScreenAdapter(private val screen: ListScreen) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val delegate: ScreenAdapter get() = this
    val observable: ScreenAdapter get() = this
    private val types = ArrayList<Any>()

    override fun getItemCount() = screen.items.size
    override fun getItemViewType(position: Int) =
        types.indexOfFirst { it === screen.items[position] }.takeIf { it >= 0 } ?: types.size.also { types.add(screen.items[position]) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder((types[viewType] as ScreenItem).createView(parent.context)) {}
    /**
     * Because types are per item, a holder only comes back to the item that created it; bind still
     * runs on each rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (screen.items[position] as ScreenItem).bind(holder.itemView)
}

/** A row of a screen. */
abstract class ScreenItem(@JvmField val itemId: Long, @JvmField val viewType: Int) {
    /**
     * Called once per view type, and ScreenAdapter makes one view type per item object.
     */
    abstract fun createView(context: Context): View
    open fun bind(view: View) {}
}

interface ListHeader

/**
 * A bold title with its icon at the start. It is both a row and a ListHeader, so ItemListBuilder
 * can place it in the list.
 */
class SectionHeader(val icon: Int, val title: String? = null) : ScreenItem(ItemIds.nextId(), 1), ListHeader {
    override fun createView(context: Context): View = TextView(context).apply {
        text = title
        setTypeface(typeface, Typeface.BOLD)
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}

class SpacerItem(private val height: Int) : ScreenItem(ItemIds.nextId(), 2) {
    /**
     * minimumHeight is in pixels.
     */
    override fun createView(context: Context): View = View(context).apply { minimumHeight = height }
}

class IntroItem(context: Context, private val title: Int, private val description: Int, subject: Any?, val parent: ListHeader?, viewType: Int) :
    ScreenItem(ItemIds.nextId(), viewType) {
    /**
     * title and description are string resource ids, shown on two lines.
     */
    override fun createView(context: Context): View = TextView(context).apply { text = context.getString(title) + "\n" + context.getString(description) }
}

/** An information row, tapped for its action. */
class InfoItem(
    private val text: CharSequence, private val icon: Int = 0, itemId: Long = ItemIds.nextId(), viewType: Int = 26, val parent: ListHeader? = null,
    private val clickable: Boolean = false, context: Context, dataStore: Any? = null, private val onClick: (() -> Unit)? = null,
) : ScreenItem(itemId, viewType) {
    override fun createView(context: Context): View = TextView(context)

    override fun bind(view: View) {
        (view as TextView).text = text
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // Otherwise the listener is set to null, so a view bound for a row that isn't clickable
        // keeps no earlier click action.
        view.setOnClickListener(if (clickable && onClick != null) View.OnClickListener { onClick.invoke() } else null)
    }
}

class ToolbarSubtitle(val text: String, val maxLines: Int = Int.MAX_VALUE)

class StatusBanner(val icon: Int, val text: String, val dismissible: Boolean)

/**
 * items holds the rows with their headers mixed in, as ItemListBuilder builds them; headers holds
 * each header once.
 */
class ScreenItems(val items: List<Any>, val headers: List<ListHeader>)

/** Rows in order, each header before the first row under it. */
class ItemListBuilder {
    val items = ArrayList<Any>()
    val headers = ArrayList<ListHeader>()

    fun add(item: ScreenItem) {
        // Only InfoItem, IntroItem and VoteItem carry a header; any other item is added without
        // one.
        val parent = (item as? InfoItem)?.parent ?: (item as? IntroItem)?.parent ?: (item as? VoteItem)?.header
        // A header goes in once, before the first row under it, compared with equals. Example:
        // rows a and b under H, then c under G, then d under H give [H, a, b, G, c, d]; d does not
        // bring H back.
        if (parent != null && parent !in headers) {
            headers.add(parent)
            items.add(parent)
        }
        items.add(item)
    }
}

object ItemIds {
    private var last = 0L

    @JvmStatic
    @Synchronized
    fun nextId() = ++last
}

class SelectionGroup(val singleChoice: Boolean)

interface ItemToggleListener {
    fun onItemToggled(entry: ReportCacheEntry, checked: Boolean, group: SelectionGroup)
}

interface CheckableItem {
    val entry: ReportCacheEntry
}

/**
 * checked is the state the row shows when it is bound.
 */
abstract class ToggleItem(itemId: Long, viewType: Int, val group: SelectionGroup, var checked: Boolean) : ScreenItem(itemId, viewType)

/** An app to vote for: its label with a box, checked while it has the vote. */
class VoteItem(
    context: Context, override val entry: VotableEntry, itemId: Long, val header: ListHeader, private val listener: ItemToggleListener,
    group: SelectionGroup, checked: Boolean,
) : ToggleItem(itemId, 48, group, checked), CheckableItem {
    override fun createView(context: Context): View = CheckBox(context)

    override fun bind(view: View) {
        (view as CheckBox).text = entry.email
        // The old listener is removed first, so setting isChecked on a reused box does not report
        // a toggle the user never made.
        view.setOnCheckedChangeListener(null)
        view.isChecked = checked
        // Reports the entry, the new state and the item's group to the listener.
        view.setOnCheckedChangeListener { _, isChecked -> listener.onItemToggled(entry, isChecked, group) }
    }
}

class SubId(@JvmField val value: Int) {
    fun toLong() = value.toLong()
}

class EntryIdentity(@JvmField val key: String)

/** An app that can be voted for: its row id part, the header it goes under and its package. */
open class VotableEntry(appItem: LauncherItem, label: CharSequence, val subId: SubId, val header: ListHeader, val identity: EntryIdentity) :
    ReportCacheEntry(appItem) {
    init {
        // The label is kept in the inherited email field, which VoteItem shows and
        // EntryComparators sorts by.
        email = label
    }
}

/**
 * Keeps insertion order and drops duplicates.
 */
class EntrySet<T> : LinkedHashSet<T>()

/** The launcher's entries: the apps shown, and the hidden ones. */
class EntryStore(val entries: List<ReportCacheEntry>, val extraEntries: List<ReportCacheEntry>)

class EntryComparators(private val kind: Int) : Comparator<VotableEntry> {
    /**
     * Compares labels as strings while ignoring case, so "apple" sorts before "Banana".
     */
    override fun compare(first: VotableEntry, second: VotableEntry) = first.email.toString().compareTo(second.email.toString(), ignoreCase = true)
}

class ScreenInsets(@JvmField val top: Int)

class ItemActionDispatcher

class ResourceProvider
