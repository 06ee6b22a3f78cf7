/*
 * Builds a default button icon and a theme source from a Context and a ThemeColorStore fetched out
 * of a Scope by class key, and holds the badge state for the button.
 */
package app.iconpack;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/** The icon and theme of a button that nothing else provides for. */
public class FallbackProvider {
    public Drawable icon;
    public Object themeSource;
    /** The notification badge that the button shows, if any. */
    public Badge badge;
    /** The badge to show, as it changes. */
    public final androidx.lifecycle.MutableLiveData<BadgeInfo> liveData = new androidx.lifecycle.MutableLiveData<>();

    public FallbackProvider(Scope scope) {
        // The Context is fetched first because both the icon and the theme source need it.
        android.content.Context context = (android.content.Context) scope.get(null, ClassNameUtils.keyOf(android.content.Context.class), null);
        ThemeColorStore palette = (ThemeColorStore) scope.get(null, ClassNameUtils.keyOf(ThemeColorStore.class), null);
        icon = context.getDrawable(bitpit.launcher.R.drawable.ic_ip_app_bitpit_launcher);
        // The lambda reads the palette again on each call rather than once here.
        themeSource = (bitpit.launcher.theming.ThemeSource) () -> ThemeColors.resolveThemeColor(context, palette.getPalette());
    }

    public void applyTheme(View view, Object color) {
        // color must be a non-null Integer: another type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        view.setBackgroundTintList(ColorStateList.valueOf((Integer) color));
    }
}
