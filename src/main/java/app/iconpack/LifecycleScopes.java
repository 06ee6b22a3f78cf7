/*
 * Gives an owner's lifecycle coroutine scope, cast to the implementation class so callers can use
 * it as that type.
 */
package app.iconpack;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    /** The owner's lifecycle scope, cancelled when it is destroyed. */
    public static LifecycleCoroutineScopeImpl getScope(LifecycleOwner owner) {
        // The cast assumes the scope returned is a LifecycleCoroutineScopeImpl; any other type
        // throws ClassCastException.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
