/*
 * Delegates to Kotlin: toIntArray unboxes into a new array, and first throws
 * NoSuchElementException on an empty list.
 */
package app.iconpack;

import java.util.Collection;
import java.util.List;

public final class CollectionHelpers {
    public static int[] toIntArray(Collection<Integer> values) {
        return kotlin.collections.CollectionsKt.toIntArray(values);
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
