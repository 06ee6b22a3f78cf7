/*
 * Renders a shape preview: the shape code picks which drawable the one reused IconRenderer draws.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bitpit.launcher.R;

/** The previews of icon shapes: each item drawn in a shape. */
public class PreviewSource {
    private final IconRenderer renderer = new IconRenderer();

    public Drawable load(Context context, Object item, int shape) {
        // 2 picks the circle, 4 the rounded rectangle, and any other value the squircle.
        return renderer.render(context, shape == 2 ? R.drawable.ic_ip_act_circle : shape == 4 ? R.drawable.ic_ip_act_rounded_rectangle
                : R.drawable.ic_ip_act_squircle);
    }
}
