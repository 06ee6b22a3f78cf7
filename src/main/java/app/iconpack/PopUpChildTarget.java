/*
 * An options target that also records the app whose pop-up holds the item.
 */
package app.iconpack;

/** An item inside another app's pop-up. */
public class PopUpChildTarget extends OptionsTarget {
    public final AppIconItem parent;

    public PopUpChildTarget(ReportCacheEntry item, AppIconItem parent) {
        super(item);
        this.parent = parent;
    }
}
