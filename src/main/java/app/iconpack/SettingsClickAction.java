/*
 * Handles taps on three settings rows, chosen by the kind fixed at construction. Kind 4 gathers
 * calendar rows into a list, copies the repository's accepted set, and posts a dialog action to
 * the settings' dialog scope through Events.dispatch. The other kinds build an intent and hand it,
 * with the tapped view, to CompatUtils.startActivitySafely.
 */
package app.iconpack;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A settings entry: 4 filters the calendars, 5 writes to the makers, 6 uninstalls the launcher. */
public final class SettingsClickAction extends Lambda implements Callback {
    private final Settings settings;
    private final int kind;

    public SettingsClickAction(Settings settings, int kind) {
        // Arity 1: invoke receives the tapped view.
        super(1);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 4) {
            // The calendars, read while the launcher may; those the filter keeps are checked.
            java.util.ArrayList entries = new java.util.ArrayList();
            // Without the permission the query is skipped, and the dialog still opens with an
            // empty calendar list.
            if (((DeviceStateChecker) settings.deviceState).hasPermission()) {
                // Try-with-resources closes the cursor even if reading throws. Rows come sorted by
                // account name, so the calendars of one account sit together.
                try (android.database.Cursor calendars = settings.context.getContentResolver().query(android.provider.CalendarContract.Calendars.CONTENT_URI,
                        new String[]{"_id", "calendar_displayName", "account_name", "calendar_color"}, null, null, "account_name")) {
                    // ContentResolver.query may return null, which leaves the list empty.
                    if (calendars != null) {
                        new CallbackLambda(3, entries).invoke(calendars);
                    }
                }
            }
            AppRepository repository = DependencyContainers.current().get(AppRepository.class);
            // Copied into a fresh list that is handed to the dialog action, together with an empty
            // list and 0.
            java.util.List accepted = new java.util.ArrayList(((FilterSource) repository.provider).createFilter().getAccepted());
            Events.dispatch(settings.dialogs, new ActionLambda(repository, entries, accepted, new java.util.ArrayList(), 0));
            return kotlin.Unit.INSTANCE;
        }
        // Any kind other than 4 or 5 takes the delete branch, so kind 6 and any unknown kind both
        // ask to uninstall this package. The mailto: address is empty.
        Intent intent = kind == 5 ? new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                : new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", settings.context.getPackageName(), null));
        CompatUtils.startActivitySafely(settings.context, intent, (View) view);
        return kotlin.Unit.INSTANCE;
    }
}
