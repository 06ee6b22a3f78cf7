/*
 * An exception whose message is the response's message, with the whole response kept for callers.
 */
package app.iconpack;

/** The backend refused a request; its response says why. */
public class RequestFailure extends Exception {
    public final ErrorResponse response;

    public RequestFailure(ErrorResponse response) {
        super(response.message);
        this.response = response;
    }
}
