/*
 * Subclasses PreferenceBuilder, passing the context up unchanged and adding nothing.
 */
package app.iconpack;

import android.content.Context;

public class PrefBuilder extends PreferenceBuilder {
    public PrefBuilder(Context context) {
        super(context);
    }
}
