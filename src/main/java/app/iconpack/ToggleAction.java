/*
 * A one-argument callback for a checkable view. It stores the view's checked state under the key
 * for its kind. Then, only when kind 0 or 1 is turned on, it opens a follow-up through the host's
 * dialogs. Which follow-up opens depends on whether the host's device-state checker reports
 * availability. In the weather branch, one coordinates object is shared by the dialog's action and
 * its listener, so the confirm step sees what was entered.
 */
package app.iconpack;

import android.widget.Checkable;

/**
 * A home widget switch: 0 the battery, 1 the weather, 2 the clock. Its value is stored; the battery
 * and weather are Pro features: turned on unpaid, they are found instead; paid, the battery's preview
 * shows, and the weather asks for its place.
 */
public final class ToggleAction extends Lambda implements Callback {
    /**
     * Indexed by kind, so kind must be 0, 1 or 2 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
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
        // Written before any check, so the switch value is saved even when a follow-up dialog
        // opens instead.
        host.prefs.edit().putBoolean(KEYS[kind], checked).apply();
        // kind < 2 leaves out the clock, so turning the clock on, or turning any switch off, only
        // stores the value.
        if (checked && kind < 2) {
            if (!((DeviceStateChecker) host.deviceState).isAvailable()) {
                // The stored value stays on here even though neither feature's own follow-up runs.
                Events.dispatch(host.dialogs, new SettingsPageAction(host, 6));
            } else if (kind == 0) {
                Events.dispatch(host.dialogs, new HomeSettingsFunction(host, false));
            } else {
                // The weather's place: its coordinates, and the place found there once they are entered.
                PrefsHost prefsHost = DependencyContainers.current().get(PrefsHost.class);
                WeatherCoordinates coordinates = new WeatherCoordinates(host.context, prefsHost);
                AppDialog dialog = ((bitpit.launcher.dialog.DialogManagerImpl) host.dialogs).show(new ActionLambda(new WeatherLocation(host.prefs), prefsHost,
                        java.text.NumberFormat.getInstance(), coordinates, 8));
                // The listener replaces any earlier one and passes the original switch view, not
                // its own argument, to confirm.
                dialog.listener = (kotlin.jvm.functions.Function1<Object, Object>) v -> {
                    coordinates.confirm(host.dialogs, view);
                    return kotlin.Unit.INSTANCE;
                };
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
