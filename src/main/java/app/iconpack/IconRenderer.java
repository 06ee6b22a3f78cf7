package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Draws the app's own icons. */
public class IconRenderer {
    public Drawable render(Context context, int res) {
        return context.getDrawable(res);
    }
}
