/*
 * Reads the home widget lock flag once, at construction; when the preference is unset it reads as
 * unlocked.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The home widget's state: locked while a widget of its own takes the clock's place. */
public class WidgetState {
    public final boolean locked;

    public WidgetState(SharedPreferences prefs) {
        locked = prefs.getBoolean("bitpit.launcher.key.HOME_WIDGET_LOCKED", false);
    }
}
