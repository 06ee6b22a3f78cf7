/*
 * An action entry for an item, tagged with an integer action id.
 */
package app.iconpack;

public class SystemActionEntry extends ActionEntry {
    public final int actionId;

    public SystemActionEntry(LauncherItem appItem, int actionId) {
        super(appItem);
        this.actionId = actionId;
    }
}
