/*
 * Holds the item an options sheet acts on, fixed at construction and read through getItem.
 */
package app.iconpack;

/** What an options sheet is for: the item, where it is shown. */
public class OptionsTarget {
    private final ReportCacheEntry item;

    public OptionsTarget(ReportCacheEntry item) {
        this.item = item;
    }

    public ReportCacheEntry getItem() {
        return item;
    }
}
