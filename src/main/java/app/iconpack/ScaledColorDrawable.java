/*
 * A 96-pixel coloured circle drawn inset, so it fills only part of its bounds.
 */
package app.iconpack;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

/** A colour cell that is not chosen: a circle scaled down. */
public class ScaledColorDrawable extends InsetDrawable {
    public final float scale;

    public ScaledColorDrawable(int color, float scale) {
        // Each side is inset by half of what is left: scale 0.8 gives 0.1 per side, so the circle
        // spans 80%.
        super(circle(color), (1 - scale) / 2);
        this.scale = scale;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        circle.setSize(96, 96);
        return circle;
    }
}
