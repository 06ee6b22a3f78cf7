/*
 * Subclasses implement perform on the affected object and return its result.
 */
package app.iconpack;

/** A pending change that a LinkedNode finishes before it is read. */
public abstract class Operation {
    public abstract Object perform(Object affected);
}
