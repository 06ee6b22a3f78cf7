/*
 * An immutable pair whose two fields are set once in the constructor.
 */
package app.iconpack;

/** What a definition is built from: the container and the parameters. */
public final class NodeSource {
    public final Container scope;
    public final Object parameters;

    public NodeSource(Container scope, Object parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
