/*
 * Wraps a coroutine dispatcher by handing it unchanged to DelegatingDispatcher.
 */
package app.iconpack;

public final class WorkDispatcher extends DelegatingDispatcher {
    public WorkDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
