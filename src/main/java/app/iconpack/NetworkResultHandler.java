/*
 * Callback for a finished request by key, with its status code, error, body bytes and headers.
 */
package app.iconpack;

import java.util.Map;

public interface NetworkResultHandler {
    void handleResult(String key, int code, Throwable error, byte[] body, Map headers);
}
