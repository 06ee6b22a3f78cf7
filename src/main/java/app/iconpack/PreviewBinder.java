/*
 * Gathers an icon and a label once, when built, from a launcher entry or from an app's pin
 * request, then sets both into a preview layout each time it is invoked.
 */
package app.iconpack;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bitpit.launcher.R;
import bitpit.launcher.shortcut.AddItemActivity;

/** Binds a preview: an entry's, or a pin request's, icon and label. */
public final class PreviewBinder extends Lambda implements Function1 {
    private final CharSequence label;
    private final Drawable icon;

    public PreviewBinder(ReportCacheEntry entry, int kind, Drawable icon) {
        super(1);
        // The entry's email field is the label its dialogs show, so the preview reads the same.
        this.label = entry.email;
        this.icon = icon;
    }

    /** What an app asks to pin: 0 its shortcut, 1 its widget. */
    public PreviewBinder(AddItemActivity activity, int kind) {
        super(1);
        // Any kind other than 0 takes the widget branch.
        if (kind == 0) {
            android.content.pm.ShortcutInfo shortcut = activity.pinRequest.getShortcutInfo();
            this.label = shortcut.getShortLabel();
            // Density 0 asks LauncherApps for the icon at the default density.
            this.icon = activity.getSystemService(android.content.pm.LauncherApps.class).getShortcutIconDrawable(shortcut, 0);
        } else {
            android.appwidget.AppWidgetProviderInfo widget = activity.pinRequest.getAppWidgetProviderInfo(activity);
            this.label = widget.loadLabel(activity.getPackageManager());
            // Density 0 again means the default.
            this.icon = widget.loadIcon(activity, 0);
        }
    }

    /**
     * The view must contain both preview_icon and preview_label, or findViewById returns null and
     * the call throws.
     */
    @Override
    public Object invoke(Object view) {
        ((ImageView) ((View) view).findViewById(R.id.preview_icon)).setImageDrawable(icon);
        ((TextView) ((View) view).findViewById(R.id.preview_label)).setText(label);
        return kotlin.Unit.INSTANCE;
    }
}
