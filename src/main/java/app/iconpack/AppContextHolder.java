/*
 * Passes the application context up to NetworkCacheProvider and adds nothing else.
 */
package app.iconpack;

import android.content.Context;

public final class AppContextHolder extends NetworkCacheProvider {
    public AppContextHolder(Context appContext) {
        super(appContext);
    }
}
