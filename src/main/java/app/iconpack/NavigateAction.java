/*
 * A two-argument dialog-button handler that passes its fixed step and the dialog to
 * Navigator.navigate, which acts on the step and dismisses the dialog.
 */
package app.iconpack;

/** Moves the flow to a step. */
public final class NavigateAction extends Lambda implements Function2 {
    private final Navigator navigator;
    private final int step;

    public NavigateAction(Navigator navigator, int step) {
        super(2);
        this.navigator = navigator;
        this.step = step;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        navigator.navigate(step, (AppDialog) dialog);
        return kotlin.Unit.INSTANCE;
    }
}
