/*
 * Orders items by ascending order value; Long.compare avoids the overflow that subtracting longs
 * could cause.
 */
package app.iconpack;

import java.util.Comparator;

public class SortedItemComparator implements Comparator<SortedItem> {
    @Override
    public int compare(SortedItem first, SortedItem second) {
        return Long.compare(first.order, second.order);
    }
}
