/*
 * Fills a dialog saying root access was denied, with a help button and no cancel action. The
 * shared INSTANCE holds no state, so one object serves every call.
 */
package app.iconpack;

import bitpit.launcher.R;
import kotlin.Unit;

public final class RootAccessDeniedAction extends Lambda implements KotlinFunApi {
    public static final RootAccessDeniedAction INSTANCE = new RootAccessDeniedAction();

    public RootAccessDeniedAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        // The message is built by SafeFormat.formatText from the denial string and the lock-screen
        // string.
        Events.showMessage(dialogBuilder, SafeFormat.formatText(dialogBuilder, R.string.root_access_denied, R.string.root_access_denied_lock_screen_text), false, false, 6);
        Events.showButtons(dialogBuilder, dialogBuilder.getText(R.string.button_help), null, false, false, false, new ButtonAction(0, null), 30);
        dialogBuilder.setCancelAction(null);
        return Unit.INSTANCE;
    }
}
