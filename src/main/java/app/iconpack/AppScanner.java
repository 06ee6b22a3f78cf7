/*
 * A class whose constructor takes a context, a host, a scope, a package manager and a user gate,
 * and keeps none of them.
 */
package app.iconpack;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppScanner {
    public AppScanner(Context context, AppHost appHost, AppCoroutineScope appCoroutineScope, PackageManager packageManager, UserGate userGate) {
    }
}
