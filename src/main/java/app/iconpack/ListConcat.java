/*
 * Concatenates two lists into a new one, the first list's elements before the second's.
 */
package app.iconpack;

import java.util.List;

public final class ListConcat {
    public static List plus(List first, List second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
