/*
 * Forwards to Kotlin's collectionSizeOrDefault, which gives a Collection's size or otherwise the
 * default.
 */
package app.iconpack;

public final class IterableSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
