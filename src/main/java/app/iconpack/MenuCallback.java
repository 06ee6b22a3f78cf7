/*
 * Receives menu item selections and the request to prepare a menu.
 */
package app.iconpack;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void dispatchPrepareMenu(MenuModel menu);
}
