package app.iconpack;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A settings entry: 5 writes to the makers, 6 uninstalls the launcher. */
public final class SettingsClickAction extends Lambda implements Callback {
    private final Settings settings;
    private final int kind;

    public SettingsClickAction(Settings settings, int kind) {
        super(1);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        Intent intent = kind == 5 ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                : new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", settings.context.getPackageName(), null));
        CompatUtils.startActivitySafely(settings.context, intent, (View) view);
        return kotlin.Unit.INSTANCE;
    }
}
