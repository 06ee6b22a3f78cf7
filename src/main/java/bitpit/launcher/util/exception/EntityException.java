/*
 * Unchecked exception carrying only a message about an entity.
 */
package bitpit.launcher.util.exception;

public class EntityException extends RuntimeException {
    public EntityException(String message) {
        super(message);
    }
}
