/*
 * Unchecked exception carrying an int code beside its message and cause, for callers to branch on.
 */
package bitpit.launcher.shortcut;

/** A shortcut could not be created; the code says why (1: it could not be stored). */
public class ShortcutCreationException extends RuntimeException {
    public final int code;

    public ShortcutCreationException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
