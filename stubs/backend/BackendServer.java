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
 * the data it holds. GET /categories?package=P gives the category names of the app P as a JSON array;
 * GET /account the signed-in account (plan, email, its name), POST /account/email changes its email; GET
 * /voting the open round of Anycons voting (its end), POST /votes takes the votes cast; GET /config
 * the remote flags; GET /similar-icons?package=P the icons like the app P's; POST /custom-icons takes
 * the custom icons uploaded, POST /usage-report the usage reports; POST /takeout the request for the
 * account's data, which it takes, or refuses with the status set. GET /wallpapers gives the wallpaper
 * collection (file name, title), GET /faq its questions; any other GET path, a wallpaper's PNG by its file name.
 * POST /invite/accept accepts the invite once; again, it is refused as ALREADY_ACCEPTED.
 */
public final class BackendServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, List<String>> categories = new ConcurrentHashMap<>();
    private volatile Map<String, Object> account;
    private volatile long votingEnd;
    private final List<List<String>> votes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Object> config = new ConcurrentHashMap<>();
    private final Map<String, List<String>> similarIcons = new ConcurrentHashMap<>();
    private final List<Object> uploads = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Map<String, String>> wallpapers = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Map<String, String>> faq = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private volatile String takeoutRefusal;
    private final java.util.concurrent.atomic.AtomicBoolean inviteAccepted = new java.util.concurrent.atomic.AtomicBoolean();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/categories", this::answerCategories);
        server.createContext("/wallpapers", exchange -> answer(exchange, 200, wallpapers));
        server.createContext("/faq", exchange -> answer(exchange, 200, faq));
        server.createContext("/", this::answerImage);
        server.createContext("/account", this::answerAccount);
        server.createContext("/voting", exchange -> answer(exchange, 200, Map.of("end", votingEnd)));
        server.createContext("/votes", this::takeVotes);
        server.createContext("/config", exchange -> answer(exchange, 200, config));
        server.createContext("/similar-icons", exchange -> answer(exchange, 200, similarIcons.getOrDefault(packageOf(exchange), List.of())));
        server.createContext("/custom-icons", this::takeUpload);
        server.createContext("/usage-report", this::takeUpload);
        server.createContext("/takeout", exchange -> {
            String refusal = takeoutRefusal;
            answer(exchange, refusal == null ? 200 : 400, refusal == null ? Map.of("message", "Your data is on its way")
                    : Map.of("status", refusal, "message", "Refused: " + refusal));
        });
        server.createContext("/invite/accept", exchange -> {
            boolean again = inviteAccepted.getAndSet(true);
            answer(exchange, again ? 400 : 200, again ? Map.of("message", "ALREADY_ACCEPTED") : Map.of());
        });
        server.start();
    }

    /** The base URL, for the app's setting bitpit.launcher.key.SERVER_URL. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void putCategories(String packageName, String... names) {
        categories.put(packageName, Arrays.asList(names));
    }

    /** Signs in an account bought as the plan (a PurchaseSource's name, or null), with the email (or null), which names it. */
    public void signIn(String plan, String email) {
        Map<String, Object> signedIn = new ConcurrentHashMap<>();
        if (plan != null) {
            signedIn.put("plan", plan);
        }
        if (email != null) {
            signedIn.put("email", email);
            signedIn.put("accountName", email);
        }
        account = signedIn;
    }

    /** The remote flags that the app reads. */
    public Map<String, Object> config() {
        return config;
    }

    public void putSimilarIcons(String packageName, String... names) {
        similarIcons.put(packageName, Arrays.asList(names));
    }

    /** Data requests are refused with the status (a RequestStatus's name), or taken again with null. */
    public void refuseTakeout(String status) {
        takeoutRefusal = status;
    }

    /** What was uploaded to POST /custom-icons and /usage-report, each upload as its JSON. */
    public List<Object> uploads() {
        return uploads;
    }

    public Map<String, Object> account() {
        return account;
    }

    /** Opens a round of voting that ends at the time (milliseconds since the epoch). */
    public void openVoting(long end) {
        votingEnd = end;
    }

    /** The votes received, each a list of package names. */
    public List<List<String>> votes() {
        return votes;
    }

    private void answerAccount(HttpExchange exchange) throws IOException {
        Map<String, Object> current = account;
        if (current == null) {
            answer(exchange, 404, Map.of("status", "UNAUTHORIZED"));
        } else if (exchange.getRequestURI().getPath().endsWith("/email")) {
            current.put("email", read(exchange).get("email"));
            answer(exchange, 200, current);
        } else {
            answer(exchange, 200, current);
        }
    }

    /** A wallpaper of the collection, and its picture (null: none to fetch). */
    public void putWallpaper(String fileName, String title, byte[] png) {
        wallpapers.add(Map.of("fileName", fileName, "title", title));
        if (png != null) {
            images.put(fileName, png);
        }
    }

    /** A question of the collection's FAQ; the link's URL and label may be null. */
    public void putQuestion(String question, String answer, String linkUrl, String linkLabel) {
        Map<String, String> entry = new java.util.HashMap<>(Map.of("question", question, "answer", answer));
        entry.put("linkUrl", linkUrl);
        entry.put("linkLabel", linkLabel);
        faq.add(entry);
    }

    private void answerImage(HttpExchange exchange) throws IOException {
        byte[] png = images.get(exchange.getRequestURI().getPath().substring(1));
        if (png == null) {
            answer(exchange, 404, Map.of());
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private void takeUpload(HttpExchange exchange) throws IOException {
        uploads.add(new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Object.class));
        answer(exchange, 200, Map.of());
    }

    private void takeVotes(HttpExchange exchange) throws IOException {
        votes.add((List<String>) read(exchange).get("votes"));
        answer(exchange, 200, Map.of());
    }

    private static Map<String, Object> read(HttpExchange exchange) throws IOException {
        return new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    private static void answer(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] body = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String packageOf(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return query != null && query.startsWith("package=") ? URLDecoder.decode(query.substring("package=".length()), StandardCharsets.UTF_8) : "";
    }

    private void answerCategories(HttpExchange exchange) throws IOException {
        answer(exchange, 200, categories.getOrDefault(packageOf(exchange), List.of()));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
