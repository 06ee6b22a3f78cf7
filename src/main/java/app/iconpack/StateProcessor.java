/*
 * One processing step: execute takes an argument and a Continuation, the coroutine callback that
 * receives the result.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;

public interface StateProcessor {
    Object execute(Object argument, Continuation continuation);
}
