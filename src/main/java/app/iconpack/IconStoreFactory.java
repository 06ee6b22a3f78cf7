/*
 * Returns the coroutine scope that LifecycleScopes.getScope gives for a lifecycle owner, and does
 * nothing else.
 */
package app.iconpack;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

public final class IconStoreFactory {
    public static LifecycleCoroutineScopeImpl create(LifecycleOwner owner) {
        return LifecycleScopes.getScope(owner);
    }
}
