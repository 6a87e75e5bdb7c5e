// Stand-in for the app's backend (not reachable here): one parsed HTTP call as the stand-in
// server's handlers see it (query values, path variables, JSON body, signed-in user).
package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.util.Map;

final class Request {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> pathVars;
    final String body;
    /** The user whose Login-Token came with the call, or null. */
    final Store.User user;
    /** The body as sent (multipart uploads), its Content-Type and the Host header; set by MallServer. */
    byte[] rawBody;
    String contentType;
    String host;
    /** Headers a handler adds to its answer (e.g. Login-Token). */
    final Map<String, String> replyHeaders = new java.util.LinkedHashMap<>();

    Request(String method, String path, Map<String, String> query, Map<String, String> pathVars, String body, Store.User user) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.pathVars = pathVars;
        this.body = body;
        this.user = user;
    }

    /** Query value, or null when absent or empty. */
    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String path(String name) {
        return pathVars.get(name);
    }

    int qInt(String name, int def) {
        String v = q(name);
        if (v == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " 不是数字: " + v);
        }
    }

    double qDouble(String name, double def) {
        String v = q(name);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " 不是数字: " + v);
        }
    }

    JsonElement json() {
        if (body == null || body.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new BadRequest("请求体不是合法的 JSON");
        }
    }

    /** Thrown by handlers for a malformed call; the server answers it with code 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
