/*
 * Holds the backend's message for an accepted data request, set once and read as a public field.
 */
package bitpit.launcher.backend.takeout.model;

/** The backend took a request for the user's data; the message says what follows. */
public class TakeoutRequestOkResponse {
    public final String message;

    public TakeoutRequestOkResponse(String message) {
        this.message = message;
    }
}
