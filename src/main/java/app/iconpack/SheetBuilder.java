/*
 * A DialogHost made from a context, with nothing added.
 */
package app.iconpack;

import android.content.Context;

public class SheetBuilder extends DialogHost {
    public SheetBuilder(Context context) {
        super(context);
    }
}
