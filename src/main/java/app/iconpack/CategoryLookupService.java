/*
 * Fetches the category names of one package from the backend over HTTP and decodes the body as a
 * JSON array of strings. The base URL is read from ServerConfig on every call, so a changed config
 * takes effect at the next lookup. Every I/O failure, a missing base URL included, reaches the
 * caller as a ServerConnectionException.
 */
package app.iconpack;

import bitpit.launcher.util.exception.ServerConnectionException;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;

/** Asks the backend which categories an app is in. */
public class CategoryLookupService {
    private final ServerConfig config;

    public CategoryLookupService(ServerConfig config) {
        this.config = config;
    }

    public Collection<String> fetchCategoryNames(String packageName) throws ServerConnectionException {
        String baseUrl = config.baseUrl();
        try {
            // A missing base URL becomes an IOException so that it takes the same path as the
            // network failures below.
            if (baseUrl == null) {
                throw new IOException("No server is set");
            }
            // The query is appended straight to the base URL, so any separating slash must already
            // be part of it; the package name is URL-encoded, so a space becomes a plus sign.
            URL url = new URL(baseUrl + "categories?package=" + URLEncoder.encode(packageName, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // try-with-resources closes the reader before the finally block disconnects; a status
            // of 400 or above makes getInputStream throw, which the catch below wraps.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // Arrays.asList gives a fixed-size list over the decoded array, so callers cannot
                // add or remove names.
                return Arrays.asList(new Gson().fromJson(reader, String[].class));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new ServerConnectionException(e);
        }
    }
}
