/*
 * A ConfigBuilder for a context, adding nothing to its base.
 */
package app.iconpack;

import android.content.Context;

public class ActionSheet extends ConfigBuilder {
    public ActionSheet(Context context) {
        super(context);
    }
}
