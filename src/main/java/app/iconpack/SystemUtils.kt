/*
 * Bundles unrelated platform helpers in one class that implements several small interfaces. The
 * companion holds one instance per role plus static helpers. Shell work flows from getRootShell
 * into execShell, which may record the newest process in a shared cache slot.
 * checkRestrictedSettings calls isRestricted to prompt the user, while location lookup, text
 * direction and encoder setup are standalone entry points. The static helpers restart the app,
 * launch choosers, convert paths, build key tokens and lazily create an app component behind a
 * lock.
 */
package app.iconpack

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.core.content.edit

import bitpit.launcher.R
import bitpit.launcher.ui.HomeActivity

import com.topjohnwu.superuser.NoShellException

import java.io.File
import java.io.IOException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.UUID

import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemUtils : EncoderConfigurator, InstallSourceCheck, ChildAttachListener, RemoteLocationCall,
    TextDirectionAlgorithm, ShellFactory, ValueSupplier, StringResolver, MessengerFinder {

    /**
     * Registers each encoder under both the interface and its implementation class, so a lookup by
     * either type finds the same encoder. The registry must be a JsonEncoderBuilder or the cast
     * throws.
     */
    fun configure(config: EncoderRegistry) {
        val batchEncoder = LogBatchEncoder.INSTANCE
        val builder = config as JsonEncoderBuilder
        builder.registerEncoder(LogBatch::class.java, batchEncoder)
        builder.registerEncoder(LogBatchImpl::class.java, batchEncoder)
        val requestEncoder = LogRequestRecordEncoder.INSTANCE
        builder.registerEncoder(LogRequestRecord::class.java, requestEncoder)
        builder.registerEncoder(LogRequestRecordImpl::class.java, requestEncoder)
        val clientEncoder = ClientDetailsEncoder.INSTANCE
        builder.registerEncoder(ClientDetails::class.java, clientEncoder)
        builder.registerEncoder(ClientDetailsImpl::class.java, clientEncoder)
        val deviceEncoder = DeviceDetailsEncoder.INSTANCE
        builder.registerEncoder(DeviceDetails::class.java, deviceEncoder)
        builder.registerEncoder(DeviceDetailsImpl::class.java, deviceEncoder)
        val eventEncoder = EventRecordEncoder.INSTANCE
        builder.registerEncoder(EventRecord::class.java, eventEncoder)
        builder.registerEncoder(EventRecordImpl::class.java, eventEncoder)
        val networkEncoder = NetworkDetailsEncoder.INSTANCE
        builder.registerEncoder(NetworkDetails::class.java, networkEncoder)
        builder.registerEncoder(NetworkDetailsImpl::class.java, networkEncoder)
    }

    /**
     * Returns true without prompting below Tiramisu, when the install-source check does not flag
     * the app, or when the explanation setting is on. Otherwise the answer comes from the prompt
     * in isRestricted.
     */
    suspend fun checkRestrictedSettings(
        context: Context,
        appInfo: DialogHost,
        settings: SettingsSource
    ): Boolean {
        // Installs that did not come from a store may have restricted settings.
        val restricted = if (ApiLevels.atLeastTiramisu) {
            val info = PackageInfoHelper.getInstallSourceInfo(context.packageManager)
            // Flagged only when the package source differs from 2 and the initiating installer
            // also differs from the listed package.
            info.packageSource != 2 && info.initiatingPackageName != "com.android.vending"
        } else {
            false
        }
        if (!restricted) {
            return true
        }
        val skipExplanation = (settings as PreferenceSettings).getBoolean("disable_restricted_settings_explanation")
        // Comparing with true means only an explicit true skips the prompt; false or a missing
        // value falls through to it.
        if (skipExplanation == true) {
            return true
        }
        return isRestricted(appInfo)
    }

    override fun onChildAttached(container: ItemContainer, view: View) {}

    override fun onChildDetached(container: ItemContainer, view: View) {}

    /**
     * Fetches the last known location either through an asynchronous one-way call or through a
     * blocking call, and hands it to the result source.
     */
    override fun execute(client: ApiClient, source: Any?) {
        val serviceClient: ServiceClient = client as LocationClient
        val resultSource = source as ResultSource
        val request = LocationQuery(Long.MAX_VALUE, 0, false, null, null)
        val features = serviceClient.getAvailableFeatures()
        var supported = false
        // Null features leave supported false, so the blocking path below is used.
        if (features != null) {
            val feature = features.firstOrNull { "get_last_location_with_request" == it.name }
            // The feature counts only if it is present with version 1 or higher.
            if (feature != null && feature.getVersion() >= 1L) {
                supported = true
            }
        }
        if (supported) {
            val proxy: RemoteProxy = serviceClient.getService() as LocationServiceProxy
            val callback = LocationCallbackBinder(resultSource)
            val parcel = proxy.obtainParcel()
            ParcelHelper.writeParcelable(parcel, request)
            // The callback binder delivers the result later, so nothing is set on resultSource
            // here; a one-way transaction returns without waiting for a reply.
            parcel.writeStrongBinder(callback)
            proxy.transactOneway(parcel, 82)
        } else {
            val proxy: RemoteProxy = serviceClient.getService() as LocationServiceProxy
            // Blocking call; the reply may hold no location, in which case null is passed to
            // setResult.
            val parcel = proxy.transactForReply(proxy.obtainParcel(), 7)
            val location = ParcelHelper.readParcelable(parcel, Location.CREATOR) as Location?
            parcel.recycle()
            resultSource.setResult(location)
        }
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
    override fun checkRtl(sequence: CharSequence, length: Int): Int {
        var result = 2
        var index = 0
        // Scanning stops at the first strong character. For " 1a" with length 3, the space and the
        // digit map to 2, then 'a' maps to 1, which is returned. A length of 0 returns 2, and
        // length must not exceed the sequence's length.
        while (index < length && result == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            result = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    /**
     * Keeps a su process only if its status is at least 1. A lower status or a NoShellException
     * falls back to sh, whose own NoShellException propagates. Each successful execShell
     * overwrites cache slot 0 when caching is on, so after a fallback that slot holds the sh
     * process.
     */
    fun getRootShell(): ShellProcess {
        var shell: ShellProcess? = null
        try {
            val candidate = execShell("su")
            if (candidate.status >= 1) {
                shell = candidate
            }
        } catch (e: NoShellException) {
            // No root shell available; fall back to sh below.
        }
        if (shell == null) {
            synchronized(RootState::class.java) {}
            shell = execShell("sh")
        }
        return shell
    }

    override fun get(): Any {
        return FlagSetImpl.VALUE.get() as Long
    }

    /**
     * Returns null for every key, even when a defaultValue is given.
     */
    override fun resolve(key: String?, defaultValue: String?): String? {
        return null
    }

    /**
     * Any IOException from starting or wrapping the process becomes NoShellException, so callers
     * handle a single exception type.
     */
    fun execShell(vararg args: String): ShellProcess {
        return try {
            val rawProcess = Runtime.getRuntime().exec(args)
            val process = try {
                ShellProcess(this, rawProcess)
            } catch (e: IOException) {
                throw NoShellException(e)
            }
            // Locks the cache class, then the array itself, before replacing whatever shell slot 0
            // held.
            synchronized(MainShellCache::class.java) {
                if (MainShellCache.enabled) {
                    val shells = MainShellCache.shells
                    synchronized(shells) {
                        shells[0] = process
                    }
                }
            }
            process
        } catch (e: IOException) {
            throw NoShellException(e)
        }
    }

    /**
     * Priority comes from the list order, not from the order of the loaded apps. If the second and
     * twelfth entries are both installed, the second is returned; null means none is installed.
     */
    suspend fun findSmsApp(context: AppRepository): AppEntry? {
        val preferred = arrayListOf(
            "org.thoughtcrime.securesms",
            "org.telegram.messenger",
            "com.whatsapp",
            "com.discord",
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "jp.naver.line.android",
            "com.kakao.talk",
            "com.google.android.apps.messaging",
            "com.android.messaging",
            "com.samsung.android.messaging",
            "com.android.mms",
            "com.facebook.mlite",
            "com.facebook.orca",
            "com.google.android.gm"
        )
        // Loading runs on the IO dispatcher so the calling thread is not blocked.
        val apps = withContext(Dispatchers.IO) { context.loadApps() }
        for (packageName in preferred) {
            val app = apps.firstOrNull { it.component.packageName == packageName }
            if (app != null) {
                return app
            }
        }
        return null
    }

    /**
     * Suspends until the user answers the prompt. Only a NEGATIVE choice, compared by identity,
     * yields true; any other result gives false.
     */
    suspend fun isRestricted(appInfo: DialogHost): Boolean {
        return DialogSupport.awaitChoice(
            appInfo,
            RestrictedSettingsPrompt.INSTANCE
        ) === DialogChoice.NEGATIVE
    }

    companion object {
        /**
         * Volatile so a component published by one thread is seen by others on the unlocked fast
         * path of getAppComponent.
         */
        @JvmField
        @Volatile
        var appComponent: AppComponent? = null

        @JvmField
        var shellCache: ShellCache? = null

        @JvmField
        var fileCache: FileCache? = null

        /**
         * SystemUtils has no instance fields, so these instances differ only in the field name
         * callers reach them by.
         */
        @JvmField
        val encoderConfigurator = SystemUtils()

        @JvmField
        val messengerFinder = SystemUtils()

        /**
         * Serves as the monitor that guards component creation in getAppComponent.
         */
        @JvmField
        val appComponentLock = SystemUtils()

        @JvmField
        val shellFactory = SystemUtils()

        @JvmField
        val locationCall = SystemUtils()

        @JvmField
        val textDirection = SystemUtils()

        @JvmField
        val childAttachListener = SystemUtils()

        @JvmField
        val valueSupplier = SystemUtils()

        @JvmField
        val stringResolver = SystemUtils()

        @JvmField
        val installSourceCheck = SystemUtils()

        @JvmField
        val rootShellFactory = SystemUtils()

        @JvmField
        val fileOpener = SystemUtils()

        @JvmField
        val keyTokenFactory = SystemUtils()

        @JvmField
        val chooserLauncher = SystemUtils()

        @JvmField
        val appRestarter = SystemUtils()

        @JvmField
        val pathFilter = SystemUtils()

        @JvmField
        val restrictionChecker = SystemUtils()

        @JvmField
        val directionHeuristic = SystemUtils()

        @JvmField
        val featureSupplier = SystemUtils()

        // Returns true unless the path's file name ends with ".class".
        @JvmStatic
        fun isClassFile(path: FilePath): Boolean {
            val separator = PathHelpers.SLASH
            var name = path.bytes
            var lastSlash = ByteSequence.lastIndexOf(name, separator)
            // The backslash is searched only when no forward slash exists, so a mixed path splits
            // at its last forward slash.
            if (lastSlash == -1) {
                lastSlash = ByteSequence.lastIndexOf(name, PathHelpers.BACKSLASH)
            }
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1)
            } else if (path.driveLetter() != null && name.size() == 2) {
                name = ByteSequence.EMPTY
            }
            // The match ignores case: "a/B.CLASS" yields the name "B.CLASS" and returns false.
            return !name.utf8().endsWith(".class", true)
        }

        @JvmStatic
        fun createKeyToken(app: Context, pref: SharedPreferences): KeyToken {
            val encodedKey = KeyString(1).toString()
            // The decoded bytes must be an X.509-encoded RSA public key. A bad key spec becomes an
            // IOException, while a missing RSA algorithm is rethrown unchanged.
            val publicKey = try {
                val publicKeyBytes = Base64.decode(encodedKey, 0)
                KeyFactory.getInstance("RSA")
                    .generatePublic(X509EncodedKeySpec(publicKeyBytes))
            } catch (e: NoSuchAlgorithmException) {
                throw e
            } catch (e: InvalidKeySpecException) {
                throw IOException(
                    "Invalid key specification: $e"
                )
            }

            // The first call generates a random UUID and stores it, so later calls reuse the same
            // value for as long as the preference exists.
            val pendingKey = pref.getString("bitpit.launcher.key.srk3hJ8LmM", null)
                ?: UUID.randomUUID().toString().also {
                    pref.edit { putString("bitpit.launcher.key.srk3hJ8LmM", it) }
                }

            // The token's string is the stored UUID followed directly by the device's ANDROID_ID,
            // with no separator.
            return KeyToken(
                publicKey,
                pendingKey + Settings.Secure.getString(
                    app.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        }

        @JvmStatic
        fun restartApp(context: Context) {
            val alarmManager = ContextHelper.getSystemService(
                context,
                AlarmManager::class.java
            ) as AlarmManager?
            if (alarmManager == null) {
                // Without an AlarmManager, only an error toast is shown and the process keeps
                // running.
                Toasts.show(context, R.string.error_unknown, context, 0)
            } else {
                // FLAG_IMMUTABLE is added on S and later, where PendingIntents must declare
                // mutability. FLAG_CANCEL_CURRENT drops any earlier pending intent with the same
                // request code.
                val flags = if (ApiLevels.atLeastS) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
                val intent = Intent(context, HomeActivity::class.java)
                // The RTC alarm relaunches HomeActivity 100 ms after the process dies, so it must
                // be scheduled before exitProcess.
                alarmManager.set(
                    AlarmManager.RTC, System.currentTimeMillis() + 100, PendingIntent.getActivity(
                        context,
                        15476, intent, flags
                    )
                )
                exitProcess(0)
            }
        }

        // Flag 4 replaces the options with a slide animation, flag 8 sets the task flag on the chooser.
        @JvmStatic
        fun startChooserActivity(
            context: Context,
            intent: Intent,
            options: Bundle?,
            extraFlags: Int
        ) {
            var realOptions = options
            // Flag 4 discards the caller's options instead of merging into them; extraFlags 12
            // sets both flag 4 and flag 8.
            if (extraFlags and 4 != 0) {
                realOptions = ActivityAnimations.makeCustomAnimation(
                    context, R.anim.slide_in_bottom, R.anim.slide_out_top
                ).toBundle() ?: Bundle()
                if (ApiLevels.atLeastS) {
                    realOptions.putInt("android.activity.splashScreenStyle", 1)
                }
            }

            try {
                val chooser = Intent.createChooser(intent, null)
                IntentHelper.applyTaskFlag(chooser, extraFlags and 8 != 0)
                context.startActivity(chooser, realOptions)
            } catch (e: ActivityNotFoundException) {
                Toasts.show(context, R.string.error_unknown, context, 0)
            }
        }

        @JvmStatic
        fun openFile(file: File): FilePath {
            // Converts the file's string form with the scanner disabled.
            return openPath(file.toString(), false)
        }

        @JvmStatic
        fun openPath(path: String, enableScanner: Boolean): FilePath {
            // Writes the path as UTF-8 bytes, which PathHelpers.toPath then reads from the buffer.
            val buffer = TextBuffer()
            buffer.writeUtf8(path)
            return PathHelpers.toPath(buffer, enableScanner)
        }

        @JvmStatic
        fun getAppComponent(context: Context): AppComponent {
            // Double-checked locking: the first read skips the lock once a component exists, and
            // the second check inside the lock keeps racing threads from each creating one.
            return appComponent ?: synchronized(appComponentLock) {
                appComponent ?: AppComponentFactory.create(context).also { appComponent = it }
            }
        }
    }
}
