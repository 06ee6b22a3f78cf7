/*
 * A ReportCacheEntry for an app item that also carries its ItemInfoHolder.
 */
package app.iconpack;

public class ShortcutEntry extends ReportCacheEntry {
    public final ItemInfoHolder info;

    public ShortcutEntry(LauncherItem appItem, ItemInfoHolder info) {
        super(appItem);
        this.info = info;
    }
}
