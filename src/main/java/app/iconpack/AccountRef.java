/*
 * Sends a new email to the backend; callers must handle ServerConnectionException when that fails.
 */
package app.iconpack;

import bitpit.launcher.util.exception.ServerConnectionException;

/** The account on the backend. */
public interface AccountRef {
    void submitEmail(String email) throws ServerConnectionException;
}
