/*
 * Adds nothing to IconPackActions; it only passes the prefs on.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class IconPackController extends IconPackActions {
    public IconPackController(SharedPreferences prefs) {
        super(prefs);
    }
}
