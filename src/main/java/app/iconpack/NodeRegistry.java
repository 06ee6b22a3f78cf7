package app.iconpack;

import java.util.HashMap;
import java.util.Map;

/** The definitions by type key; a later one for the same key replaces the earlier. */
public class NodeRegistry {
    public final Map<Object, ProviderNode> map = new HashMap<>();

    public boolean shouldAdd() {
        return true;
    }

    public void add(ProviderNode node) {
        map.put(node.state.key, node);
    }
}
