/*
 * Immutable holder of the Throwable that ended a load.
 */
package app.iconpack;

/** A load that failed, with why. */
public final class Failure {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
