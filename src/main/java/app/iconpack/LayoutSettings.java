/*
 * Decides the layout from the configuration's current screen width in dp: 600 or more yields true,
 * 599 yields false.
 */
package app.iconpack;

import android.content.Context;

/** The home screen's layout. */
public class LayoutSettings {
    /** Whether widgets can sit two in a row: on screens at least 600 dp wide. */
    public boolean supportsTwoColumns(Context context) {
        // The width is read on each call, so the answer can change after a rotation or resize.
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
