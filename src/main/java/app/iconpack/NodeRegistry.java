/*
 * Collects definitions in a HashMap keyed by each node's state key, plus a separate set of nodes
 * to create at start. Both register and add store into the map, while registerProvider only adds
 * to the eager set.
 */
package app.iconpack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Map;

/** The definitions by type key; a later one for the same key replaces the earlier. */
public class NodeRegistry {
    public final Map<Object, DependencyNode> map = new HashMap<>();
    /** The nodes whose instance is made when the container starts. */
    public final Set<ProviderNode> eager = new HashSet<>();
    /** The container that resolves these definitions. */
    public Scope rootScope;

    /**
     * Always true, so no definition is ever refused.
     */
    public boolean shouldAdd() {
        return true;
    }

    public void add(DependencyNode node) {
        map.put(node.state.key, node);
    }

    public void register(DependencyNode node) {
        add(node);
    }

    public void registerProvider(ProviderNode node) {
        eager.add(node);
    }
}
