/*
 * A two-argument lambda that opens the system open-by-default settings for this app, using the
 * tapped view's context, and returns Unit.
 */
package app.iconpack;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** A dialog's button: 3 opens this app's open-by-default settings. */
public final class ButtonLambda extends Lambda implements Function2 {
    public ButtonLambda(int kind, Object subject) {
        super(2);
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // The view argument must be an Android View; its context supplies both the package name
        // and the activity start.
        android.content.Context context = ((View) view).getContext();
        // The package URI carries this app's own package name, so the screen opens for this app;
        // the action constant exists from API 31.
        CompatUtils.startActivitySafely(context, new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)), (View) view);
        return kotlin.Unit.INSTANCE;
    }
}
