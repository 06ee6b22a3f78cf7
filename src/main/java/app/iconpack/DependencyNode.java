/*
 * Base for container nodes, each keeping the NodeState it was built with in a field that can't be
 * reassigned.
 */
package app.iconpack;

/** A node of the container: the definition it was made from. */
public abstract class DependencyNode {
    public final NodeState state;

    public DependencyNode(NodeState state) {
        this.state = state;
    }
}
