package app.iconpack;

/** The invites of the account. */
public abstract class InviteRepository {
    /** Accepts the invite the account was given. */
    public abstract void acceptInvite() throws bitpit.launcher.util.exception.ServerConnectionException;
}
