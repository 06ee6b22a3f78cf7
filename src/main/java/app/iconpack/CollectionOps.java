/*
 * Small list and set helpers that return new collections.
 */
package app.iconpack;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CollectionOps {
    public static Object elementOrNull(List list) {
        // Null for zero elements, for several, and also when the single element is itself null.
        return list.size() == 1 ? list.get(0) : null;
    }

    public static Set toSet(Collection collection) {
        // The HashSet collapses duplicates and does not keep the source order.
        return new HashSet(collection);
    }

    public static List subtract(List list, Set removed) {
        List result = new java.util.ArrayList(list);
        // removeAll drops every occurrence: [a, b, a] minus {a} gives [b].
        result.removeAll(removed);
        return result;
    }
}
