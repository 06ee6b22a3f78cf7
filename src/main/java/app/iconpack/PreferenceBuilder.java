/*
 * Subclasses ProFeatureItem, passing the context up unchanged and adding nothing.
 */
package app.iconpack;

import android.content.Context;

public class PreferenceBuilder extends ProFeatureItem {
    public PreferenceBuilder(Context context) {
        super(context);
    }
}
