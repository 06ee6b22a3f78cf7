/*
 * A DialogBuilder for a context, adding nothing to its base.
 */
package app.iconpack;

import android.content.Context;

public class AlertBuilder extends DialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
