/*
 * Keeps a cached account snapshot and talks to the backend through a BackendClient built once from
 * the server config. fetch replaces the cache from a GET, onEmailChanged rebuilds it locally, and
 * getEmail reads it, so the email is null until one of those has run. editEmail dispatches a
 * dialog action on the dialogs scope, passing this same object as account ref, contact source and
 * listener, so the dialog's submit and change notice both come back here.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.util.exception.ServerConnectionException;

/** The signed-in account: its settings, the backend it lives on, and the dialogs that change it. */
public class AccountSession implements AccountRef, ContactInfo, AccountListener {
    public final Context context;
    public final AccountSettings settings;
    public final BackendClient backend;
    public final AppCoroutineScope dialogs;
    public InviteResult account;

    public AccountSession(Context context, AccountSettings settings, ServerConfig server, AppCoroutineScope dialogs) {
        this.context = context;
        this.settings = settings;
        this.backend = new BackendClient(server);
        this.dialogs = dialogs;
    }

    /** Reads the account from the backend. */
    public InviteResult fetch() throws ServerConnectionException {
        // The cache is assigned only when the call returns; if it throws, the previous account
        // stays.
        account = backend.call("GET", "account", null, InviteResult.class);
        return account;
    }

    @Override
    public void submitEmail(String email) throws ServerConnectionException {
        // The response is discarded and the cache is not touched, so getEmail shows the new
        // address only after onEmailChanged runs.
        backend.call("POST", "account/email", java.util.Map.of("email", email), Object.class);
    }

    @Override
    public String getEmail() {
        return account == null ? null : account.email;
    }

    @Override
    public void onEmailChanged(String email) {
        // Builds a new snapshot that keeps the plan; with nothing fetched yet the plan is null and
        // only the email is kept.
        account = new InviteResult(account == null ? null : account.plan, email);
    }

    /** The email dialog: the current address, if any, picks its title. */
    public void editEmail() {
        Events.dispatch(dialogs, new AccountMenuAction(null, getEmail(), this, this, this));
    }
}
