/*
 * Keeps the context given at construction and returns that same object from getContext.
 */
package app.iconpack;

import android.content.Context;

/** What the app's views are made in: the app's context. */
public class ViewHost {
    private final Context context;

    public ViewHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
