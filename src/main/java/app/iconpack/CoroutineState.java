/*
 * Pairs a stored object with kotlin's suspended marker, which callers compare by identity.
 */
package app.iconpack;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /** The actor's channel, which a completion closes. */
    public final Object continuation;

    public CoroutineState(Object continuation) {
        this.continuation = continuation;
    }
}
