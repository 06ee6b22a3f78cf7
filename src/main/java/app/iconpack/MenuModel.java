/*
 * Runs a menu entry's action on the calling thread.
 */
package app.iconpack;

/** A menu whose items perform their actions. */
public class MenuModel {
    public void performItemAction(MenuEntry item) {
        item.action.run();
    }
}
