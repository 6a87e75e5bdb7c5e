// Stand-in for the app's backend (not reachable here): the stand-in server's route table,
// method + path pattern ("a/{var}/b", relative to the base URL) -> handler.
package mallserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {
    interface Handler {
        JsonObject handle(Request request);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String pattern, boolean needsUser, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.needsUser = needsUser;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    found.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            vars.putAll(found);
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route open to everyone; the handler still sees the user when a known token came. */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route that answers Reply.NEED_LOGIN unless a known Login-Token came. */
    void user(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** The matching route with its path variables filled into vars, or null. */
    Route find(String method, String path, Map<String, String> vars) {
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (r.matches(method, parts, vars)) {
                return r;
            }
        }
        return null;
    }
}
