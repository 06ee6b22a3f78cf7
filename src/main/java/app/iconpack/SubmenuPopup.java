/*
 * Holds a Handler on the main looper and a list of ShownMenuInfo, both public and with the list
 * starting empty, so runnables such as SubmenuHoverRunnable can be posted to it.
 */
package app.iconpack;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A cascade of shown menus, and the handler that delays acting on the item hovered. */
public class SubmenuPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List<ShownMenuInfo> showingMenus = new ArrayList<>();
}
