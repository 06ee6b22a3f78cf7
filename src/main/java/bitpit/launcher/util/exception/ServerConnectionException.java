/*
 * Checked IOException wrapping a failed exchange with the backend.
 */
package bitpit.launcher.util.exception;

import java.io.IOException;

public class ServerConnectionException extends IOException {
    public ServerConnectionException(Throwable cause) {
        super(cause);
    }
}
