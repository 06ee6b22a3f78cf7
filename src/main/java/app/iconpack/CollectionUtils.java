/*
 * Static bridges from Java to Kotlin's collection functions; each returns a new list and leaves
 * its input unchanged.
 */
package app.iconpack;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List without(Collection collection, Object element) {
        // Drops only the first equal element: [a, b, a] without a gives [b, a].
        return CollectionsKt.minus(collection, element);
    }

    public static <T> List<T> sortedWith(Iterable<T> iterable, java.util.Comparator<? super T> comparator) {
        // Kotlin's sort is stable, so elements the comparator counts as equal keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toReadOnlyList(List<T> list) {
        // Returns a copy, so later changes to the list do not show through.
        return CollectionsKt.toList(list);
    }

    public static String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionStrings.joinToString(list, separator, prefix, postfix, transform, mask);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object singleOrNull(List list) {
        // Null both for an empty list and for one with two or more elements.
        return CollectionsKt.singleOrNull(list);
    }

    public static List concat(Iterable first, Collection second) {
        // Elements of first, then of second: [1, 2] and [3] give [1, 2, 3].
        return CollectionsKt.plus(first, second);
    }
}
