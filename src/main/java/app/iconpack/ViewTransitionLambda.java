/*
 * Four-argument transition callback that ignores all its arguments and returns Unit; the shared
 * INSTANCE serves where a callback is required but nothing should happen.
 */
package app.iconpack;

import kotlin.Unit;

public final class ViewTransitionLambda extends Lambda implements Callback4 {
    public static final ViewTransitionLambda INSTANCE = new ViewTransitionLambda();

    public ViewTransitionLambda() {
        // Arity 4 matches the four parameters that invoke accepts.
        super(4);
    }

    // No-op callback.
    @Override
    public final Object invoke(
            Object transition,
            Object view,
            Object layoutPosition,
            Object animatorSet) {
        return Unit.INSTANCE;
    }
}
