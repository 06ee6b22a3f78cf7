/*
 * When run, performs the item's action on its menu; the owner, the next menu and the kind are
 * accepted but not kept.
 */
package app.iconpack;

/** Performs the hovered item's action once the hover has lasted. */
public final class SubmenuHoverRunnable implements Runnable {
    private final MenuEntry item;
    private final MenuModel menu;

    public SubmenuHoverRunnable(LottieCacheWriter owner, ShownMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.performItemAction(item);
    }
}
