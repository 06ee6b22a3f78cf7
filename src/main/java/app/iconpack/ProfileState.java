/*
 * Dialog action for a purchase that lacks an email: pressing Continue sends the account session to
 * its email editor.
 */
package app.iconpack;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A purchase that needs an email: Continue asks for it, in the account's scope. */
public class ProfileState implements DialogActionHandler {
    /**
     * Each instance makes its own MainScope, which runs on the main dispatcher, and getScope
     * returns that same scope every time.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final AccountSession session;

    public ProfileState(AccountSession session) {
        this.session = session;
    }

    @Override
    public CoroutineScope getScope() {
        return scope;
    }

    @Override
    public Object handle(AppDialog dialog, Object continuation) {
        session.editEmail();
        return kotlin.Unit.INSTANCE;
    }
}
