/*
 * Makes preview tiles for line styles. Each tile is a 96-pixel square with rounded corners, and
 * its fill and stroke width follow the two style values passed in. The constructor keeps the icon
 * pack info and its other arguments as fields.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Draws Anycons style previews, and gates the sheet's Continue. */
public class LineStyleHandler {
    public final IconPackInfo resources;
    public final Object checker;
    public final Object hiddenOption;

    public LineStyleHandler(IconPackInfo resources, DeviceStateChecker checker, Object hiddenOption) {
        this.resources = resources;
        this.checker = checker;
        this.hiddenOption = hiddenOption;
    }

    /** A tile in the style: muted or no fill is pale, thick lines are wider. */
    public Drawable render(Context context, Enum first, Enum second) {
        GradientDrawable tile = new GradientDrawable();
        tile.setCornerRadius(24);
        // first may be a LineStyle or an OutlineType, and second a Thickness or a
        // ThicknessVariant. Any other value gets the defaults: the full fill and a 4-pixel stroke.
        boolean pale = first == LineStyle.MUTED || first == OutlineType.NO_FILL;
        tile.setColor(pale ? 0xFFB0BEC5 : 0xFF1E88E5);
        // The width is in pixels: BOLD or THICK gives 12, anything else gives 4.
        tile.setStroke(second == Thickness.BOLD || second == ThicknessVariant.THICK ? 12 : 4, 0xFF263238);
        tile.setSize(96, 96);
        return tile;
    }
}
