/*
 * The import of kotlin's Continuation shadows this package's Continuation interface, so completion
 * has kotlin's type.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda: kotlin's SuspendLambda with its arity. */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
