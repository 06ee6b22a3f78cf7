/*
 * The import of kotlin's ContinuationImpl shadows this package's ContinuationImpl, so this class
 * extends kotlin's.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a suspended call: kotlin's ContinuationImpl. */
public abstract class CoroutineFrame extends ContinuationImpl {
    public CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
