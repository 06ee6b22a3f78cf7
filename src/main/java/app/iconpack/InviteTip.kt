/*
 * Offers a tip that lets the user redeem an invite and records when they have dealt with it. show
 * and showWhenEligible run dialogs whose positive path calls acceptInvite, which awaits invite
 * params, redeems them and reports success, or turns an InviteAcceptException into an error
 * message. maybeShow first checks whether the given string is a recent invite. markInteracted
 * stores a timestamp in the same preference key that isEligible reads, then notifies the tip
 * listener.
 */
package app.iconpack

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import bitpit.launcher.R
import bitpit.launcher.dialog.DialogManagerImpl
import bitpit.launcher.invite.InviteAcceptException
import bitpit.launcher.play_store.ReferrerDetails
import bitpit.launcher.play_store.ReferrerException

internal class InviteTip(
    private val dispatcher: AppCoroutineScope,
    private val coroutineDispatcher: DispatcherContext,
    private val inviteService: InviteRepository,
    private val host: InviteHost,
    private val errorView: ErrorHandler,
    private val context: Context,
    private val referrerClient: ReferrerClient,
    private val referrerSource: ReferrerSource,
    private val dialogFactory: DialogFactory,
    private val tipListener: TipListener,
    private val scope: LauncherScope,
    private val preferences: SharedPreferences,
) : Tip {

    /**
     * require throws IllegalArgumentException for any action other than ACCEPT_INVITE. The click
     * handler runs acceptInvite in a launched coroutine and marks the tip only on a true result,
     * so a failed redeem leaves the tip eligible.
     */
    override fun show(action: TipAction, content: TipContent): TipResult {
        require(action == TipAction.ACCEPT_INVITE)
        return dialogFactory.showAcceptInvite(
            content,
            R.string.redeem_invite_title,
            icon = R.drawable.ic_ip_act_ic_fluent_gift,
            onActionClick = {
                scope.launchLogged {
                    when (acceptInvite()) {
                        true -> markInteracted()
                        false -> {}
                    }
                }
            },
        )
    }

    /**
     * A POSITIVE first result tries to accept the invite. A NEGATIVE one runs a second step, and
     * only a POSITIVE result from that marks the tip as interacted. Any other result changes
     * nothing.
     */
    suspend fun String.showWhenEligible() {
        when (AcceptInviteLog.runOn(dispatcher, InviteTipDialog)) {
            DialogResult.POSITIVE -> {
                when (acceptInvite()) {
                    true -> markInteracted()
                    false -> {}
                }
            }
            DialogResult.NEGATIVE -> when (AcceptInviteLog.runOn(dispatcher, IoContext)) {
                DialogResult.POSITIVE -> markInteracted()
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * A missing key reads as 0, so the tip stays eligible until markInteracted writes a nonzero
     * time.
     */
    override fun isEligible(action: TipAction): Boolean {
        require(action == TipAction.ACCEPT_INVITE)
        val lastInteracted = preferences.getLong("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE", 0)
        return lastInteracted == 0L
    }

    /**
     * A receiver that fails isRecentInvite is reported through InvalidInviteDialog and never
     * reaches the accept flow.
     */
    suspend fun maybeShow(s: String) {
        when (s.isRecentInvite()) {
            true -> s.showWhenEligible()
            false -> AcceptInviteLog.reportLogged(dispatcher, InvalidInviteDialog)
        }
    }

    /**
     * Returns null when there is no referrer or it has no "invite" parameter, and passes on a
     * ReferrerException from fetch.
     */
    @Throws(ReferrerException::class)
    suspend fun getInviteLink(): String? {
        val referrer: ReferrerDetails? = referrerClient.fetch()
        return referrer?.let { it.params["invite"] as String? }
    }

    suspend fun acceptInvite(): Boolean {
        val invite: InviteParams = awaitInviteParams()
        // The steps run in order, so an InviteAcceptException from redeem or acceptInvite skips
        // the success report.
        val result = try {
            AcceptInviteLog.reportLogged(dispatcher, AcceptInviteEvent)
            coroutineDispatcher.redeem(invite)
            inviteService.acceptInvite()
            AcceptInviteLog.reportLogged(dispatcher, InviteAcceptedDialog(12, this))
            true
        } catch (e: InviteAcceptException) {
            // Only three kinds get a specific message. Any other kind yields null and goes to the
            // generic error handler.
            val errorMessage = when (e.kind) {
                InviteAcceptKind.ALREADY_ACCEPTED -> {
                    context.getString(R.string.invite_accepting_failed_already_accepted)
                }
                InviteAcceptKind.ACCEPTING_OWN_INVITE -> {
                    context.getString(R.string.invite_accepting_failed_cant_invite_self)
                }
                InviteAcceptKind.INVALID_PARAMS -> {
                    context.getString(R.string.invite_accepting_wrong_link)
                }
                else -> null
            }
            when (errorMessage) {
                null -> {
                    (dispatcher as DialogManagerImpl).currentDialog()?.listener = null
                    errorView.onError(e, context.getString(R.string.invite_accepting_failed_title))
                }
                else -> AcceptInviteLog.reportLogged(dispatcher, InviteErrorDialog(errorMessage, 4))
            }
            false
        }
        return result
    }

    fun markInteracted() {
        val timestamp = System.currentTimeMillis()
        preferences.edit { putLong("bitpit.launcher.key.INTERACTED_WITH_INVITE_TIP_DATE", timestamp) }
        tipListener.onTipChanged(TipAction.ACCEPT_INVITE, this)
    }

    /**
     * Counts as recent without a network fetch when the last referrer time is within 30 days,
     * which is 2592000000 ms (30 × 86400000). Otherwise the receiver must equal the referrer's
     * invite link, and a ReferrerException counts as not recent.
     */
    suspend fun String.isRecentInvite(): Boolean {
        val lastReferrerTime = referrerSource.lastReferrerTime()
        return when {
            // 30 days in milliseconds
            lastReferrerTime.within(2592000000L) -> {
                true
            }
            else -> {
                try {
                    val inviteLink = getInviteLink()
                    inviteLink == this
                } catch (e: ReferrerException) {
                    false
                }
            }
        }
    }

    companion object {
        private val lock = Any()

        /** The tip state of a dialog that tells an invite was accepted. */
        @JvmField val ACCEPTED = Any()
    }
}
