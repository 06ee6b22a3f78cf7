/*
 * A dependency node whose factory is called with a source's scope and parameters.
 */
package app.iconpack;

/** Holds a definition's single instance, built on first use. */
public class ProviderNode extends DependencyNode {
    public Object instance;

    public ProviderNode(NodeState state) {
        super(state);
    }

    public Object create(NodeSource source) {
        return state.factory.invoke(source.scope, source.parameters);
    }

    /**
     * Synchronized: callers run the task one at a time, then each reads the instance.
     */
    public synchronized Object get(Container container) {
        new LauncherTask2(this, 19, new NodeSource(container, null)).run();
        return instance;
    }
}
