/*
 * Returns a Collection's real size, else the given default, so an Iterable that is not a
 * Collection always yields the default.
 */
package app.iconpack;

import java.util.Collection;

public final class CollectionSizing {
    public static int collectionSizeOrDefault(Iterable iterable, int size) {
        return sizeOrDefault(iterable, size);
    }

    public static int sizeOrDefault(Iterable iterable, int size) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : size;
    }
}
