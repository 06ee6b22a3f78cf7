package app.iconpack;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function2;

/** A definition: the type key it is registered under and the function that builds it. */
public final class NodeState {
    public final Object key;
    public final Function2 factory;
    public Collection excludedTypes = Collections.emptyList();

    public NodeState(Object key, Function2 factory, int kind) {
        this.key = key;
        this.factory = factory;
    }
}
