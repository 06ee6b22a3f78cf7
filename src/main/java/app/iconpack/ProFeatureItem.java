/*
 * A confirm dialog builder that adds nothing to ConfirmDialogBuilder but its constructor.
 */
package app.iconpack;

import android.content.Context;

public class ProFeatureItem extends ConfirmDialogBuilder {
    public ProFeatureItem(Context context) {
        super(context);
    }
}
