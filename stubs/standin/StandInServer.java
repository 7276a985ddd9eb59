// Stand-in for the app's game server, which can't be had: a plain HTTP API and lobby socket on this machine,
// answering from its own state (users, tokens, rooms, wallets). Start it with main(), or start(port) in a test.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** A route answers a call with the bean that becomes the JSON body (a String is sent as HTML, bytes as a PNG). */
    public interface Route {
        Object handle(Call call);
    }

    /** One request: its path, its parameters (query, form or JSON body) and the signed-in user. */
    public static class Call {
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public State.User user;

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }
    }

    public final State state = new State();
    public final LobbySocket lobby = new LobbySocket(state);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url() + ", lobby socket " + server.lobby.address());
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.lobby.start();
        server.state.socketTcp = server.lobby.address();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.createContext("/", server::serve);
        server.http.start();
        StartRoutes.register(server);
        DollsRoutes.register(server);
        FindRoutes.register(server);
        HomeRoutes.register(server);
        PayRoutes.register(server);
        ProfileRoutes.register(server);
        GameRoutes.register(server);
        MyRoutes.register(server);
        ShopRoutes.register(server);
        TaskRoutes.register(server);
        ShareRoutes.register(server);
        ArenaRoutes.register(server);
        QuizRoutes.register(server);
        return server;
    }

    public void stop() {
        http.stop(0);
        lobby.stop();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A route for signed-in users: a missing or stale token gets code 2. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that needs no sign-in. */
    public void openRoute(String path, Route route) {
        routes.put(path, route);
        openRoutes.put(path, route);
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("msg", "ok");
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        } finally {
            busy.decrementAndGet();
        }
    }

    /** Whether a request is being answered. */
    public boolean busy() {
        return busy.get() > 0;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    call.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            parseForm(body, call.params);
        }
        Object answer;
        Route route = routes.get(call.path);
        synchronized (state) {
            call.user = state.userByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route == null) {
                answer = fail(404, "no such api: " + call.path);
            } else if (call.user == null && !openRoutes.containsKey(call.path)) {
                answer = fail(2, "please sign in");
            } else {
                answer = route.handle(call);
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png"
                : answer instanceof String ? "text/html; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
