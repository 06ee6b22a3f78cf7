package app.iconpack;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bitpit.launcher.R;

/** Binds the shortcut preview: the entry's icon and label. */
public final class PreviewBinder extends Lambda implements Function1 {
    private final ReportCacheEntry entry;
    private final Drawable icon;

    public PreviewBinder(ReportCacheEntry entry, int kind, Drawable icon) {
        super(1);
        this.entry = entry;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object view) {
        ((ImageView) ((View) view).findViewById(R.id.preview_icon)).setImageDrawable(icon);
        ((TextView) ((View) view).findViewById(R.id.preview_label)).setText(entry.email);
        return kotlin.Unit.INSTANCE;
    }
}
