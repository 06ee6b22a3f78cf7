/*
 * Adds the reshape setting to the snapshot, also read once at construction. A key that was never
 * written counts as on.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class IconSettingsImpl extends IconSettings {
    public static final String KEY_RESHAPE = "bitpit.launcher.key.RESHAPE_ICONS";
    /** Whether icons of other shapes are drawn in the chosen shape. */
    public final boolean reshapeIcons;

    public IconSettingsImpl(SharedPreferences prefs, DeviceStateChecker checker, IconPackInfo packs) {
        super(prefs, checker, packs);
        reshapeIcons = prefs.getBoolean(KEY_RESHAPE, true);
    }
}
