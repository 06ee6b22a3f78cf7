/*
 * Static helper that registers a callback for the system default network with the given
 * ConnectivityManager.
 */
package app.iconpack;

import android.net.ConnectivityManager;

public abstract class NetworkCallbacks {

    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);

    }

}
