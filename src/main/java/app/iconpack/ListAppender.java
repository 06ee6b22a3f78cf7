/*
 * Appends every item of an iterable to a collection and returns whether the collection changed.
 */
package app.iconpack;

import java.util.Collection;

public final class ListAppender {
    public static boolean addAll(Iterable items, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
