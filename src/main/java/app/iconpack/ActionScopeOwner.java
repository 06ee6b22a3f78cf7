/*
 * Exposes the CoroutineScope in which its pending actions are launched.
 */
package app.iconpack;

import kotlinx.coroutines.CoroutineScope;

/** Owns the scope that its pending actions run in. */
public interface ActionScopeOwner {
    CoroutineScope getScope();
}
