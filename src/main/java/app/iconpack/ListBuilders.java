/*
 * Turns an object array into a read-only Kotlin list.
 */
package app.iconpack;

public final class ListBuilders {
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
