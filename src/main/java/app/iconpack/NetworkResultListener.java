/*
 * Listener told of a request's outcome by key, with its status code, error, raw body and headers.
 */
package app.iconpack;

import java.util.Map;

public interface NetworkResultListener {
    void onNetworkResult(String key, int code, Throwable error, byte[] body, Map headers);
}
