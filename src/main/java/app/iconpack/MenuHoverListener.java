/*
 * Schedules and cancels the delayed dispatch of a hovered menu item.
 */
package app.iconpack;

import android.view.MenuItem;

public interface MenuHoverListener {
    void postDelayedDispatch(MenuModel menu, MenuEntry item);

    void cancelPendingDispatch(MenuModel menu, MenuItem item);
}
