/*
 * Groups helpers for menus, protobuf, JSON and crash records. CodedOutput writes protobuf's wire
 * format into a byte buffer. A nested message is encoded into a separate CodedOutput through a
 * FieldCodec, then copied in as a length-delimited field. JsonWriter serialises through Gson and
 * can re-sort object keys. CrashHandler records crash lines on one background thread, and the Task
 * it returns blocks until the record is stored.
 */
package app.iconpack

import android.content.Context
import android.graphics.Typeface
import android.view.Window
import androidx.datastore.preferences.protobuf.SY2lR3q0SHoW0msaPo5Q7mpmqyjkf
import java.io.ByteArrayOutputStream
import java.io.Writer
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** A menu's presenter: told when a menu closes, and asked before a submenu opens. */
interface MenuPresenter {
    /**
     * allMenusAreClosing tells whether a whole chain of menus is closing, not just this one.
     */
    fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean)
    /**
     * Returning false keeps the submenu from opening.
     */
    fun canOpenMenu(subMenu: MenuBuilder): Boolean
}

interface SchemaWriter
interface MessageSerializer

/** A view of items that can be redrawn, all or one. */
interface BufferEncoder {
    fun refresh()
    fun notifyChanged(position: Int)
}

interface ObjectBuilder {
    fun createBuilder(): Any
}

/** A menu (appcompat's); a root menu is its own parent. */
open class MenuBuilder(context: Context) : androidx.appcompat.view.menu.MenuBuilder(context) {
    /**
     * A root menu returns itself, so a walk up the parents ends where getParentMenu returns the
     * same menu.
     */
    open fun getParentMenu(): MenuBuilder = this
}

class SubMenuItem(context: Context, private val parent: MenuBuilder) : MenuBuilder(context) {
    override fun getParentMenu() = parent
}

/** A window's menu panel: its feature and menu, and whether it is open. */
class PanelState(@JvmField val featureId: Int, @JvmField val menu: MenuBuilder) {
    /**
     * A panel starts open; closePanel clears the flag.
     */
    @JvmField var isOpen = true
    @JvmField var closedWith: MenuBuilder? = null
}

/** The menu panels of a window, and its callback. */
class PopupHelper(private val window: Window?) {
    /**
     * Null until panels are assigned; entries may also be null.
     */
    @JvmField var panels: Array<PanelState?>? = null
    @JvmField var hasMenu = true
    @JvmField var isMenuCallbackSuppressed = false

    /**
     * Null when there is no window.
     */
    fun getWindowCallback(): Window.Callback? = window?.callback

    /** The panel is reported closed with the menu (a submenu's parent). */
    fun callOnPanelClosed(featureId: Int, panel: PanelState, menu: MenuBuilder) {
        panel.closedWith = menu
    }

    fun closePanel(panel: PanelState, allMenusAreClosing: Boolean) {
        panel.isOpen = false
        // The menu itself is closed only when all menus are closing, and close(true) asks
        // appcompat to close every menu in its chain.
        if (allMenusAreClosing) panel.menu.close(true)
    }
}

/** A menu's current submenu and its presenter. */
class MenuDelegate(@JvmField val presenter: MenuPresenter?, @JvmField val currentMenu: MenuBuilder?)

/** Bytes, as a protobuf field holds them. */
class ByteString(@JvmField val bytes: ByteArray)

/** Writes a schema's fields one by one. */
interface FieldCodec {
    fun writeTo(message: SY2lR3q0SHoW0msaPo5Q7mpmqyjkf, writer: TypedDelegate)
}

/** Protobuf's wire format: each field a tag (number and wire type), then its value. */
class CodedOutput {
    /**
     * An in-memory buffer that grows as fields are written; toByteArray returns a copy of what has
     * been written so far.
     */
    private val out = ByteArrayOutputStream()
    /** The delegate that writes nested fields through this output. */
    @JvmField var owner: TypedDelegate? = null

    fun toByteArray(): ByteArray = out.toByteArray()

    /**
     * The tag is field << 3 | wireType, written as a varint. Field 1 with wire type 2 gives 10
     * (0x0A). Field 16 with type 0 gives 128, which takes two bytes, 0x80 0x01.
     */
    fun writeTag(field: Int, wireType: Int) = writeVarint(((field shl 3) or wireType).toLong())

    private fun writeVarint(value: Long) {
        var v = value
        // Seven bits per byte, low bits first, with the high bit set on every byte but the last:
        // 300 becomes 0xAC 0x02. ushr shifts in zeros, so a negative value ends after ten bytes.
        while (v and 0x7FL.inv() != 0L) {
            out.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    private fun writeLittleEndian(value: Long, bytes: Int) {
        // Least significant byte first: 1 in four bytes is 01 00 00 00.
        for (i in 0 until bytes) out.write((value ushr (8 * i)).toInt() and 0xFF)
    }

    fun writeBoolNoTag(field: Int, value: Boolean) {
        writeTag(field, 0)
        // Wire type 0, then one byte: 1 for true, 0 for false.
        out.write(if (value) 1 else 0)
    }

    /** An int32: negative ones sign-extended to ten bytes. */
    fun writeRawInt(field: Int, value: Int) {
        writeTag(field, 0)
        writeVarint(value.toLong())
    }

    fun writeUInt32Field(field: Int, value: Int) {
        writeTag(field, 0)
        // Masking to 32 bits turns -1 into 4294967295, which takes five bytes instead of
        // writeRawInt's ten.
        writeVarint(value.toLong() and 0xFFFFFFFFL)
    }

    fun writeInt64Field(field: Int, value: Long) {
        writeTag(field, 0)
        // Written as is, so any negative int64 takes ten bytes.
        writeVarint(value)
    }

    fun writeFixed32Field(field: Int, value: Int) {
        writeTag(field, 5)
        // Wire type 5 marks four raw bytes; the 64-bit field below uses type 1 for eight.
        writeLittleEndian(value.toLong(), 4)
    }

    fun writeFixed64Field(field: Int, value: Long) {
        writeTag(field, 1)
        writeLittleEndian(value, 8)
    }

    fun writeBytesField(field: Int, value: ByteString) {
        writeTag(field, 2)
        // Wire type 2 is length-delimited: a varint byte count, then the bytes. Three bytes on
        // field 4 therefore start 0x22 0x03.
        writeVarint(value.bytes.size.toLong())
        out.write(value.bytes)
    }

    /** A nested message: its length, then its fields as its codec writes them. */
    fun writeMessageField(field: Int, message: SY2lR3q0SHoW0msaPo5Q7mpmqyjkf, codec: FieldCodec) {
        // The nested message goes into its own buffer first, because its length prefix must be
        // written before its fields and is known only once they are done.
        val nested = CodedOutput()
        codec.writeTo(message, TypedDelegate(nested))
        writeBytesField(field, ByteString(nested.toByteArray()))
    }
}

object Encodings {
    @JvmField val UTF_8: java.nio.charset.Charset = Charsets.UTF_8
}

object Timeouts {
    /** In the unit it is given with. */
    @JvmField val DEFAULT_TIMEOUT = 10L
}

/** What a delegate reads from. */
class Source(@JvmField val m: Any?)

/** A list's items under a key. */
class ItemsKey(@JvmField val name: String)

class ItemsUpdate(@JvmField val key: ItemsKey, @JvmField val items: List<*>)

fun interface ItemsAdapter {
    fun submitItems(update: ItemsUpdate)
}

interface Presenter {
    fun refresh()
    fun notifyChanged(position: Int)
}

/** A builder of nothing in particular: the default one. */
class DefaultBuilder

/** How objects are written as JSON. */
class SerializerConfig(@JvmField val indent: String, @JvmField val sortKeys: Boolean, @JvmField val escapeHtml: Boolean, @JvmField val prettyPrint: Boolean)

/** Writes objects as JSON to the writer, through Gson. */
class JsonWriter(@JvmField val out: Writer, indent: String, private val sortKeys: Boolean, escapeHtml: Boolean, prettyPrint: Boolean) {
    private val gson = com.google.gson.GsonBuilder().apply {
        // Gson escapes HTML characters such as < by default, so escaping is turned off only when
        // escapeHtml is false.
        if (!escapeHtml) disableHtmlEscaping()
        if (prettyPrint) setPrettyPrinting()
    }.create()
    /**
     * The indent is set on the stream writer only with prettyPrint, so without it the given indent
     * has no effect.
     */
    private val writer = com.google.gson.stream.JsonWriter(out).apply { if (prettyPrint) setIndent(indent) }

    fun write(value: Any?) {
        // Building a tree first lets the keys be reordered before anything is written.
        val tree = gson.toJsonTree(value)
        gson.toJson(if (sortKeys) sorted(tree) else tree, writer)
    }

    /**
     * Objects are rebuilt with keys in String order at every depth, while arrays keep their order:
     * {"b":1,"a":{"d":2,"c":3}} becomes {"a":{"c":3,"d":2},"b":1}.
     */
    private fun sorted(element: com.google.gson.JsonElement): com.google.gson.JsonElement = when {
        element.isJsonObject -> com.google.gson.JsonObject().also { copy ->
            element.asJsonObject.entrySet().sortedBy { it.key }.forEach { copy.add(it.key, sorted(it.value)) }
        }
        element.isJsonArray -> com.google.gson.JsonArray().also { copy -> element.asJsonArray.forEach { copy.add(sorted(it)) } }
        else -> element
    }

    /**
     * Flushes buffered output but leaves the Writer open for its owner.
     */
    fun finish() = writer.flush()
}

/** An uncaught exception's details. */
class ExceptionInfo(@JvmField val fatal: Boolean)

/** Where crashes are recorded, one at a time. */
class CrashBackend {
    /**
     * One worker thread runs submitted tasks one at a time, in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun submitTask(task: Callable<Any?>): Task {
        val future: Future<Any?> = executor.submit(task)
        return object : Task {
            // future.get blocks until the task finishes, and wraps an exception thrown by the task
            // in ExecutionException.
            override fun invoke(): Any? = future.get()
        }
    }
}

class CrashHandler {
    @JvmField val backend = CrashBackend()
    /** The crashes recorded: time, thread name and exception. */
    @JvmField val reports = java.util.concurrent.CopyOnWriteArrayList<String>()
}

class ExceptionTask(private val handler: CrashHandler, private val time: Long, private val error: Throwable, private val thread: Thread,
    private val info: ExceptionInfo) : Callable<Any?> {
    /**
     * Each entry reads "time threadName error", where error is Throwable.toString, that is, the
     * class name and message. add returns true.
     */
    override fun call(): Any? = handler.reports.add("$time ${thread.name} $error")
}

object TaskWaiter {
    /**
     * Blocks the calling thread until the task has run.
     */
    @JvmStatic fun awaitTask(task: Task) = task.invoke()
}

/** Told of a font request's result. */
fun interface RequestResultListener {
    fun onResult(request: PendingResult)
}

/** Runs 2 a callback's typeface, 25 a listener's result. */
class IndexedRunnable(private val target: Any, private val kind: Int, private val value: Any?) : Runnable {
    /**
     * Kind 2 hands value to a FontRequestCallback as a Typeface. Every other kind casts target and
     * value for a RequestResultListener.
     */
    override fun run() {
        if (kind == 2) (target as FontRequestCallback).onTypefaceChanged(value as Typeface)
        else (target as RequestResultListener).onResult(value as PendingResult)
    }
}

/** Runs 0 a callback's failure with its error. */
class IntArgRunnable(private val value: Int, private val kind: Int, private val target: FontRequestCallback) : Runnable {
    /**
     * Calls onFailed with the stored int each time it runs.
     */
    override fun run() = target.onFailed(value)
}

/** A callback by index: 27 is none yet. */
class IndexedCallback(@JvmField val index: Int, @JvmField val target: Any?)

/** Supplies a value by index: 5 a capacity helper. */
class IndexedSupplier(@JvmField val index: Int)

/** A move of what is drawn. */
class Transform(@JvmField var x: Float, @JvmField var y: Float)

/** A cached font, the places in a request it was read at, and the requests for it. */
class CacheItem(@JvmField val key: String)
class Bookmark(@JvmField val position: Int)
class RequestEntry(@JvmField val query: String)

fun interface ReadyCallback {
    fun onReady()
}
