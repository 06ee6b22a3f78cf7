package app.iconpack;

/** Holds a definition's single instance, built on first use. */
public class ProviderNode {
    public final NodeState state;
    public Object instance;

    public ProviderNode(NodeState state) {
        this.state = state;
    }

    public synchronized Object get(Container container) {
        if (instance == null) {
            instance = state.factory.invoke(container, null);
        }
        return instance;
    }
}
