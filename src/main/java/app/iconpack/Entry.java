/*
 * An abstract entry with a target held weakly, which reads null until set or once collected, and a
 * nullable previousId.
 */
package app.iconpack;

import java.lang.ref.WeakReference;

/** An entry of a FlushQueue, ordered by name and then by compareWith. */
public abstract class Entry {
    public WeakReference<Stable> targetRef = new WeakReference<>(null);
    public Long previousId;

    public abstract String getName();

    public abstract int compareWith(Entry other);
}
