/*
 * Forwards every dispatch to the dispatcher given at construction, passing the context and the
 * block through unchanged.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher that hands its work to another. */
public class DelegatingDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    private final kotlinx.coroutines.CoroutineDispatcher delegate;

    public DelegatingDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // isDispatchNeeded is not overridden, so the CoroutineDispatcher default of true applies
        // and every block reaches this method.
        delegate.dispatch(context, block);
    }
}
