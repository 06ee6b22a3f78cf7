/*
 * Single-method callback given the HostActivity to act on.
 */
package app.iconpack;

/** An action that runs with an activity. */
public interface ActivityAction {
    void run(HostActivity activity);
}
