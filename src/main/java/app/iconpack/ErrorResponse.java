/*
 * Immutable pair of a request status and a message, both set once in the constructor.
 */
package app.iconpack;

/** The body of the backend's refusal. */
public final class ErrorResponse {
    public final RequestStatus status;
    public final String message;

    public ErrorResponse(RequestStatus status, String message) {
        this.status = status;
        this.message = message;
    }
}
