/*
 * Declares one operation that turns a drawable into another, given a context; the static transform
 * only forwards to apply on the transformer it is given.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Changes an icon, for example to a shape. */
public interface IconTransformer {
    static Drawable transform(IconTransformer transformer, Drawable drawable, Context context) {
        return transformer.apply(drawable, context);
    }

    Drawable apply(Drawable drawable, Context context);
}
