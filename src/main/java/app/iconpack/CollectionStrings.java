/*
 * Joins through Kotlin's joinToString, replacing null arguments with defaults.
 */
package app.iconpack;

/** Joins a collection's items into a text: separator ", " and no prefix or postfix unless given. */
public final class CollectionStrings {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // A limit of -1 means no truncation, so "..." is never shown; [1, 2, 3] with null
        // separator, prefix and postfix gives "1, 2, 3".
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
