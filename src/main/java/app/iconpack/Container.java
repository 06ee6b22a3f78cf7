/*
 * Looks a type key up in its registry and asks the provider node found there for the value,
 * passing itself.
 */
package app.iconpack;

import java.util.ArrayDeque;

/** The dependency container: resolves a type key to its definition's single instance. */
public class Container extends Scope implements DependencyContainer {
    public final NodeRegistry registry = new NodeRegistry();
    public final ArrayDeque<ContainerItem> sink = new ArrayDeque<>();

    {
        // Field initializers and this block run in textual order, so registry already exists when
        // it is pointed back at this container.
        registry.rootScope = this;
    }

    @Override
    public Object resolve(Object qualifier, Object key, Object parameters) {
        ProviderNode node = (ProviderNode) registry.map.get(key);
        if (node == null) {
            throw new IllegalStateException("No definition found for type '" + key + "'");
        }
        return node.get(this);
    }

    /** The container's single of the type. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) resolve(null, ClassNameUtils.keyOf(type), null);
    }

    @Override
    public Object get(Object qualifier, Object key, Object parameters) {
        // The qualifier and parameters play no part in the lookup; only the key selects the node.
        return resolve(qualifier, key, parameters);
    }
}
