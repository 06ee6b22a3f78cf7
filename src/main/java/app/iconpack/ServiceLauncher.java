/*
 * Declares a class whose only constructor takes five collaborators and has an empty body.
 */
package app.iconpack;

import android.content.SharedPreferences;

public class ServiceLauncher {
    public ServiceLauncher(PackChangeListener packChangeListener, LazyAppSettings lazyAppSettings, DeviceStateProvider deviceStateProvider, SharedPreferences sharedPreferences, ServiceComponents serviceComponents) {
    }
}
