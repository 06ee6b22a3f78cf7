/*
 * Binds the Play Store install referrer service and tracks the link in clientState; once connected
 * it stores the binder and then runs the caller's callback.
 */
package app.iconpack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The connection to the Play Store's install referrer service: 0 new, 1 connecting, 2 connected, 3 closed. */
public class ReferrerClientImpl {
    public final Context context;
    public int clientState;
    public ServiceConnection serviceConnection;
    public Object service;

    public ReferrerClientImpl(Context context) {
        this.context = context;
    }

    /** Binds the service; once connected, the callback runs. */
    public boolean startConnection(Runnable onConnected) {
        // Set before binding, so a failed bind leaves the state at 1.
        clientState = 1;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = binder;
                clientState = 2;
                // Runs on the main thread, as ServiceConnection callbacks do, after the binder and
                // state are set.
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                // A dropped connection goes back to 0, not 3.
                clientState = 0;
            }
        };
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        // Returns bindService's result; false means the service could not be bound.
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
