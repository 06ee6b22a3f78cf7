/*
 * A single function whose kind picks what it does with its argument and its two stored objects.
 * Kind 24 sets the summary message, 15 records consent and tells the listener yes, 18 opens a URL,
 * 25 builds a dialog to confirm a command, and every other kind cancels a signal and a job. Which
 * types first and second must be, and which casts succeed, depends on the kind.
 */
package app.iconpack;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

/**
 * A lambda of several kinds: 24 fills the summary page when its listener is not ready; any other
 * (3) runs when a database query is cancelled and cancels its signal and its job.
 */
@SuppressWarnings("rawtypes")
public final class ErrorDialogBlock implements Function1 {
    private final Object first;
    private final int kind;
    private final Object second;

    public ErrorDialogBlock(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        // For kinds 24 and 25 the argument must be a DialogBuilder; the other kinds do not read
        // it.
        if (kind == 24) {
            ((DialogBuilder) argument).setMessage(((DialogBuilder) argument).getText(bitpit.launcher.R.string.notification_summary_unavailable));
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 15) {
            // Continue: the consent is given.
            ((FlagHolder) second).done = true;
            // With no listener set, only the flag changes.
            if (((ListenerHolder) first).listener != null) {
                ((ListenerHolder) first).listener.invoke(true);
            }
            return kotlin.Unit.INSTANCE;
        }
        // Here first must be a DialogBuilder and second a URL string; startActivitySafely gets no
        // view.
        if (kind == 18) {
            // The manage link: opens the account's purchase page.
            CompatUtils.startActivitySafely(((DialogBuilder) first).context, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse((String) second)), null);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 25) {
            // Asks before a secret command from a link runs; confirming runs it.
            DialogBuilder dialog = (DialogBuilder) argument;
            dialog.setTitle("/" + first);
            dialog.addButton(dialog.getText(bitpit.launcher.R.string.button_confirm), null,
                    (kotlin.jvm.functions.Function1<Object, Object>) view -> ((SecretCommandHandler) second).executeCommand((String) first, true));
            dialog.setNegativeButton(dialog.getText(bitpit.launcher.R.string.button_cancel), null);
            return kotlin.Unit.INSTANCE;
        }
        // first may be null in this branch, but second must be a BackgroundJob; its job is
        // cancelled with a null cause whether or not there is a signal.
        if (first != null) {
            ((CancellationSignal) first).cancel();
        }
        ((BackgroundJob) second).job.cancel(null);
        return kotlin.Unit.INSTANCE;
    }
}
