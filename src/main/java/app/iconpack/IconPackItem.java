/*
 * Immutable row data for the change-icon sheet. When installed is true, IconPackClickAction draws
 * the squircle resource; otherwise it looks up the package's application icon.
 */
package app.iconpack;

/** An icon pack offered for one entry: its package, its label, and whether it is one of the app's own styles. */
public class IconPackItem {
    public final String packageName;
    public final CharSequence label;
    public final boolean installed;

    public IconPackItem(String packageName, CharSequence label, boolean installed) {
        this.packageName = packageName;
        this.label = label;
        this.installed = installed;
    }
}
