/*
 * Extends ReportCacheEntry, which holds the app item, with a widget id, flag bits and a
 * fixed-position switch read through isFixedPosition.
 */
package app.iconpack;

/** A widget on the launcher: its id, its flags, whether its place is fixed and its app, if any. */
public class WidgetItem extends ReportCacheEntry {
    public final int widgetId;
    public final int flags;
    private final boolean fixedPosition;

    public WidgetItem(LauncherItem appItem, CharSequence label, int widgetId, int flags, boolean fixedPosition) {
        super(appItem);
        this.label = label;
        this.email = label;
        this.widgetId = widgetId;
        this.flags = flags;
        this.fixedPosition = fixedPosition;
    }

    public boolean isFixedPosition() {
        return fixedPosition;
    }

    @Override
    public boolean hasAppInfo() {
        // Only a non-null app item counts as app info, so a widget made with null reports false.
        return appItem != null;
    }
}
