/*
 * Holds the action that a menu item runs.
 */
package app.iconpack;

public class MenuEntry {
    public final Runnable action;

    public MenuEntry(Runnable action) {
        this.action = action;
    }
}
