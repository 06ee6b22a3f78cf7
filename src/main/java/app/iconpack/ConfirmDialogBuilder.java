/*
 * An item builder that passes its context straight to ItemBuilder.
 */
package app.iconpack;

import android.content.Context;

public class ConfirmDialogBuilder extends ItemBuilder {
    public ConfirmDialogBuilder(Context context) {
        super(context);
    }
}
