/*
 * Shows the settings' weather place: the base model gets a WeatherLocationStore built over these
 * preferences, and reload reads the stored place back into a text view.
 */
package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings' weather place: kept in the store that a found place is written to; a view showing it is read again. */
public class PrefsHost extends ItemsViewModel {
    private final SharedPreferences prefs;

    public PrefsHost(Context context, SharedPreferences sharedPreferences, ContextualProvider contextualProvider, DeviceStateProvider deviceStateProvider, SessionScope sessionScope, TaskExecutor taskExecutor, AppCoroutineScope appCoroutineScope, AppHost appHost, Repository repository, CoinFlipOptions coinFlipOptions, Transport transport, Exporter exporter, ErrorHandler errorHandler) {
        // The store and reload use one SharedPreferences object, so what the store writes under
        // the key is what reload reads next.
        super(new WeatherLocationStore(sharedPreferences));
        this.prefs = sharedPreferences;
    }

    /** A text view shows the place as stored. */
    @Override
    protected Object reload(Object view, Object continuation) {
        // Views other than a TextView are left as they are; a missing key yields null, which a
        // TextView shows as empty text.
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(prefs.getString(LocationHelper.KEY, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
