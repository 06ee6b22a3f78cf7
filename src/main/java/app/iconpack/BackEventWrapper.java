/*
 * Copies the touch point, progress and swipe edge out of a BackEvent at construction, so later
 * reads see those values fixed.
 */
package app.iconpack;

import android.window.BackEvent;

/** A back gesture event as the back callbacks receive it. */
public final class BackEventWrapper {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventWrapper(BackEvent event) {
        touchX = event.getTouchX();
        touchY = event.getTouchY();
        progress = event.getProgress();
        swipeEdge = event.getSwipeEdge();
    }
}
