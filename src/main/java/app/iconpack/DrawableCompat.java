/*
 * Calls ResourcesCompat.getDrawable, which loads the drawable with the given theme and throws
 * Resources.NotFoundException for an unknown id.
 */
package app.iconpack;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableCompat {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
