/*
 * Keeps a progress fraction and redraws when it changes.
 */
package app.iconpack;

import android.content.Context;
import android.view.View;

/** A view that shows a progress from 0 to 1. */
public class ProgressIndicatorView extends View {
    public float progress;

    public ProgressIndicatorView(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Requests a redraw so the new value shows; values outside 0 to 1 are stored unchanged.
        invalidate();
    }
}
