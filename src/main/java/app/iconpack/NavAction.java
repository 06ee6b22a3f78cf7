/*
 * A tap handler whose action is fixed by the kind it was built with. Its invoke gets the tapped
 * view and does one of two things: it dispatches a dialog action through Events for kinds 0, 2 and
 * 3, or it sets a text on the view for kind 7. It always returns Unit.
 */
package app.iconpack;

import android.view.View;
import android.widget.TextView;

import bitpit.launcher.R;

/**
 * A home widget entry: 0 says that there are no favorites yet, while there are none; 2 opens the
 * calendar page, 3 the clock style dialog; 7 binds the battery glance preview. The others open nothing here.
 */
public final class NavAction extends Lambda implements Callback {
    private final SettingsHost host;
    private final int kind;

    public NavAction(SettingsHost host, int kind) {
        super(1);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Kind 0 acts only while the favorites of host.contextual are empty. With any favorites it
        // falls through every branch and does nothing.
        if (kind == 0 && ((FavoritesCache) host.contextual).favorites.isEmpty()) {
            Events.dispatch(host.dialogs, new ThemeColorLambda(9, new FavoritesManager(host.prefs)));
        } else if (kind == 2) {
            Events.dispatch(host.dialogs, new SettingsPageAction(host, 1));
        } else if (kind == 3) {
            // The dialog starts at the stored clock style, or 0 when none is saved.
            Events.dispatch(host.dialogs, new DialogAction(host.prefs.getInt(ClockStyleAction.KEY, 0), 4, new ClockStyleCallback(host.prefs)));
        } else if (kind == 7) {
            ((TextView) ((View) view).findViewById(R.id.glance_preview)).setText(R.string.pref_show_battery);
        }
        return kotlin.Unit.INSTANCE;
    }
}
