/*
 * Turns a view's position and size on the screen into a Rect.
 */
package app.iconpack;

import android.graphics.Rect;
import android.view.View;

public final class ViewBounds {
    /** The view's bounds on the screen. */
    public static Rect getScreenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A view at (10, 20) that is 100 by 50 gives Rect(10, 20, 110, 70).
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
