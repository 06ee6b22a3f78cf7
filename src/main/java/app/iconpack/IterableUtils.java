/*
 * Pass-throughs to Kotlin's collection functions: toMutableList copies the elements into a new
 * mutable list, and sortedWith returns a new list sorted stably by the comparator, leaving the
 * input unchanged.
 */
package app.iconpack;

import java.util.List;

public final class IterableUtils {
    public static <T> List<T> toMutableList(Iterable<T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableList(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
