/*
 * Opens backend pages and the Play Store from the membership screen, and changes the account
 * session's fields for sign-out and email removal.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Where the membership's rows lead: the Play Store, the backend's pages, and the account's changes. */
public class Router {
    private final Context context;
    private final ServerConfig server;

    public Router(Context context, ServerConfig server) {
        this.context = context;
        this.server = server;
    }

    /** Opens a page of the backend in the browser; with no server set, nothing opens. */
    public void open(String path) {
        if (server.baseUrl() != null) {
            // The path is appended with no separator added, so it must carry its own leading slash
            // if the base has none.
            CompatUtils.startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + path)), null);
        }
    }

    /** Plans are changed in the Play Store, once the account has an email; until then, it is asked for. */
    public void changePlan(AccountSession session) {
        if (session.getEmail() == null) {
            // Without an email, a dialog whose Continue opens the email editor is dispatched, and
            // the store is not opened.
            Events.dispatch(session.dialogs, new ThemeColorLambda(3, new ProfileState(session)));
            return;
        }
        CompatUtils.startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")), null);
    }

    public void signOut(AccountSession session) {
        session.account = null;
    }

    public void removeEmail(AccountSession session) {
        // Email removal goes through onEmailChanged with null, not through a direct field write.
        session.onEmailChanged(null);
    }
}
