/*
 * Gathers small platform helpers: encoder registration for usage-log records, an install-source
 * lookup, a restricted-settings dialog that suspends until it is answered, binder proxies and
 * parcel helpers for a remote location service, and byte-based path handling. Dialogs run through
 * DialogSupport.awaitChoice with content lambdas such as RestrictedSettingsPrompt. Remote calls go
 * through RemoteProxy: obtainParcel writes the interface token, and then one of the transact
 * methods sends the parcel and recycles it. Paths are built from a TextBuffer by
 * PathHelpers.toPath and inspected through FilePath and ByteSequence.
 */
package app.iconpack

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.InstallSourceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import java.security.PublicKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Registers the encoders of the usage log's records. */
interface EncoderConfigurator
interface EncoderRegistry

/** Encoders by the type they write. */
class JsonEncoderBuilder : EncoderRegistry {
    /**
     * Keyed by record type. LinkedHashMap keeps registration order, and registering a type again
     * replaces its encoder in place without moving it.
     */
    @JvmField val encoders = LinkedHashMap<Class<*>, Any>()

    fun registerEncoder(type: Class<*>, encoder: Any) {
        encoders[type] = encoder
    }
}

interface LogBatch
class LogBatchImpl : LogBatch
interface LogRequestRecord
class LogRequestRecordImpl : LogRequestRecord
interface ClientDetails
class ClientDetailsImpl : ClientDetails
interface DeviceDetails
class DeviceDetailsImpl : DeviceDetails
interface EventRecord
class EventRecordImpl : EventRecord
interface NetworkDetails
class NetworkDetailsImpl : NetworkDetails

/**
 * Each encoder is a stateless singleton reached through INSTANCE; the private constructor keeps it
 * to that one instance.
 */
class LogBatchEncoder private constructor() { companion object { @JvmField val INSTANCE = LogBatchEncoder() } }
class LogRequestRecordEncoder private constructor() { companion object { @JvmField val INSTANCE = LogRequestRecordEncoder() } }
class ClientDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = ClientDetailsEncoder() } }
class DeviceDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = DeviceDetailsEncoder() } }
class EventRecordEncoder private constructor() { companion object { @JvmField val INSTANCE = EventRecordEncoder() } }
class NetworkDetailsEncoder private constructor() { companion object { @JvmField val INSTANCE = NetworkDetailsEncoder() } }

/** Whether settings that the system restricts can be opened for an app not installed from a store. */
interface InstallSourceCheck

/** Where the app was installed from. */
object PackageInfoHelper {
    /**
     * Looks up the install source of this app's own package, whose name comes from the Context in
     * the current dependency container. PackageManager.getInstallSourceInfo exists only from API
     * 30 and throws NameNotFoundException for an unknown package.
     */
    @JvmStatic fun getInstallSourceInfo(packageManager: PackageManager): InstallSourceInfo =
        packageManager.getInstallSourceInfo(DependencyContainers.current().get(Context::class.java).packageName)
}

/** The settings a check reads. */
interface SettingsSource

/** The remote settings as a source of flags. */
class PreferenceSettings(private val store: PreferenceStore) : SettingsSource {
    /**
     * A null from the store gives null; a stored value of any other type makes the cast throw
     * ClassCastException.
     */
    fun getBoolean(key: String) = store.get(key) as Boolean?
}

enum class DialogChoice { POSITIVE, NEGATIVE }

/** Explains why the system keeps the setting closed: go on, or not. */
class RestrictedSettingsPrompt private constructor() : (Any?) -> Any? {
    /**
     * Sets only the title and message. awaitChoice adds the buttons after this runs, and Unit is
     * returned to fit the lambda type.
     */
    override fun invoke(builder: Any?): Any? {
        val dialog = builder as DialogBuilder
        dialog.setTitle(dialog.getText(bitpit.launcher.R.string.restricted_settings_title))
        dialog.setMessage(dialog.getText(bitpit.launcher.R.string.restricted_settings_message))
        return Unit
    }

    companion object {
        @JvmField val INSTANCE = RestrictedSettingsPrompt()
    }
}

object DialogSupport {
    /** Shows the dialog with a positive and a negative button, and gives the one tapped (NEGATIVE when it is closed). */
    suspend fun awaitChoice(host: DialogHost, content: (Any?) -> Any?): DialogChoice {
        // Only the continue button sets POSITIVE, so any other way of closing the dialog leaves
        // NEGATIVE.
        var choice = DialogChoice.NEGATIVE
        val builder = DialogBuilder(host.context)
        // The content runs first, so its title and message are in place before the two buttons are
        // added.
        content(builder)
        builder.addButton(builder.getText(bitpit.launcher.R.string.button_continue), null, { _: Any? -> choice = DialogChoice.POSITIVE; Unit })
        builder.setNegativeButton(builder.getText(bitpit.launcher.R.string.button_cancel), null)
        // Suspends until the dialog's listener fires, so the choice is read only after a button or
        // dismissal has settled it. If the caller is cancelled while waiting, this throws
        // CancellationException instead of returning.
        suspendCancellableCoroutine { continuation ->
            AppDialog(host.context, builder, kotlinx.coroutines.MainScope()).apply { listener = { _: Any? -> continuation.resume(Unit) } }.show()
        }
        return choice
    }
}

interface ItemContainer
interface ChildAttachListener {
    fun onChildAttached(container: ItemContainer, view: View)
    fun onChildDetached(container: ItemContainer, view: View)
}

/** A call to a remote location service, answered through its result. */
interface ApiClient
interface RemoteLocationCall {
    fun execute(client: ApiClient, source: Any?)
}

class ServiceFeature(@JvmField val name: String, private val version: Long) {
    fun getVersion() = version
}

abstract class ServiceClient : ApiClient {
    /**
     * Nullable, so callers must handle a service that gives no feature list.
     */
    abstract fun getAvailableFeatures(): Array<ServiceFeature>?
    abstract fun getService(): Any
}

abstract class LocationClient : ServiceClient()

/** A binder's calls: a parcel for the interface, sent one way or for a reply. */
open class RemoteProxy(private val remote: IBinder, private val descriptor: String) {
    /**
     * Every call parcel starts with the interface descriptor, which the receiving binder checks
     * before reading arguments. Callers append their arguments after the token.
     */
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transactOneway(data: Parcel, code: Int) {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side and produces no reply, hence
            // the null reply parcel.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The data parcel is recycled even when transact throws, so the caller must not touch
            // it after this call.
            data.recycle()
        }
    }

    fun transactForReply(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            // Rethrows an exception that the remote method wrote into the reply, before the caller
            // reads any result.
            reply.readException()
        } finally {
            // Only the data parcel is recycled here. The returned reply belongs to the caller, who
            // must recycle it after reading.
            data.recycle()
        }
        return reply
    }
}

/**
 * Ties RemoteProxy to the location manager service's descriptor, which every parcel from
 * obtainParcel then carries.
 */
class LocationServiceProxy(remote: IBinder) : RemoteProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

/** The last location asked for: its age, granularity and whether it may be impersonated; a LocationFetcher delivers it to its listener. */
open class LocationQuery(@JvmField val maxUpdateAgeMillis: Long, @JvmField val granularity: Int, @JvmField val bypass: Boolean,
    @JvmField val moduleId: String?, @JvmField val impersonation: Any?) : Parcelable {
    /**
     * The base does nothing; a subclass overrides it to deliver the query's result.
     */
    open fun notifyListener(listener: Any?) {}

    override fun describeContents() = 0

    /**
     * Writes four fields in a fixed order: maxUpdateAgeMillis, granularity, bypass as 1 or 0, and
     * then moduleId. The receiver must read exactly this sequence; impersonation stays out of the
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxUpdateAgeMillis)
        dest.writeInt(granularity)
        dest.writeInt(if (bypass) 1 else 0)
        dest.writeString(moduleId)
    }
}

/** Receives the location of a one-way call and gives it to the result. */
class LocationCallbackBinder(private val result: ResultSource) : Binder() {
    /**
     * Every transaction, whatever its code, is read as one nullable Location behind a presence
     * marker and handed to the result. Returning true reports the call as handled.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        result.setResult(ParcelHelper.readParcelable(data, android.location.Location.CREATOR))
        return true
    }
}

object ParcelHelper {
    @JvmStatic fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        // A leading int marks presence: 0 stands for null, and 1 is followed by the value's own
        // fields. readParcelable reads the same marker back.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /**
     * Mirrors writeParcelable: a marker of 0 gives null without touching the creator, and any
     * other marker reads the object.
     */
    @JvmStatic fun <T> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? = if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}

/** Which way text runs: 0 right to left, 1 left to right, 2 not known. */
interface TextDirectionAlgorithm {
    fun checkRtl(sequence: CharSequence, length: Int): Int
}

/** Starts shells; a root one if it is granted. */
interface ShellFactory

/** The shell that commands go to by default. */
object MainShellCache {
    @JvmField var enabled = true
    /**
     * One slot, which starts out null.
     */
    @JvmField val shells = arrayOfNulls<ShellProcess>(1)
}

object RootState

object FlagDefaults {
    @JvmField val ALL = 0L
}

/** The flags set on this device, as one value. */
class FlagSetImpl {
    companion object {
        /**
         * Each get returns FlagDefaults.ALL boxed, which is 0, so no flag is set.
         */
        @JvmField val VALUE = java.util.function.Supplier<Any> { FlagDefaults.ALL }
    }
}

interface StringResolver {
    fun resolve(key: String?, defaultValue: String?): String?
}

interface MessengerFinder

/** A key whose text the build holds: 1 the RSA public key (Base64 X.509) made for this build. */
class KeyString(private val kind: Int) {
    /**
     * Returns the same constant text for every instance.
     */
    override fun toString() = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqOFGbrDyvvF64dnocYnu03pE2AaCf+poUHbke0MMsUIdRlXdGPmpf7cWtT1Bu14EywLXiYr7v9D4inOZILAEpDorKHpo/CMkmmdPPBecSikotbzbe3XKrxVgOg0lVPA2S0z+3tYxYt6K7Ni0rqmXRqTtO4ai8M/fT1ffuigTP5/i+Yn2OoI5A55NgGRGDlj905BkJtR6nWSDIvT8w3fBVPXNIGbSbbV7GVOx5wFDb4JjZGvoa4Jbkz7ze9Xe1g1y+R1I5kZBqLWPgfeDj2+WI9Py0OjkW0VoVB38u2Cpdc/8/qrHIZIq1MNtjkZQCAatTfU1lAPdwJSOSpX2CIx/MQIDAQAB"
}

/** A public key, and the device's token to go with it. */
class KeyToken(@JvmField val publicKey: PublicKey, @JvmField val token: String)

object ContextHelper {
    @JvmStatic fun getSystemService(context: Context, type: Class<*>): Any? = SystemServices.get(context, type)
}

object Toasts {
    @JvmStatic fun show(context: Context, text: Int, owner: Context, duration: Int) = CommonUtils.showToast(context, text, owner, duration)
}

object ActivityAnimations {
    @JvmStatic fun makeCustomAnimation(context: Context, enter: Int, exit: Int) = ActivityOptionsCompat.makeCustomAnimation(context, enter, exit)
}

object IntentHelper {
    @JvmStatic fun applyTaskFlag(intent: Intent, newTask: Boolean) {
        // Only ever adds the flag. With false, the intent's existing flags are left unchanged,
        // including a NEW_TASK flag set earlier.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/** Paths as bytes, as a file system names them. */
class ByteSequence(@JvmField val data: ByteArray) {
    /**
     * Copies the bytes from begin to the end into a new array, so the result shares no storage. A
     * begin equal to size gives an empty sequence; a larger one throws.
     */
    fun substring(begin: Int) = ByteSequence(data.copyOfRange(begin, data.size))
    fun size() = data.size
    /**
     * Decodes as UTF-8; invalid byte runs become replacement characters instead of failing.
     */
    fun utf8() = String(data, Charsets.UTF_8)

    companion object {
        @JvmField val EMPTY = ByteSequence(ByteArray(0))

        fun lastIndexOf(sequence: ByteSequence, part: ByteSequence): Int {
            // Tries each start position from the last one where part still fits down to 0, so the
            // first match found is the rightmost. For "a/b/c" and "/", it starts at 4, fails
            // there, and matches at 3. A part longer than the sequence gives an empty range and
            // -1; an empty part matches at once and returns the sequence's size.
            for (i in sequence.data.size - part.data.size downTo 0) {
                if ((part.data.indices).all { sequence.data[i + it] == part.data[it] }) return i
            }
            return -1
        }
    }
}

/**
 * For driveLetter, the text C:\x gives C. The text /c: gives null, because the colon must be the
 * second character and a letter must precede it.
 */
class FilePath(@JvmField val bytes: ByteSequence) {
    /** The drive of a Windows path such as "C:", else null. */
    fun driveLetter(): Char? = bytes.utf8().let { if (it.length >= 2 && it[1] == ':' && it[0].isLetter()) it[0] else null }

    override fun toString() = bytes.utf8()
}

class TextBuffer {
    private val text = StringBuilder()

    /**
     * Appends and returns the buffer itself, so writes can be chained.
     */
    fun writeUtf8(value: String) = apply { text.append(value) }
    fun readUtf8() = text.toString()
}

object PathHelpers {
    @JvmField val SLASH = ByteSequence("/".toByteArray())
    @JvmField val BACKSLASH = ByteSequence("\\".toByteArray())

    /** The buffer's text as a path, without repeated or trailing separators. */
    fun toPath(buffer: TextBuffer, normalize: Boolean): FilePath {
        val text = buffer.readUtf8()
        // Collapses each run of slashes into one, then drops trailing slashes unless the result is
        // a single character, so the root survives. For example, //a///b/ becomes /a/b and ///
        // becomes /. Backslashes are left alone, and with normalize false the text is used
        // unchanged.
        val path = if (normalize) text.replace(Regex("/+"), "/").let { if (it.length > 1) it.trimEnd('/') else it } else text
        return FilePath(ByteSequence(path.toByteArray()))
    }
}


/** The app's object graph, made once. */
class AppComponent(@JvmField val context: Context)

object AppComponentFactory {
    /**
     * Makes a new AppComponent on every call; nothing here caches it.
     */
    fun create(context: Context) = AppComponent(context)
}

class ShellCache
class FileCache

/** Sessions of a remote service, for the packages it supports. */
abstract class SessionProvider {
    abstract fun createSession(sessionId: String, origin: String): SessionStream
    abstract fun isSupported(packageName: String): Boolean
}

interface ServiceLogger

/** A session's events, as its block makes them. */
class SessionStream(@JvmField val operation: SessionStreamBlock)

class SessionStreamBlock(@JvmField val config: ServiceConfig, @JvmField val sessionId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A service's lazy value: 1 the dispatcher its work runs on. */
class ServiceLazyInit(private val owner: Any, private val kind: Int) : Task {
    /**
     * Returns Dispatchers.IO whatever owner and kind were given. Through Task's chain, invoke and
     * compute return it too.
     */
    override fun create(): Any = Dispatchers.IO
}
