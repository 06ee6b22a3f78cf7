/*
 * A one-argument callback for the widget entries; invoke accepts a view and returns kotlin.Unit.
 */
package app.iconpack;

/** A home widget entry about widgets: 0 adds one, 1 moves the home widget; neither opens anything here. */
public final class WidgetAction extends Lambda implements Callback {
    public WidgetAction(SettingsHost host, boolean isTv, int kind) {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
