package app.iconpack;

import android.content.SharedPreferences;

public class IconSettingsImpl extends IconSettings {
    public IconSettingsImpl(SharedPreferences prefs, DeviceStateChecker checker, IconPackInfo packs) {
        super(prefs, checker, packs);
    }
}
