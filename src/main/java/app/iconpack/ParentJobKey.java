/*
 * The one shared key under which ParentJob elements are stored in a context.
 */
package app.iconpack;

import kotlin.coroutines.CoroutineContext;

public final class ParentJobKey implements CoroutineContext.Key<ParentJob> {
    public static final ParentJobKey INSTANCE = new ParentJobKey();
}
