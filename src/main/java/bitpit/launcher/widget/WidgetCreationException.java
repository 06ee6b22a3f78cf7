package bitpit.launcher.widget;

public class WidgetCreationException extends Exception {
    public WidgetCreationException(String message) {
        super(message);
    }
}
