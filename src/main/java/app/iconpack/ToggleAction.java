package app.iconpack;

import android.widget.Checkable;

/**
 * A home widget switch: 0 the battery, 1 the weather, 2 the clock. Its value is stored; the battery
 * and weather are Pro features: turned on unpaid, they are found instead.
 */
public final class ToggleAction extends Lambda implements Callback {
    private static final String[] KEYS = {"bitpit.launcher.key.SHOW_BATTERY", "bitpit.launcher.key.WEATHER_ENABLED", "bitpit.launcher.key.SHOW_CLOCK"};
    private final SettingsHost host;
    private final int kind;

    public ToggleAction(SettingsHost host, int kind) {
        super(1);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        boolean checked = ((Checkable) view).isChecked();
        host.prefs.edit().putBoolean(KEYS[kind], checked).apply();
        if (checked && kind < 2) {
            if (!((DeviceStateChecker) host.deviceState).isAvailable()) {
                Events.dispatch(host.dialogs, new SettingsPageAction(host, 6));
            } else if (kind == 0) {
                Events.dispatch(host.dialogs, new HomeSettingsFunction(host, false));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
