/*
 * Wraps one Class, whose name NodeKeys.keyOf reads to build a key.
 */
package app.iconpack;

/** A further type that a definition is also found under. */
public final class NodeReference {
    public final Class type;

    public NodeReference(Class type) {
        this.type = type;
    }
}
