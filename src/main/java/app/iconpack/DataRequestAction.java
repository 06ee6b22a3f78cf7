/*
 * Keeps the dialog scope, error handler and server config as public final fields; its static
 * requestTakeout sends one POST to the takeout path of that server.
 */
package app.iconpack;

import bitpit.launcher.backend.takeout.model.TakeoutRequestOkResponse;
import bitpit.launcher.util.exception.ServerConnectionException;

/** A request for the user's data: the backend it goes to, and the dialogs and reporter of its outcome. */
public abstract class DataRequestAction {
    public final AppCoroutineScope dialogManager;
    public final ErrorHandler errorHandler;
    public final ServerConfig server;

    protected DataRequestAction(AppCoroutineScope dialogManager, ErrorHandler errorHandler, ServerConfig server) {
        this.dialogManager = dialogManager;
        this.errorHandler = errorHandler;
        this.server = server;
    }

    /** Asks the backend for the data; it answers at once here, so the continuation is not used. */
    public static Object requestTakeout(DataRequestAction action, Object continuation) throws ServerConnectionException {
        // A new BackendClient is built from action.server on every call, and a
        // ServerConnectionException from call reaches the caller unchanged.
        return new BackendClient(action.server).call("POST", "takeout", null, TakeoutRequestOkResponse.class);
    }
}
