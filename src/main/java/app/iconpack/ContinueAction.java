/*
 * A two-argument callback: whatever dialog and view it receives, it applies its stored kind
 * through ContinueState and returns Unit.
 */
package app.iconpack;

/** Continue on a customize sheet: applies the style. */
public final class ContinueAction extends Lambda implements Function2 {
    private final ContinueState state;
    private final int kind;

    public ContinueAction(ContinueState state, int kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        state.apply(kind);
        return kotlin.Unit.INSTANCE;
    }
}
