/*
 * A Function2 dialog callback chosen by kind: kind 3 opens the store's subscription page in a
 * browser-style view intent through CompatUtils, and any other kind opens the session's email
 * dialog.
 */
package app.iconpack;

import android.content.Intent;
import android.net.Uri;

/** A membership row: 3 opens the Play Store's subscriptions, 4 changes the email. */
public final class AccountClickAction extends Lambda implements Function2 {
    private final AccountSession session;
    private final int kind;

    public AccountClickAction(AccountSession session, int kind) {
        super(2);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        if (kind == 3) {
            // The second argument is cast to View, so anything else passed in throws
            // ClassCastException; null passes the cast.
            CompatUtils.startActivitySafely(session.context,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")), (android.view.View) view);
        } else {
            session.editEmail();
        }
        return kotlin.Unit.INSTANCE;
    }
}
