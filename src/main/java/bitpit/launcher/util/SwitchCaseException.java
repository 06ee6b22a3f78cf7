/*
 * Unchecked exception whose message names the value that no switch branch handled.
 */
package bitpit.launcher.util;

/** A value that a switch has no case for. */
public class SwitchCaseException extends IllegalStateException {
    public SwitchCaseException(Object value) {
        super("No case for " + value);
    }
}
