/*
 * Declares one method, with no arguments and no result, for an action to run.
 */
package app.iconpack;

/** An action waiting to run. */
public interface PendingAction {
    void run();
}
