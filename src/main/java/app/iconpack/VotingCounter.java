/*
 * Reads the stored vote set and the voted-elsewhere flag from SharedPreferences, and derives from
 * them and the round's end time how many votes remain.
 */
package app.iconpack;

import android.content.SharedPreferences;

import java.util.Set;

/** The Anycons votes: those cast here, and how many are still to cast in the open round. */
public class VotingCounter {
    public static final String KEY_VOTES = "bitpit.launcher.key.ANYCON_VOTING_VOTES";
    public static final String KEY_VOTED_ELSEWHERE = "bitpit.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE";
    public static final int VOTES = 5;
    private final SharedPreferences prefs;

    public VotingCounter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Set<String> votes() {
        // A missing key gives an empty, immutable set.
        return prefs.getStringSet(KEY_VOTES, Set.of());
    }

    /** The votes left while a round is open and none were cast on another device; else 0. */
    public long pendingCount() {
        boolean open = ConstantsHolder.Companion.votingEnd > System.currentTimeMillis();
        // With the round open, no vote cast elsewhere and 2 votes stored, this gives 3; more than
        // VOTES stored votes is clamped to 0.
        return open && !prefs.getBoolean(KEY_VOTED_ELSEWHERE, false) ? Math.max(0, VOTES - votes().size()) : 0;
    }
}
