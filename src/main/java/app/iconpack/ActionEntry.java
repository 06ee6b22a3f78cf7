/*
 * A ReportCacheEntry for a launcher item, adding nothing to its base.
 */
package app.iconpack;

public class ActionEntry extends ReportCacheEntry {
    public ActionEntry(LauncherItem appItem) {
        super(appItem);
    }
}
