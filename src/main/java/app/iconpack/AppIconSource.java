package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Where an icon comes from. */
public abstract class AppIconSource {
    public abstract Drawable load(Context context);

    public static Drawable resolveDrawable(AppIconSource source, Context context) {
        return source.load(context);
    }
}
