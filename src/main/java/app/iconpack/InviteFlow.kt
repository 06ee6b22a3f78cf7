/*
 * Drives the redeeming of an invite. Dialogs are described by plain functions over a DialogBuilder
 * and handed to DialogManagerImpl.show; AcceptInviteLog.runOn suspends until such a dialog closes
 * and reports whether its action was performed. awaitInviteParams turns the tip's link into
 * InviteParams or fails with INVALID_PARAMS. ReferrerClient binds to the install referrer service,
 * reads its Bundle through a raw binder transaction, stores the click time in preferences, and
 * returns the referrer's query pairs as ReferrerDetails. LauncherScope runs blocks in a main scope
 * and logs their failures instead of letting them escape.
 */
package app.iconpack

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import androidx.core.content.edit
import bitpit.launcher.R
import bitpit.launcher.dialog.DialogManagerImpl
import bitpit.launcher.invite.InviteAcceptException
import bitpit.launcher.play_store.ReferrerDetails
import bitpit.launcher.play_store.ReferrerException
import kotlin.Function1
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Why an invite was refused. */
enum class InviteAcceptKind { ALREADY_ACCEPTED, ACCEPTING_OWN_INVITE, INVALID_PARAMS, OTHER }

/** The invite being redeemed: its link. */
class InviteParams(@JvmField val invite: String)

/** The invite of the link the app was installed from; none is refused as invalid. */
internal suspend fun InviteTip.awaitInviteParams(): InviteParams =
    InviteParams(getInviteLink() ?: throw InviteAcceptException(InviteAcceptKind.INVALID_PARAMS))

/** The place a tip is shown in. */
interface InviteHost

/** Told when a tip changes, so that its card is shown again or dropped. */
interface TipListener {
    fun onTipChanged(action: TipAction, tip: Tip)
}

/** The launcher's own coroutine scope: a failure in what it runs is logged, not thrown. */
class LauncherScope : CoroutineScope by MainScope() {
    /**
     * Blocks run in this MainScope, on the main dispatcher; the Job that is returned lets a caller
     * cancel or join a single block.
     */
    fun launchLogged(block: suspend CoroutineScope.() -> Unit) = launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still ends as cancelled; reporting it
            // instead would turn a cancel into a normal completion.
            throw e
        } catch (e: Exception) {
            // Any other Exception is reported and swallowed, so the launch completes normally.
            // Errors are not Exceptions, so they are not caught here.
            ErrorReporter.report(e)
        }
    }
}

/** Whether this time lies less than the window before now. */
fun Long.within(window: Long) = System.currentTimeMillis() - this < window

/** How a dialog was left: by a button other than the negative one, or otherwise. */
enum class DialogResult { POSITIVE, NEGATIVE }

/** Shows the invite flow's dialogs. */
object AcceptInviteLog {
    /** Shows the dialog and waits until it is gone. */
    suspend fun runOn(dialogs: AppCoroutineScope, spec: Any): DialogResult = suspendCancellableCoroutine { done ->
        val dialog = (dialogs as DialogManagerImpl).show(spec)
        // When show gives null there is no dialog whose listener could resume the wait, so the
        // result is NEGATIVE at once.
        if (dialog == null) {
            done.resume(DialogResult.NEGATIVE)
        } else {
            // Resumes when the listener fires. actionPerformed on the builder's state picks
            // POSITIVE; any close without the action counts as NEGATIVE.
            dialog.listener = { _: Any? -> done.resume(if (dialog.builder.state.actionPerformed) DialogResult.POSITIVE else DialogResult.NEGATIVE) }
        }
    }

    /**
     * Shows the dialog and returns at once, without waiting for it or reading how it was left.
     */
    fun reportLogged(dialogs: AppCoroutineScope, spec: Any) {
        (dialogs as DialogManagerImpl).show(spec)
    }
}

/** Asks whether to redeem the invite the app was installed with. */
object InviteTipDialog : Function1<DialogBuilder, Unit> {
    /**
     * The continue button gets no click handler of its own; the caller decides what follows from
     * how the dialog was left.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.getText(R.string.redeem_invite_title))
        dialog.setIcon(DialogBuilder.iconOf(R.drawable.ic_ip_act_ic_fluent_gift))
        dialog.addButton(dialog.getText(R.string.button_continue), null, null)
        dialog.setNegativeButton(dialog.getText(R.string.button_no_thanks), null)
    }
}

/** Asks again, after a no: a yes leaves the invite for good. */
object IoContext : Function1<DialogBuilder, Unit> {
    /**
     * Here the positive button is Dismiss and the negative one is Go back, so a POSITIVE result
     * from runOn means giving up the invite, not redeeming it.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.getText(R.string.redeem_invite_title))
        dialog.addButton(dialog.getText(R.string.button_dismiss), null, null)
        dialog.setNegativeButton(dialog.getText(R.string.button_go_back), null)
    }
}

/** The link is no invite of this install. */
object InvalidInviteDialog : Function1<DialogBuilder, Unit> {
    /**
     * Offers a single OK button, and its message is a fixed string resource, unlike the message
     * text that InviteErrorDialog is given.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.getText(R.string.invite_accepting_failed_title))
        dialog.setMessage(dialog.getText(R.string.invite_accepting_wrong_link))
        dialog.addButton(dialog.getText(R.string.button_okay), null, null)
    }
}

/** The invite is being accepted. */
object AcceptInviteEvent : Function1<DialogBuilder, Unit> {
    /**
     * Sets a title only, with no message and no buttons.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.getText(R.string.redeem_invite_title))
    }
}

/** Why accepting failed; the kind is the message's dialog style. */
class InviteErrorDialog(private val message: String, private val kind: Int) : Function1<DialogBuilder, Unit> {
    /**
     * The message is shown as the text it was given; it is not looked up as a resource.
     */
    override fun invoke(dialog: DialogBuilder) {
        dialog.setTitle(dialog.getText(R.string.invite_accepting_failed_title))
        dialog.setMessage(message)
        dialog.addButton(dialog.getText(R.string.button_okay), null, null)
    }
}

/** The invite tip as a dialog: its action runs when its button is tapped. */
fun DialogFactory.showAcceptInvite(content: TipContent, title: Int, icon: Int, onActionClick: () -> Unit): TipResult =
    TipResult((content.context as DialogManagerImpl).show({ dialog: DialogBuilder ->
        dialog.setTitle(dialog.getText(title))
        // The title and icon arrive as resource ids and are resolved here through getText and
        // iconOf.
        dialog.setIcon(DialogBuilder.iconOf(icon))
        // onActionClick runs from this button's click handler, which ignores the argument it
        // receives. content.context must be a DialogManagerImpl, or the cast above throws.
        dialog.addButton(dialog.getText(R.string.button_continue), null, { _: Any? -> onActionClick() })
    }))

/** Reads the install referrer from the Play Store's service; its click time is kept for [ReferrerSource]. */
class ReferrerClient(private val context: Context, private val preferences: SharedPreferences) {
    // Returns null when the service answers with no Bundle or with no referrer string. Throws
    // ReferrerException when the service cannot be reached or the call fails.
    suspend fun fetch(): ReferrerDetails? {
        val client = ReferrerClientImpl(context)
        // closer is invoked with the cause if the wait is cancelled, and with null in the finally
        // block below, so it runs on every exit path and twice on a cancel.
        val closer = ThemeColorLambda(0, client)
        try {
            val answer = suspendCancellableCoroutine<Bundle?> { done ->
                done.invokeOnCancellation { closer.invoke(it) }
                // startConnection returns whether binding began; its callback reads the service
                // and resumes the wait with the Bundle it gets.
                val bound = client.startConnection {
                    try {
                        // A null service binder fails with the UNAVAILABLE message. read may also
                        // throw, for example when readException rethrows a failure that the
                        // service reported.
                        done.resume(read(client.service as IBinder? ?: throw ReferrerException(UNAVAILABLE)))
                    } catch (e: Exception) {
                        // A ReferrerException passes through unchanged, and any other exception is
                        // wrapped with its toString as the message, so callers only need to catch
                        // ReferrerException.
                        done.resumeWithException(e as? ReferrerException ?: ReferrerException(e.toString()))
                    }
                }
                // When binding did not begin, this fails the wait at once with UNAVAILABLE.
                if (!bound) done.resumeWithException(ReferrerException(UNAVAILABLE))
            }
            // Without a Bundle, or without install_referrer in it, this returns null before
            // anything is written to preferences.
            val referrer = answer?.getString("install_referrer") ?: return null
            // The click time arrives in seconds and is stored in milliseconds, so 5 becomes 5000.
            // A missing value reads from the Bundle as 0 and is stored as 0.
            preferences.edit { putLong(ReferrerSource.LAST_REFERRER_TIME, answer.getLong("referrer_click_timestamp_seconds") * 1000) }
            // Prefixing ? makes the referrer the query part of a URI, so its name=value pairs can
            // be split by name.
            val link = Uri.parse("?$referrer")
            // Example: a=1&b=2 gives {a=1, b=2}. A name that occurs twice yields one map entry,
            // holding the first value that getQueryParameter returns.
            return ReferrerDetails(link.queryParameterNames.associateWith { link.getQueryParameter(it) })
        } finally {
            closer.invoke(null)
        }
    }

    companion object {
        const val UNAVAILABLE = "The install referrer service is unavailable"
    }

    // Makes the binder call by hand: the interface token, an int and a request Bundle carrying
    // this app's package name are written, and the reply is checked for a remote exception before
    // its Bundle is read.
    private fun read(service: IBinder): Bundle? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
            data.writeInt(1)
            Bundle().apply { putString("package_name", context.packageName) }.writeToParcel(data, 0)
            service.transact(1, data, reply, 0)
            // readException rethrows an exception that the service wrote into the reply, so a
            // remote failure surfaces here rather than as a garbled read.
            reply.readException()
            // A zero int ahead of the reply's Bundle means no Bundle follows, and null is
            // returned.
            return if (reply.readInt() != 0) Bundle.CREATOR.createFromParcel(reply) else null
        } finally {
            // Both parcels go back to the pool even when transact or a read throws.
            data.recycle()
            reply.recycle()
        }
    }
}
