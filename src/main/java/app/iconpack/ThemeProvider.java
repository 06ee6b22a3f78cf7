/*
 * Builds the Pro tip from two fixed string resources; every call gives the same title and
 * description.
 */
package app.iconpack;

import android.content.Context;

public class ThemeProvider {
    private final Context context;

    public ThemeProvider(Context context) {
        this.context = context;
    }

    /** The Pro tip for a place on the home screen. */
    public ProTip resolve(boolean unpaid, HsiPosition position) {
        return new ProTip(context.getText(bitpit.launcher.R.string.launcher_pro), context.getText(bitpit.launcher.R.string.launcher_pro_description));
    }
}
