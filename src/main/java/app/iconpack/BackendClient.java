/*
 * Sends one JSON request per call over HttpURLConnection, with Gson writing the body and reading
 * the reply. The base URL is read from ServerConfig on each call. Status codes of 400 and up
 * become HttpException, and any other I/O failure, including a missing base URL, becomes
 * ServerConnectionException.
 */
package app.iconpack;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bitpit.launcher.util.exception.HttpException;
import bitpit.launcher.util.exception.ServerConnectionException;

/** Calls the app's backend with JSON; an unset server or a failed call is a ServerConnectionException. */
public final class BackendClient {
    private final ServerConfig config;

    public BackendClient(ServerConfig config) {
        this.config = config;
    }

    /** Sends the body (none for a GET) to the path, and reads the answer as the type. */
    public <T> T call(String method, String path, Object body, Class<T> type) throws ServerConnectionException {
        String baseUrl = config.baseUrl();
        try {
            if (baseUrl == null) {
                // Throwing here lets the IOException branch below turn a missing server into the
                // same ServerConnectionException as a network failure.
                throw new IOException("No server is set");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            try {
                connection.setRequestMethod(method);
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
                    }
                }
                // For example, a 404 with no error body throws HttpException around an IOException
                // reading "HTTP 404"; when there is a body, it wraps a RequestFailure built from
                // the parsed ErrorResponse.
                if (connection.getResponseCode() >= 400) {
                    ErrorResponse error = null;
                    if (connection.getErrorStream() != null) {
                        try (Reader reader = new InputStreamReader(connection.getErrorStream(), StandardCharsets.UTF_8)) {
                            error = new Gson().fromJson(reader, ErrorResponse.class);
                        }
                    }
                    throw new HttpException(error == null ? new IOException("HTTP " + connection.getResponseCode()) : new RequestFailure(error));
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(reader, type);
                }
            } finally {
                // The connection is released on success, on an error status and on an exception
                // alike.
                connection.disconnect();
            }
        } catch (HttpException e) {
            // Rethrown unchanged, so a server error status is not reported as a connection
            // failure.
            throw e;
        } catch (IOException e) {
            throw new ServerConnectionException(e);
        }
    }
}
