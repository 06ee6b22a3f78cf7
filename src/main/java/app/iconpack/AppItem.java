/*
 * Holds an app's key, its label source and an enabled flag; the short constructor enables the app
 * and makes a source that builds a new LabelInfo from the package name on every call.
 */
package app.iconpack;

/** An app on the launcher: its key, where its label comes from, and whether it is enabled. */
public class AppItem {
    public final AppKey key;
    public final LabelSource labelSource;
    public final boolean enabled;

    public AppItem(AppKey key) {
        this(key, () -> new LabelInfo(key.getPackageName()), true);
    }

    public AppItem(AppKey key, LabelSource labelSource, boolean enabled) {
        this.key = key;
        this.labelSource = labelSource;
        this.enabled = enabled;
    }
}
