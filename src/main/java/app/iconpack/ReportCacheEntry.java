package app.iconpack;

/** An entry of the launcher, for an app. */
public class ReportCacheEntry {
    public final LauncherItem appItem;

    public ReportCacheEntry(LauncherItem appItem) {
        this.appItem = appItem;
    }
}
