/*
 * Builds a fixed-size round swatch drawable for a chosen colour.
 */
package app.iconpack;

import android.graphics.drawable.GradientDrawable;

/** A colour cell that is chosen: a full circle with a white ring. */
public class SelectedColorDrawable extends GradientDrawable {
    public SelectedColorDrawable(int color) {
        setShape(OVAL);
        setColor(color);
        // The stroke width and the size are pixels, not dp.
        setStroke(6, 0xFFFFFFFF);
        setSize(96, 96);
    }
}
