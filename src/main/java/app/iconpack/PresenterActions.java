/*
 * Wraps an OptionsPresenter as a one-argument function that passes each tapped option on to it.
 */
package app.iconpack;

/** Tells the presenter of a tapped option. */
public final class PresenterActions extends Lambda implements Function1 {
    private final OptionsPresenter presenter;

    public PresenterActions(int kind, OptionsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object option) {
        // The argument must be an OptionItem; anything else throws ClassCastException.
        presenter.onOptionClick((OptionItem) option);
        return kotlin.Unit.INSTANCE;
    }
}
