/*
 * Pairs a completer with a mutable status int, which is 0 until something sets it.
 */
package app.iconpack;

/** Work whose result is completed by a coroutine. */
public class PendingResult {
    public final Completer deferred;
    /** Negative once the request failed. */
    public int status;

    public PendingResult(Completer deferred) {
        this.deferred = deferred;
    }
}
