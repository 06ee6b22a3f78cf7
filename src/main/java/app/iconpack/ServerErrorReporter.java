/*
 * Declares the single callback that receives server connection failures.
 */
package app.iconpack;

import bitpit.launcher.util.exception.ServerConnectionException;

public interface ServerErrorReporter {
    void report(ServerConnectionException e);
}
