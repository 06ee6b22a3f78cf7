/*
 * A snapshot of the icon settings. The selected pack is read from prefs once, in the constructor,
 * so later changes need a new instance. The span count is always 4.
 */
package app.iconpack;

import android.content.SharedPreferences;

/** The icon settings as they were when read: the selected pack, the Continue gate and the preview's pack. */
public class IconSettings {
    public final SharedPreferences prefs;
    public final String selectedPackage;
    public final DeviceStateChecker checker;
    public final int spanCount = 4;
    public final IconPackInfo packs;

    public IconSettings(SharedPreferences prefs, DeviceStateChecker checker, IconPackInfo packs) {
        this.prefs = prefs;
        this.selectedPackage = prefs.getString(IconPackActions.KEY, null);
        this.checker = checker;
        this.packs = packs;
    }
}
