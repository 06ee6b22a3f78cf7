/*
 * Keeps one context, fixed at construction, for other code to read.
 */
package app.iconpack;

import android.content.Context;

public class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
