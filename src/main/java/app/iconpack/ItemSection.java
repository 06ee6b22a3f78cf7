/*
 * Holds a section's source, its title string resource id and its item list, all fixed at
 * construction. items is the given list itself, not a copy.
 */
package app.iconpack;

import java.util.List;

/** A section of entries from a source, titled by a string resource. */
public final class ItemSection {
    public final SectionSource source;
    public final int titleRes;
    public final List items;

    public ItemSection(SectionSource source, int titleRes, int kind, List items, int mask) {
        this.source = source;
        this.titleRes = titleRes;
        this.items = items;
    }
}
