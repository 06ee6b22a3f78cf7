package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend: a small HTTP server on this machine's loopback that answers from
 * the data it holds. GET /categories?package=P gives the category names of the app P as a JSON array.
 */
public final class BackendServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, List<String>> categories = new ConcurrentHashMap<>();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/categories", this::answerCategories);
        server.start();
    }

    /** The base URL, for the app's setting bitpit.launcher.key.SERVER_URL. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void putCategories(String packageName, String... names) {
        categories.put(packageName, Arrays.asList(names));
    }

    private void answerCategories(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String packageName = query != null && query.startsWith("package=")
                ? URLDecoder.decode(query.substring("package=".length()), StandardCharsets.UTF_8) : "";
        byte[] body = new Gson().toJson(categories.getOrDefault(packageName, List.of())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
