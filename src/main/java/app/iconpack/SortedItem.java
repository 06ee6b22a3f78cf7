/*
 * Carries one long order value, which SortedItemComparator sorts by.
 */
package app.iconpack;

public class SortedItem {
    public final long order;

    public SortedItem(long order) {
        this.order = order;
    }
}
