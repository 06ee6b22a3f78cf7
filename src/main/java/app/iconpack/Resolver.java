/*
 * Wraps a CoroutineContext and folds its elements into one value.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context whose elements can be folded into a value. */
public class Resolver {
    public final CoroutineContext context;

    public Resolver() {
        // With the empty context, lookup always returns the initial value unchanged.
        this(EmptyCoroutineContext.INSTANCE);
    }

    public Resolver(CoroutineContext context) {
        this.context = context;
    }

    /** Folds the context's elements, from the initial value, with the operation. */
    public Object lookup(Object initial, Object operation) {
        // The operation must be a Function2; anything else throws ClassCastException.
        return context.fold(initial, (Function2) operation);
    }
}
