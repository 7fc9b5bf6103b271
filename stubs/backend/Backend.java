// Stands in for the app's HTTP backend (its api, udb, arbiter, im and live hosts): a local server on the JDK's
// HTTP server that answers in the app's envelope {code, status, msg, data} from in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {

    /** One request as the handlers see it: query, form and JSON body parameters merged by name. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final JsonElement body;
        public final String token;
        /** The request body as sent (e.g. a multipart upload). */
        public byte[] bytes = new byte[0];

        Call(String method, String path, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name, long fallback) {
            try {
                return Long.parseLong(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** A refusal in the app's terms: the envelope carries the code and message instead of data. */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope (e.g. a file the app downloads). */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer server;
    public final Store store = new Store();

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of the loopback address, with every endpoint registered. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Backend backend = new Backend(server);
        server.createContext("/", backend::serve);
        server.start();
        Endpoints.registerAll(backend);
        return backend;
    }

    public String url() {
        // under /app/, so that a path the app writes with a leading slash ("//api/...") still reaches it
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a handler for a path (without the leading slash), whatever host the app addressed. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().replaceAll("^/+(app/+)?", "");
        String method = exchange.getRequestMethod();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = readAll(exchange.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8);
        JsonElement json = null;
        if (type != null && type.contains("json") && !text.isEmpty()) {
            json = JsonParser.parseString(text);
        }
        Call call = new Call(method, raw, json, exchange.getRequestHeaders().getFirst("token"));
        call.bytes = bytes;
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(text, call.params);
        }
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    call.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        Handler handler = routes.get(method + " " + raw);
        JsonObject envelope = new JsonObject();
        Object plain = null;
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope.addProperty("code", "404");
            envelope.addProperty("msg", "no such endpoint: " + method + " " + raw);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                plain = data instanceof Raw ? ((Raw) data).body : null;
                envelope.addProperty("code", "SUCCESS");
                envelope.addProperty("status", "0");
                envelope.addProperty("msg", "success");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (Fail fail) {
                envelope.addProperty("code", fail.code);
                envelope.addProperty("status", fail.code);
                envelope.addProperty("msg", fail.getMessage());
            }
        }
        byte[] answer = GSON.toJson(plain != null ? plain : envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
