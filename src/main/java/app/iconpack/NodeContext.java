/*
 * Pairs a dependency node with the registry it goes into, so one value carries both while the node
 * is declared.
 */
package app.iconpack;

/** A node being declared, with the registry that it goes into. */
public final class NodeContext {
    public final DependencyNode node;
    public final NodeRegistry registry;

    public NodeContext(DependencyNode node, NodeRegistry registry) {
        this.node = node;
        this.registry = registry;
    }
}
