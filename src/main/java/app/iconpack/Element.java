/*
 * A coroutine context element whose updateState takes a Resolver and returns the old state, which
 * Emitter.emit takes back.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;

/** A context element that sets thread state while its coroutine runs: returns the state it replaced. */
public interface Element extends CoroutineContext.Element {
    Object updateState(Resolver context);
}
