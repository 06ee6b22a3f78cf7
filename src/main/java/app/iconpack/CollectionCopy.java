/*
 * Adds each element in iteration order; a Set target skips duplicates by its own rules.
 */
package app.iconpack;

import java.util.Collection;

public final class CollectionCopy {
    public static void addAllTo(Iterable source, Collection target) {
        for (Object element : source) {
            target.add(element);
        }
    }
}
