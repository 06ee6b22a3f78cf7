/*
 * Names an app or activity and the package manager that loads its drawable. Subclasses supply
 * load, and the icon property computes its value once, on first access, then keeps it.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Where an icon comes from. */
public abstract class AppIconSource {
    /** The app or activity whose icon this is, and the package manager that loads it. */
    public android.content.pm.PackageItemInfo info;
    public android.content.pm.PackageManager packageManager;
    public final kotlin.Lazy icon = kotlin.LazyKt.lazy(new ResultProvider(16, this));

    public abstract Drawable load(Context context);

    /**
     * A static form of load that calls the source's own load with the context.
     */
    public static Drawable resolveDrawable(AppIconSource source, Context context) {
        return source.load(context);
    }
}
