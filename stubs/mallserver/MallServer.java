// Stand-in for the app's backend (not reachable here): a small HTTP server on the loopback address
// that answers the app's Retrofit calls (paths relative to its base URL) from in-memory state
// seeded from seed.json. Every endpoint answers HTTP 200 with the envelope of Reply; an unknown
// path answers HTTP 404. Endpoints needing a user read the "Login-Token" header.
package mallserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs the JDK HttpServer on an ephemeral loopback port, with one context that sends every request
 * through serve. serve decodes the path (without its leading slash) and the query, where a key
 * without '=' maps to an empty string, and reads the whole body. Holding the Store's monitor, so
 * only one request at a time does this step, it finds the route, resolves the Login-Token header
 * to a user, and then either calls the handler or answers 404, Reply.needLogin, or a bad-request
 * reply for Request.BadRequest. Any RuntimeException prints its trace and answers a fixed JSON
 * error with status 500.
 */
public final class MallServer {
    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private final Gson gson = new Gson();

    private MallServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        GoodsHandlers.register(router, store);
        CartHandlers.register(router, store);
        OrderHandlers.register(router, store);
        OrderModuleHandlers.register(router, store);
        ShopHandlers.register(router, store);
        HomeHandlers.register(router, store);
        SignHandlers.register(router, store);
    }

    /** Starts a server with fresh seeded state on a free loopback port. */
    public static MallServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            MallServer server = new MallServer(http, Store.fromSeed());
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the mall server stand-in", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            path = decode(path.startsWith("/") ? path.substring(1) : path);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] rawBody = readBody(exchange.getRequestBody());
            String body = new String(rawBody, StandardCharsets.UTF_8);
            Map<String, String> vars = new HashMap<>();
            JsonObject reply;
            int status = 200;
            Map<String, String> replyHeaders = new LinkedHashMap<>();
            synchronized (store) {
                Router.Route route = router.find(method, path, vars);
                Store.User user = store.userByToken(exchange.getRequestHeaders().getFirst("Login-Token"));
                if (route == null) {
                    status = 404;
                    reply = Reply.fail(Reply.NOT_FOUND, "no such endpoint: " + method + " " + path);
                } else if (route.needsUser && user == null) {
                    reply = Reply.needLogin();
                } else {
                    try {
                        Request request = new Request(method, path, query, vars, body, user);
                        request.rawBody = rawBody;
                        request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                        request.host = exchange.getRequestHeaders().getFirst("Host");
                        reply = route.handler.handle(request);
                        replyHeaders.putAll(request.replyHeaders);
                    } catch (Request.BadRequest e) {
                        reply = Reply.fail(Reply.BAD_REQUEST, e.getMessage());
                    }
                }
            }
            System.out.println("[mallserver] " + method + " " + path + " -> " + reply.get(Reply.CODE));
            for (Map.Entry<String, String> h : replyHeaders.entrySet()) {
                exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            send(exchange, status, gson.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"" + Reply.CODE + "\":500,\"" + Reply.MESSAGE + "\":\"server error\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
