/*
 * Forwards to two PopupWindow setters that exist only from Android API level 23.
 */
package app.iconpack;

import android.widget.PopupWindow;

public final class PopupWindowApi23 {
    public static void setWindowLayoutType(PopupWindow window, int type) {
        window.setWindowLayoutType(type);
    }

    public static void setOverlapAnchor(PopupWindow window, boolean overlapAnchor) {
        window.setOverlapAnchor(overlapAnchor);
    }
}
