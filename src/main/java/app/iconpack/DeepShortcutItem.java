/*
 * Wraps an app item and sets both the inherited label field and the inherited email field to the
 * given label.
 */
package app.iconpack;

/** An app's deep shortcut on the launcher. */
public class DeepShortcutItem extends ReportCacheEntry {
    public DeepShortcutItem(LauncherItem appItem, CharSequence label) {
        super(appItem);
        this.label = label;
        this.email = label;
    }
}
