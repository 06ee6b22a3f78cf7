/*
 * An ActionSheet made from a context that adds nothing to its superclass.
 */
package app.iconpack;

import android.content.Context;

public class ItemBuilder extends ActionSheet {
    public ItemBuilder(Context context) {
        super(context);
    }
}
