/*
 * Plain view whose background switches between translucent black, alpha 0x66 of 0xFF, and fully
 * transparent.
 */
package bitpit.launcher.theming;

import android.content.Context;
import android.view.View;

/** A view that tints what lies behind it, when asked to. */
public class BackgroundTintView extends View {
    public BackgroundTintView(Context context) {
        super(context);
    }

    public void setShowTint(Boolean show) {
        setBackgroundColor(show ? 0x66000000 : 0);
    }
}
