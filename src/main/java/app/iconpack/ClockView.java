/*
 * Holds the Context it was created with, fixed for its lifetime.
 */
package app.iconpack;

import android.content.Context;

/** The home screen's clock, which opens the date settings. */
public class ClockView {
    public final Context context;

    public ClockView(Context context) {
        this.context = context;
    }
}
