/*
 * Returns an array's first element; an empty array throws NoSuchElementException.
 */
package app.iconpack;

public final class ArrayUtils {
    public static Object first(Object[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }
}
