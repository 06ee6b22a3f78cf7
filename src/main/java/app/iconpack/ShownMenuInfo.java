/*
 * Wraps one shown menu; SubmenuPopup keeps these in a list.
 */
package app.iconpack;

public class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
