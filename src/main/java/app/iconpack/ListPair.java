/*
 * Holds two values as fields, fixed at construction.
 */
package app.iconpack;

/** Two values. */
public final class ListPair {
    public final Object first;
    public final Object second;

    public ListPair(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
    }
}
