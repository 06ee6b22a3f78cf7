/*
 * A sheet builder that passes its context straight to SheetBuilder.
 */
package app.iconpack;

import android.content.Context;

public class ConfigBuilder extends SheetBuilder {
    public ConfigBuilder(Context context) {
        super(context);
    }
}
