/*
 * Fills a dialog builder for the notification access prompt with a title, a message and one button
 * whose tap opens the system's notification listener settings, started from the context kept at
 * construction.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import bitpit.launcher.R;

/** The notification access dialog: why the launcher needs it, and a button to its settings. */
public final class DialogFactory extends Lambda implements Function1 {
    private final Context context;

    public DialogFactory(DialogManager manager, int kind, Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object builder) {
        // The argument must be a DialogBuilder, or the cast throws ClassCastException.
        DialogBuilder dialog = (DialogBuilder) builder;
        dialog.setTitle(dialog.getText(R.string.notification_onboarding_title));
        dialog.setMessage(dialog.getText(R.string.please_enable_notifications));
        // The button's callback gets the dialog and the tapped view, and passes the view, cast to
        // View, to startActivitySafely.
        dialog.addButton(dialog.getText(R.string.notification_onboarding_button_allow_notification_access), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (d, view) -> {
            CompatUtils.startActivitySafely(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), (android.view.View) view);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
