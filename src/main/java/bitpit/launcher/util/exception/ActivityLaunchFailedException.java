/*
 * Checked exception wrapping the failure that stopped an activity launch, kept both as the
 * standard cause and in the public cause field.
 */
package bitpit.launcher.util.exception;

/** An activity could not be started; the cause says why. */
public class ActivityLaunchFailedException extends Exception {
    public final Throwable cause;

    public ActivityLaunchFailedException(int kind, Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
