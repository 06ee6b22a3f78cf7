/*
 * Builds a new ProviderNode around the given node state.
 */
package app.iconpack;

public final class NodeFactory {
    public static ProviderNode createNode(NodeState state, NodeRegistry registry) {
        return new ProviderNode(state);
    }
}
