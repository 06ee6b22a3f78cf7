/*
 * A cache entry for a launcher item that also carries its ItemExtras, read back through getExtras.
 */
package app.iconpack;

public class ExtrasEntry extends ReportCacheEntry {
    private final ItemExtras extras;

    public ExtrasEntry(LauncherItem appItem, ItemExtras extras) {
        super(appItem);
        this.extras = extras;
    }

    public ItemExtras getExtras() {
        return extras;
    }
}
