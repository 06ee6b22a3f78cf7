/*
 * Declares one call that takes two objects and a continuation; the static processAll only forwards
 * to the given owner's instance method.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;

public interface ItemProcessor {
    static Object processAll(ItemProcessor owner, Object first, Object second, Continuation continuation) {
        return owner.processAll(first, second, continuation);
    }

    Object processAll(Object first, Object second, Continuation continuation);
}
