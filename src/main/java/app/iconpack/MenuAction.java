/*
 * Handles a tap in the icon sheet's menu by moving the navigator to its MENU step for the dialog
 * passed in.
 */
package app.iconpack;

/** The icon sheet's menu: moves the flow to its menu step. */
public final class MenuAction extends Lambda implements Function2 {
    private final Navigator navigator;

    public MenuAction(Navigator navigator, IconPackController controller, ChipModel chipModel, IconSettings settings, int kind) {
        super(2);
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // The first argument must be an AppDialog, or the cast throws; the view argument is not
        // read.
        navigator.navigate(Navigator.MENU, (AppDialog) dialog);
        return kotlin.Unit.INSTANCE;
    }
}
