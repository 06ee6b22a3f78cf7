/*
 * Reads and accepts the account's invites through its AccountSession. fetchResult returns the
 * account as last read, and acceptInvite posts to the backend, turning an HTTP error into an
 * InviteAcceptException with a matched kind.
 */
package bitpit.launcher.niagarald;

import app.iconpack.AccountSession;
import app.iconpack.InviteAcceptKind;
import app.iconpack.InviteRepository;
import app.iconpack.InviteResult;
import app.iconpack.RequestFailure;

import bitpit.launcher.invite.InviteAcceptException;
import bitpit.launcher.util.exception.HttpException;
import bitpit.launcher.util.exception.ServerConnectionException;

import java.util.Map;

/** The account's invites, on the backend the account lives on. */
public class InviteRepositoryImpl extends InviteRepository {
    private final AccountSession session;

    public InviteRepositoryImpl(AccountSession session) {
        this.session = session;
    }

    /** The account as last read; null before. */
    public InviteResult fetchResult() {
        return session.account;
    }

    /** A refusal names its kind in its message. */
    @Override
    public void acceptInvite() throws ServerConnectionException {
        try {
            // A ServerConnectionException is not caught and reaches the caller unchanged.
            session.backend.call("POST", "invite/accept", Map.of(), Object.class);
        } catch (HttpException e) {
            // OTHER stays unless the cause is a RequestFailure whose message equals a constant's
            // name exactly, case included; a cause of any other type never matches.
            InviteAcceptKind kind = InviteAcceptKind.OTHER;
            for (InviteAcceptKind known : InviteAcceptKind.values()) {
                if (e.getCause() instanceof RequestFailure && known.name().equals(e.getCause().getMessage())) {
                    kind = known;
                }
            }
            throw new InviteAcceptException(kind);
        }
    }
}
