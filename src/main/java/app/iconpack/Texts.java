/*
 * Joins at most limit items. With limit 2, the items a, b, c and the separator ", " give "a, b,
 * ...". A negative limit keeps every item.
 */
package app.iconpack;

public final class Texts {
    /** The first items, joined by the separator; more are cut off with an ellipsis. */
    public static CharSequence join(Iterable items, int limit, Object transform, CharSequence separator) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", limit, "...", null);
    }
}
