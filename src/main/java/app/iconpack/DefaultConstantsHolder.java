/*
 * Measures the remaining voting time against the system clock.
 */
package app.iconpack;

/** The app's constants, with the time that they are measured against. */
public class DefaultConstantsHolder implements ConstantsHolder {
    /** Milliseconds until voting ends; 0 once it has. */
    public long votingTimeRemaining() {
        // If votingEnd is 5000 ms ahead, this returns 5000; once that time has passed, the
        // negative difference is clamped to 0.
        return Math.max(0, Companion.votingEnd - System.currentTimeMillis());
    }
}
