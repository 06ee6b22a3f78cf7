/*
 * A CoroutineContext subtype. Its default redeem throws InviteAcceptException with INVALID_PARAMS
 * for an empty invite and does nothing for any other.
 */
package app.iconpack;

/** A coroutine context that dispatches: the type of the dispatchers the database runs on. */
public interface DispatcherContext extends kotlin.coroutines.CoroutineContext {
    /** Takes the invite to redeem; one without a link is refused. */
    default void redeem(InviteParams params) {
        if (params.invite.isEmpty()) {
            throw new bitpit.launcher.invite.InviteAcceptException(InviteAcceptKind.INVALID_PARAMS);
        }
    }
}
