/*
 * Builds Kotlin lists from arguments: arrayListOf gives a mutable ArrayList of its varargs, and
 * listOf gives a read-only list of an array.
 */
package app.iconpack;

import java.util.ArrayList;

public final class ListUtils {
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
