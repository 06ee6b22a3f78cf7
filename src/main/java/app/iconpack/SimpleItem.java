/*
 * Sets both inherited text fields to the given label and adds nothing else.
 */
package app.iconpack;

/** An entry of the launcher with only a label, such as a search suggestion. */
public class SimpleItem extends ReportCacheEntry {
    public SimpleItem(LauncherItem appItem, CharSequence label) {
        super(appItem);
        this.label = label;
        this.email = label;
    }
}
