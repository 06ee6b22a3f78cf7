/*
 * Subclass of ServerConnectionException, so code that catches that type also catches error answers
 * from the backend.
 */
package bitpit.launcher.util.exception;

/** The backend answered with an error status; the cause is its refusal. */
public class HttpException extends ServerConnectionException {
    public HttpException(Throwable cause) {
        super(cause);
    }
}
