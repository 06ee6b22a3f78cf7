/*
 * Wraps one LinkedNode reference, fixed at construction.
 */
package app.iconpack;

/** The next pointer of a removed LinkedNode: the node that followed it. */
public final class RemovedNode {
    public final LinkedNode ref;

    public RemovedNode(LinkedNode ref) {
        this.ref = ref;
    }
}
