/*
 * Keeps only the application context and has no other state or behaviour.
 */
package app.iconpack;

import android.content.Context;

/** Where Lottie's network cache lives: the app's cache folder. */
public class NetworkCacheProvider {
    public final Context appContext;

    public NetworkCacheProvider(Context appContext) {
        this.appContext = appContext;
    }
}
