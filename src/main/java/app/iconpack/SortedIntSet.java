/*
 * Holds two parallel arrays as given, without copying them or checking their lengths; values[i]
 * belongs to keys[i].
 */
package app.iconpack;

/** Sorted int values, with the keys they belong to. */
public final class SortedIntSet {
    public final int[] keys;
    public final int[] values;

    public SortedIntSet(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
}
