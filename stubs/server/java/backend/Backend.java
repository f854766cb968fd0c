// Stands in for every server the app talks to, on this machine: the grocery backend ({serverUrl}/mapp/v2 and /mapp/v3,
// https://www.grocery.example, plus its /oauth/token, /zoombox/register and image paths), OFFERS (offers.shop.example),
// PAY (pay.grocery.example/api), CHAORDIC (recs./collect.chaordicsystems.com), VIACEP (viacep.com.br), the Google Chart
// QR image (chart.googleapis.com), conteudo.example pages, and the websockets (see WebSockets). One HTTP server serves all
// hosts by path prefix: the app rewrites scheme://host/path?query to http://127.0.0.1:PORT/host/path?query.
// Data comes from one seed file (seed.json) and is kept in memory; see Store, Api and Outside.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Backend {
    static final String API_HOST = "www.grocery.example";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One received request: method, path (starting with the original host), raw query and body text. */
    public record Received(String method, String path, String query, String body) {
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final ScheduledExecutorService timer;
    final WebSockets ws;
    private final String seedText;
    volatile Store store;
    private volatile Api api;
    private volatile Outside outside;
    private final List<Received> received = new ArrayList<>();
    private volatile boolean maintenance;

    private Backend(String seedText) throws IOException {
        this.seedText = seedText;
        load();
        this.pool = Executors.newCachedThreadPool(daemon("backend-http"));
        this.timer = Executors.newSingleThreadScheduledExecutor(daemon("backend-timer"));
        this.ws = new WebSockets(new WebSockets.Listener() {
            @Override
            public void opened(WebSockets.Conn conn) {
                record("WS", conn.path, null, null);
                synchronized (store) {
                    store.socketOpened(conn);
                }
            }

            @Override
            public void message(WebSockets.Conn conn, String text) {
                record("WS-MESSAGE", conn.path, null, text);
                synchronized (store) {
                    store.socketMessage(conn, text);
                }
            }
        });
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    private void load() {
        this.store = new Store(JsonParser.parseString(seedText).getAsJsonObject(), this);
        this.api = new Api(store);
        this.outside = new Outside(store);
    }

    /**
     * Back to the seed: the data, the maintenance switch and the received requests. The setting
     * backend.unanswered (a part of a path, "/" for all) leaves those requests unanswered for good;
     * backend.maintenance=true starts with the maintenance switch on.
     */
    public void reset() {
        load();
        maintenance = Boolean.getBoolean("backend.maintenance");
        String unanswered = System.getProperty("backend.unanswered");
        dropRequests(unanswered, unanswered == null || unanswered.isEmpty() ? 0 : Integer.MAX_VALUE);
        clearRequests();
    }

    private static Backend shared;

    /** The one replacement of this JVM (the host and the app's sandbox see the same class), started once. */
    public static synchronized Backend shared() {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 with the seed (class-path resource seed.json, else stubs/server/seed.json). */
    public static Backend start() {
        try {
            return new Backend(readSeed());
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement did not start", e);
        }
    }

    /** Starts with the given seed text (same shape as seed.json). */
    public static Backend start(String seedJson) {
        try {
            return new Backend(seedJson);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement did not start", e);
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (Path p : new Path[]{Path.of("stubs/server/seed.json")}) {
            if (Files.exists(p)) {
                return Files.readString(p);
            }
        }
        throw new IOException("seed.json not found on the class path nor at stubs/server/seed.json");
    }

    /** e.g. http://127.0.0.1:PORT; outside URLs become baseUrl() + "/" + host + path. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The websocket port's base, e.g. http://127.0.0.1:WSPORT (OkHttp accepts http:// for websockets). */
    public String wsBaseUrl() {
        return "http://127.0.0.1:" + ws.port();
    }

    public int wsPort() {
        return ws.port();
    }

    /** The app-side form of an outside URL: https://host/p?q -> http://127.0.0.1:PORT/host/p?q (wss/ws go to the websocket port). */
    public String rewrite(String url) {
        int s = url.indexOf("://");
        if (s < 0) {
            return url;
        }
        String scheme = url.substring(0, s);
        String rest = url.substring(s + 3);
        boolean socket = scheme.startsWith("ws") || rest.contains("/websockets/");
        return (socket ? wsBaseUrl() : baseUrl()) + "/" + rest;
    }

    public void stop() {
        http.stop(0);
        ws.close();
        timer.shutdownNow();
        pool.shutdownNow();
    }

    /** While on, every request to the grocery backend host answers 503 (MaintenanceActivity). */
    public void setMaintenance(boolean on) {
        this.maintenance = on;
    }

    public boolean maintenance() {
        return maintenance;
    }

    private volatile String dropPath;
    private volatile int dropCount;

    /** The next {@code count} requests whose path contains {@code pathPart} get no answer (the connection closes). */
    public synchronized void dropRequests(String pathPart, int count) {
        dropPath = pathPart;
        dropCount = count;
    }

    private synchronized boolean dropped(String path) {
        if (dropCount > 0 && dropPath != null && path.contains(dropPath)) {
            dropCount--;
            return true;
        }
        return false;
    }

    /** The app-version answer: below minVersionCode the update is demanded, below logoutBelow the user is also logged out. */
    public void setAppVersion(int minVersionCode, int logoutBelowVersionCode) {
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("app_version").getAsJsonObject("android");
            v.addProperty("min_version_code", minVersionCode);
            v.addProperty("logout_below_version_code", logoutBelowVersionCode);
        }
    }

    /** Sets a field of the brand's answer (e.g. use_new_home false: the old home, ProductsActivity). */
    public void setBrandField(String field, boolean value) {
        synchronized (store) {
            store.brand.addProperty(field, value);
        }
    }

    /** Sets a number field of the brand's answer (e.g. id 45: the brand whose club screen shows the cashback balance). */
    public void setBrandField(String field, Number value) {
        synchronized (store) {
            store.brand.addProperty(field, value);
        }
    }

    /** Adds an app notice (same shape as the seed's app_notices) until the next reset. */
    public void addAppNotice(String json) {
        synchronized (store) {
            store.seed.getAsJsonArray("app_notices").add(JsonParser.parseString(json));
        }
    }

    /** Expires every access token issued so far (seed and /oauth/token ones); they then get 401 until refreshed. */
    public void expireAccessToken() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** Forgets every refresh token issued so far (revoked): a refresh then gets 401 invalid_grant. */
    public void revokeRefreshTokens() {
        synchronized (store) {
            store.refreshTokens.clear();
        }
    }

    /** Expires one access token. */
    public void expireAccessToken(String token) {
        synchronized (store) {
            store.expired.add(token);
        }
    }

    /** The last access token issued (the seed's until the app asks /oauth/token). */
    public String currentAccessToken() {
        synchronized (store) {
            return store.lastAccessToken;
        }
    }

    public String currentRefreshToken() {
        synchronized (store) {
            return store.lastRefreshToken;
        }
    }

    /** Marks a Pix order paid and pushes the status to its websocket (also done by the seed's pix_auto_confirm_seconds). */
    public void payPix(int orderId) {
        synchronized (store) {
            store.payPix(orderId);
        }
    }

    /** Sets a flag of the brand (use_new_home false: the old design) until the next reset. */
    public void setBrandFlag(String field, boolean value) {
        synchronized (store) {
            store.brand.addProperty(field, value);
        }
    }

    /** The brand has no brand CRM until the next reset: the offers host answers 404 to find_by_brand. */
    public void dropBrandCrm() {
        synchronized (store) {
            store.brandCrm.addProperty("brand_id", -1);
        }
    }

    /** Takes away the customers' coupons (the automatic ones stay), as for a customer who has none. */
    public void clearCoupons() {
        synchronized (store) {
            store.coupons.removeIf(c -> !c.has("automatic") || !c.get("automatic").getAsBoolean());
        }
    }

    /** The cart limits of a delivery method (max_items_amount, max_distinct_items; 0 is none) until the next reset. */
    public void setDeliveryLimits(int deliveryMethodId, int maxItems, int maxDistinctItems) {
        synchronized (store) {
            store.deliveryMethods.get(deliveryMethodId).addProperty("max_items_amount", maxItems);
            store.deliveryMethods.get(deliveryMethodId).addProperty("max_distinct_items", maxDistinctItems);
        }
    }

    /** How many days of time slots the replacement offers (the seed's operating_times.days_ahead); 0 offers none. */
    public void setDaysAhead(int days) {
        synchronized (store) {
            store.seed.getAsJsonObject("operating_times").addProperty("days_ahead", days);
        }
    }

    /** A copy of the live data (orders, lists, customers, suggestions, chats, events, ...), for tests to read. */
    public JsonObject data() {
        synchronized (store) {
            return store.snapshot();
        }
    }

    public List<Received> requests() {
        synchronized (received) {
            return List.copyOf(received);
        }
    }

    /** Received requests whose path contains the given text. */
    public List<Received> requests(String pathPart) {
        List<Received> list = new ArrayList<>();
        for (Received r : requests()) {
            if (r.path().contains(pathPart)) {
                list.add(r);
            }
        }
        return list;
    }

    public void clearRequests() {
        synchronized (received) {
            received.clear();
        }
    }

    void record(String method, String path, String query, String body) {
        synchronized (received) {
            received.add(new Received(method, path, query, body));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request as the route handlers see it. */
    static final class Call {
        final String method;
        final String host;
        /** The path after the host (for the API: after /mapp/vN), without leading slash. */
        String path;
        String[] seg;
        final Map<String, String> query;
        final String bodyText;
        final Headers headers;
        final List<String> cap = new ArrayList<>();
        String version = "";
        Integer tokenCustomer;
        private JsonElement body;

        Call(String method, String host, String path, Map<String, String> query, String bodyText, Headers headers) {
            this.method = method;
            this.host = host;
            this.query = query;
            this.bodyText = bodyText;
            this.headers = headers;
            setPath(path);
        }

        void setPath(String p) {
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            path = p;
            seg = p.isEmpty() ? new String[0] : p.split("/");
        }

        /** Method and path pattern, '*' matching one segment; the matched segments go to cap. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) {
                return false;
            }
            String[] ps = pattern.split("/");
            if (ps.length != seg.length) {
                return false;
            }
            List<String> got = new ArrayList<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) {
                    got.add(seg[i]);
                } else if (!ps[i].equals(seg[i])) {
                    return false;
                }
            }
            cap.clear();
            cap.addAll(got);
            return true;
        }

        String p(int i) {
            return cap.get(i);
        }

        int pi(int i) {
            return Integer.parseInt(cap.get(i));
        }

        /** A query value, or null when absent, empty or the text "null". */
        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        Integer qi(String k) {
            String v = q(k);
            if (v == null) {
                return null;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        JsonObject body() {
            if (body == null) {
                try {
                    body = bodyText == null || bodyText.isBlank() ? new JsonObject() : JsonParser.parseString(bodyText);
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
            }
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String bearer() {
            String a = header("Authorization");
            if (a == null || !a.startsWith("Bearer ")) {
                return null;
            }
            String t = a.substring(7).trim();
            return t.isEmpty() || t.equals("null") ? null : t;
        }
    }

    /** An answer: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] data;

        Reply(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement body) {
            return json(200, body);
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            o.addProperty("error", message);
            return json(status, o);
        }

        static Reply png(byte[] data) {
            return new Reply(200, "image/png", data);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswerAt;

    /** Requests being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** When the last answer was sent (System.currentTimeMillis()). */
    public long lastAnswerAt() {
        return lastAnswerAt;
    }

    /** The request's method; a client without PATCH (HttpURLConnection, as Fuel) sends POST with X-HTTP-Method-Override. */
    private static String methodOf(HttpExchange ex) {
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        return (override != null && !override.isBlank() ? override : ex.getRequestMethod()).toUpperCase();
    }

    private void exchange(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswerAt = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        String bodyText = null;
        try {
            bodyText = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            record(ex.getRequestMethod(), decode(rawPath), rawQuery, bodyText);
            if (dropped(decode(rawPath))) {
                ex.close(); // no answer: the connection closes, as when the network fails
                return;
            }
            List<String> parts = new ArrayList<>(Arrays.asList(rawPath.split("/")));
            parts.removeIf(String::isEmpty);
            if (parts.isEmpty()) {
                reply = Reply.error(404, "no host in the path: use /<host>/<path>");
            } else {
                String host = parts.get(0).toLowerCase();
                String rest = decode(rawPath.substring(rawPath.indexOf(parts.get(0)) + parts.get(0).length()));
                Call call = new Call(methodOf(ex), host, rest, parseQuery(rawQuery), bodyText,
                        ex.getRequestHeaders());
                reply = route(call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "backend replacement error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean noBody = ex.getRequestMethod().equalsIgnoreCase("HEAD") || reply.status == 204;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.data.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.data);
            }
        }
        ex.close();
    }

    private Reply route(Call c) {
        if (Outside.isImage(c.path)) {
            return Reply.png(Png.placeholder(c.host + "/" + c.path, 160));
        }
        if (c.host.equals(API_HOST)) {
            if (maintenance) {
                return Reply.error(503, "Estamos em manutenção. Volte em alguns minutos.");
            }
            synchronized (store) {
                String token = c.bearer();
                if (token != null && store.expired.contains(token) && !c.path.startsWith("oauth/")) {
                    return Reply.json(401, Store.obj("error", "invalid_token", "message", "O token de acesso expirou"));
                }
                c.tokenCustomer = token == null ? null : store.tokens.get(token);
                return api.handle(c);
            }
        }
        synchronized (store) {
            return outside.handle(c);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decodeForm(k), decodeForm(v));
        }
        return q;
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String decode(String path) {
        try {
            return URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return path;
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    void later(Runnable r, long seconds) {
        timer.schedule(() -> {
            synchronized (store) {
                r.run();
            }
        }, seconds, TimeUnit.SECONDS);
    }
}
