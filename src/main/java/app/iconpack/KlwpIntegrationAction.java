package app.iconpack;

import android.content.Intent;
import android.view.View;

/** Opens KLWP, the live wallpaper maker, whose wallpapers can show the launcher's data. */
public final class KlwpIntegrationAction extends Lambda implements Callback {
    public static final KlwpIntegrationAction INSTANCE = new KlwpIntegrationAction();

    private KlwpIntegrationAction() {
        // Arity 1: invoke takes the clicked view as its only argument.
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launchable
        // activity, and that null selects the store fallback.
        Intent intent = ((View) view).getContext().getPackageManager().getLaunchIntentForPackage("org.kustom.wallpaper");
        CompatUtils.startActivitySafely(((View) view).getContext(), intent != null ? intent
                : new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=org.kustom.wallpaper")), (View) view);
        return kotlin.Unit.INSTANCE;
    }
}
