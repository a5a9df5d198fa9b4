package localserver;

// Stands in for the app's backends on 127.0.0.1: the shop's GraphQL service (/graphql), the Mule
// gateway (/firebase-sys-v1, /gcs-sys-v1, /capillary-sys-v1 (loyalty), /wrapper-sys-v1, /master-pub-v1, /freshdesk-sys-v1), the
// search and recommendation service (/{apiKey}/{siteKey}/search|category|autosuggest, /v2.0/...) and
// its tracker (/v2/1p.jpg), and the seed's media (/media/..., a plain placeholder picture a kind). Every
// answer comes from an in-memory store seeded from
// localserver/seed.json (stubs/src/main/resources). The app is pointed at it with the system
// property gro247.server=<baseUrl()>.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
    private final Store store;
    private final GraphQLEndpoint graphql;
    private final MuleDomain mule;
    private final AgentDomain agent;
    private final LoyaltyDomain loyalty;
    private final SearchDomain search;

    private LocalServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.graphql = new GraphQLEndpoint(store);
        this.mule = new MuleDomain(store);
        this.agent = new AgentDomain(store);
        this.loyalty = new LoyaltyDomain(store);
        this.search = new SearchDomain(store);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            calls.incrementAndGet();
            try {
                handle(ex);
            } finally {
                calls.decrementAndGet();
            }
        });
    }

    /** Starts a server on 127.0.0.1 and the given port (0 = a free port). */
    public static LocalServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            LocalServer s = new LocalServer(http, Store.seeded());
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The store behind the answers (a test may change it, e.g. the maintenance config). */
    public Store store() {
        return store;
    }

    /** How many calls the server is answering now. */
    public int busy() {
        return calls.get();
    }

    /** Stops taking calls and answers those in progress (at most 1 s) before it closes. */
    public void stop() {
        http.stop(1);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalServer s = start(port);
        System.out.println("Local server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            Object found;
            JsonObject image;
            if (path.equals("/graphql") || path.equals("/graphql/")) {
                graphql(ex, query, body);
            } else if (path.equals("/v2/1p.jpg")) {
                send(ex, 200, "image/gif", new byte[0]);
            } else if ((found = search.handle(path, ex.getRequestURI().getRawQuery())) != null) {
                sendJson(ex, 200, found);
            } else if (path.startsWith("/capillary-sys-v1/") || path.startsWith("/transaction-pub-v1/")) {
                MuleDomain.Reply r = loyalty.handle(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body);
                sendJson(ex, r.status, r.body);
            } else if (path.equals("/master-pub-v1/api/smartlist")) {
                sendJson(ex, 200, new SmartListDomain(store).recommendations(search, body));
            } else if (path.startsWith("/media/fos/") && (image = mule.fosImage(path)) != null) {
                String type = image.has("contentType") ? image.get("contentType").getAsString() : "image/jpeg";
                send(ex, 200, type, java.util.Base64.getMimeDecoder().decode(image.get("attachment").getAsString()));
            } else if (path.matches("/media/[a-z]+/.+") && PLACEHOLDERS.containsKey(path.split("/")[2])) {
                send(ex, 200, "image/png", placeholder(path.split("/")[2]));
            } else if (path.startsWith("/gcs-sys-v1/")) {
                MuleDomain.Reply r = agent.handle(ex.getRequestMethod(), path, body, bearerToken(ex));
                sendJson(ex, r.status, r.body);
            } else {
                MuleDomain.Reply r = mule.handle(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body);
                sendJson(ex, r.status, r.body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("statusCode", 500);
            err.put("statusMessage", String.valueOf(e.getMessage()));
            sendJson(ex, 500, err);
        } finally {
            ex.close();
        }
    }

    private void graphql(HttpExchange ex, Map<String, String> query, String body) throws IOException {
        String doc;
        String operation = null;
        Map<String, Object> variables = null;
        if ("GET".equals(ex.getRequestMethod())) {
            doc = query.get("query");
            operation = query.get("operationName");
            variables = variables(query.get("variables") == null ? null : JsonParser.parseString(query.get("variables")));
        } else {
            JsonObject o;
            try {
                o = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                sendJson(ex, 400, GraphQLEndpoint.errorBody("graphql-input", "The request body is not JSON."));
                return;
            }
            doc = o.has("query") && !o.get("query").isJsonNull() ? o.get("query").getAsString() : null;
            if (o.has("operationName") && !o.get("operationName").isJsonNull()) operation = o.get("operationName").getAsString();
            variables = variables(o.get("variables"));
        }
        String token = bearerToken(ex);
        String storeCode = ex.getRequestHeaders().getFirst("store");
        GraphQLEndpoint.Request request = new GraphQLEndpoint.Request(token, storeCode);
        Map<String, Object> result = graphql.execute(doc, operation, variables, request);
        ex.getResponseHeaders().set("x-magento-cache-id", cacheId(storeCode, token));
        sendJson(ex, request.status, result);
    }

    /** The token of the request's "Authorization: Bearer" header, or null when it has none. */
    private static String bearerToken(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        return token == null || token.isEmpty() ? null : token;
    }

    /** Identifies what a response may vary by: the store view and the customer's group. */
    private String cacheId(String storeCode, String token) {
        String group = "guest";
        synchronized (store) {
            Store.Session s = store.session(token);
            if (s != null && "customer".equals(s.kind)) {
                JsonObject c = s.who;
                group = c.has("company_details") && c.getAsJsonArray("company_details").size() > 0
                        ? c.getAsJsonArray("company_details").get(0).getAsJsonObject().get("customer_group_id").getAsString()
                        : "0";
            } else if (s != null) {
                group = "agent";
            }
            storeCode = store.storeView(storeCode).get("code").getAsString();
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((storeCode + "|" + group).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> variables(JsonElement e) {
        if (e == null || e.isJsonNull()) return new LinkedHashMap<>();
        if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (!e.isJsonObject()) return new LinkedHashMap<>();
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) Store.plain(e);
        return m;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        // The seed names its media by the shop's relative paths ("media/..."); answers give them at
        // this server's address, as the shop's base media URL does.
        String json = Store.json(body).replace("\"media/", "\"http://" + ex.getRequestHeaders().getFirst("Host") + "/media/");
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The seed's kinds of media (its paths' first folder) and the colour of each one's placeholder. */
    private static final Map<String, java.awt.Color> PLACEHOLDERS = Map.of("banners", new java.awt.Color(0x5C6BC0),
            "brands", new java.awt.Color(0xF4A259), "sellers", new java.awt.Color(0x4DB6AC), "catalog", new java.awt.Color(0xB0BEC5));

    /** A plain placeholder picture for the media of [kind]: one solid shape of the kind's colour (a banner's is wide). */
    private static byte[] placeholder(String kind) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(kind.equals("banners") ? 400 : 160, 160,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(PLACEHOLDERS.get(kind));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        }
    }
}
