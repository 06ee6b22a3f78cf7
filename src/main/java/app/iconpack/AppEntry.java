/*
 * Wraps a component key and copies its component name into a field of its own when constructed.
 */
package app.iconpack;

public class AppEntry {
    public final ComponentKey componentKey;
    public final android.content.ComponentName component;

    public AppEntry(ComponentKey componentKey) {
        this.componentKey = componentKey;
        this.component = componentKey.componentName;
    }
}
