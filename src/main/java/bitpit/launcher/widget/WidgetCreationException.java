/*
 * Unchecked exception raised with a message when a widget cannot be created.
 */
package bitpit.launcher.widget;

public class WidgetCreationException extends RuntimeException {
    public WidgetCreationException(String message) {
        super(message);
    }
}
