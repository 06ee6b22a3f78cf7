/*
 * Coroutine jobs behind the voting screen: one reloads the round and the screen's lists, one
 * changes a single vote, and one submits the selection. All three change the screen's shared lists
 * and end by rebuilding its rows with show(buildItems()). Network calls run on Dispatchers.IO. A
 * ServerConnectionException is logged rather than thrown, which leaves earlier state in place. The
 * stored vote set changes only after a successful submit.
 */
package app.iconpack

import android.content.SharedPreferences
import bitpit.launcher.util.exception.ServerConnectionException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext

/**
 * Both are getters, so each use looks up the current container and preferences again instead of
 * caching them.
 */
private val container get() = DependencyContainers.current()
private val prefs get() = container.get(SharedPreferences::class.java)

/** The round of voting from the backend, the votable apps and the votes cast here; then the rows again. */
class RefreshVotesJob(private val screen: VotingScreen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VotingRound.refresh()
        // Read after refresh, so a failed refresh falls back to the last known end time.
        screen.votingOpen = ConstantsHolder.Companion.votingEnd > System.currentTimeMillis()
        val votable = VotingScreen.loadVotedItems(screen)
        val hidden = (screen.entrySource as EntryStore).extraEntries
        // Every votable item lands in exactly one of the two lists, split by membership in the
        // store's extra entries.
        screen.allItems = votable.filter { it !in hidden }
        screen.hiddenItems = votable.filter { it in hidden }
        val votes = VotingCounter(prefs).votes()
        // Cleared and then refilled from preferences, so selections that were never submitted are
        // dropped on refresh.
        screen.selectedVotes.clear()
        votable.filterTo(screen.selectedVotes) { it.identity.key in votes }
        screen.show(screen.buildItems())
    }
}

class VotingRound(@JvmField val end: Long) {
    companion object {
        /** Reads the round's end from the backend; while it is down, the end known stays. */
        suspend fun refresh() {
            try {
                val round = withContext(Dispatchers.IO) { BackendClient(container.get(ServerConfig::class.java)).call("GET", "voting", null, VotingRound::class.java) }
                ConstantsHolder.Companion.votingEnd = round.end
            } catch (e: ServerConnectionException) {
                CrashReporter.logException(e)
            }
        }
    }
}

/** A vote given (once confirmed) or taken back: at most five are given; the row shows what holds. */
class ToggleVoteJob(private val entry: ReportCacheEntry, private val checked: Boolean, private val screen: VotingScreen, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val votable = entry as VotableEntry
        if (!checked) screen.selectedVotes.remove(votable)
        else if (screen.selectedVotes.size < VotingCounter.VOTES && confirmed(votable)) screen.selectedVotes.add(votable)
        val votes = screen.selectedVotes.size
        // The badge clears at zero; otherwise, for example with 3 votes, it carries 3 and the
        // formatted out-of text.
        container.get(FallbackProvider::class.java).liveData.value = if (votes == 0) null else BadgeInfo(votes, screen.context.getString(bitpit.launcher.R.string.x_out_of_x_votes, votes, 5))
        // in binds tighter than !=, so only rows whose checked state disagrees with the selection
        // are re-marked.
        for (item in screen.items) if (item is VoteItem && item.entry == votable && item.checked != votable in screen.selectedVotes) {
            screen.markItemChecked(votable, item.group)
        }
        screen.show(screen.buildItems())
    }
}

/** Whether the vote for the app is confirmed, in a dialog that shows its icon now and the Anycons one. */
private suspend fun confirmed(entry: VotableEntry): Boolean {
    val flag = FlagHolder()
    // The answer is read from the flag right after runOn returns, taking whatever the dialog
    // action set on it.
    AcceptInviteLog.runOn(container.get(AppCoroutineScope::class.java), DialogAction2(ChoiceItem(entry.email ?: "", entry.appItem.packageName), ChoiceState(), flag, 3))
    return flag.done
}

/** The votes confirmed, then sent to the backend and kept here; then the all-done banner. */
class SubmitVotesJob(private val screen: VotingScreen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null dialog ends the job with nothing sent and no rebuild.
        val confirm = Dialogs.show(container.get(AppCoroutineScope::class.java), DialogAction(VotingCounter.VOTES, 1, screen.selectedVotes.toList())) ?: return
        // Suspends until the listener fires once; the dialog's state is read only after that.
        suspendCancellableCoroutine { continuation -> confirm.listener = { _: Any? -> continuation.resume(Unit) } }
        if (!(confirm.state as DialogState).actionPerformed) return
        val votes = screen.selectedVotes.map { it.identity.key }
        try {
            withContext(Dispatchers.IO) { BackendClient(container.get(ServerConfig::class.java)).call("POST", "votes", mapOf("votes" to votes), Any::class.java) }
            // Saved only after the POST succeeds, so a failed send keeps the old stored set and
            // shows no banner.
            prefs.edit().putStringSet(VotingCounter.KEY_VOTES, votes.toSet()).apply()
            screen.statusBanner = screen.allDoneBanner
        } catch (e: ServerConnectionException) {
            CrashReporter.logException(e)
        }
        // Runs in both outcomes, so the screen rebuilds even after a logged failure.
        screen.show(screen.buildItems())
    }
}
