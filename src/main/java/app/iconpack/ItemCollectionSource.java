/*
 * Keeps the items given at construction in a public final field and leaves the making of its
 * TaskHandle work to subclasses.
 */
package app.iconpack;

import java.util.Collection;

/** A collection of items, with the work that gathers them. */
public abstract class ItemCollectionSource {
    public final Collection items;

    public ItemCollectionSource(Collection items) {
        this.items = items;
    }

    public abstract TaskHandle createWork();
}
