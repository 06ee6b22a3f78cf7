/*
 * Holds one definition's key and factory, with mutable extras. The further types are added to
 * items, and enabled starts false.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** A definition: the type key it is registered under and the function that builds it. */
public final class NodeState {
    public final Object key;
    public final Function2 factory;
    /**
     * This starts as Collections.emptyList(), which rejects additions, so assign a new collection
     * rather than adding to it.
     */
    public Collection excludedTypes = Collections.emptyList();
    /** The further types that the definition is found under. */
    public final List<NodeReference> items = new ArrayList<>();
    /** Whether the instance is made when the container starts. */
    public boolean enabled;

    public NodeState(Object key, Function2 factory, int kind) {
        this.key = key;
        this.factory = factory;
    }
}
