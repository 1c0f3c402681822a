/*
 * Stand-in for the app's backend, which can't be had on this machine: the Facade API (FacadeService), the App API
 * (AppService), the Doc API (DocService), the config store (ConfigService), the domain health check
 * (DomainHealthCheckService) and the zip packages the app downloads (configuration, announcements, in-app update,
 * Move+). This file is the HTTP server and its router; the handlers are grouped by domain in the *Routes files and
 * keep their data in State. Sign-in, OTP and WebAuthn are a plain sign-in stand-in (see AuthRoutes).
 *
 * Start it in-process with Backend.start(0, seedFile) (tests) or from the command line with
 * `java -cp <classpath> backend.Backend [port] [seed.json]` (README). It binds 127.0.0.1 only. The app reaches it
 * through the URLs in the configuration it serves: every "${BACKEND_URL}" in the configuration files (PackageRoutes) becomes
 * url(); facadeUrl(), appUrl() and docUrl() are the API base URLs ({baseUrl} of the Retrofit services).
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    static final ObjectMapper JSON = new ObjectMapper();
    /** Mount points of the three APIs; the rest of the path is the endpoint's own path. */
    private static final Pattern MOUNT = Pattern.compile("^/(facade|app|doc)(/.*)$");

    private final State state;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private Backend(HttpServer server, State state) {
        this.server = server;
        this.state = state;
        AuthRoutes.register(this);
        UserRoutes.register(this);
        HealthRoutes.register(this);
        ChallengeRoutes.register(this);
        InboxRoutes.register(this);
        PackageRoutes.register(this);
        DsaRoutes.register(this);
        PageRoutes.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /** Binds 127.0.0.1:port (0 = a free port), loads the seed file when given, and starts serving. */
    public static Backend start(int port, File seed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server, new State());
        backend.state.baseUrl = backend.url();
        if (seed != null) backend.state.load(seed);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String facadeUrl() { return url() + "/facade"; }

    public String appUrl() { return url() + "/app"; }

    public String docUrl() { return url() + "/doc"; }

    public State state() { return state; }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : null;
        Backend backend = start(port, seed);
        System.out.println("[backend] serving " + backend.url() + " (facade " + backend.facadeUrl() + ")");
    }

    // ---- routing

    interface Handler {
        /** Returns a JSON tree or object (200), a Reply, or null (204). */
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) { }

    /** pattern is a path such as "/Challenges/{challengeId}/checkIn". */
    void route(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder regex = new StringBuilder("^");
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last))).append("$");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Matcher mount = MOUNT.matcher(path);
            if (mount.matches()) path = mount.group(2);
            reply = dispatch(exchange, path);
        } catch (Fail f) {
            reply = Reply.json(f.status, f.body());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, new Fail(500, String.valueOf(e)).body());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        boolean empty = reply.body.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange, String path) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), decode(m.group(i + 1)));
            Call call = new Call(this, exchange, params);
            Object result;
            synchronized (state) {
                result = route.handler.handle(call);
            }
            if (result == null) return new Reply(204, "application/json", new byte[0]);
            if (result instanceof Reply r) return r;
            return Reply.json(200, result);
        }
        throw new Fail(pathKnown ? 405 : 404, "no endpoint " + exchange.getRequestMethod() + " " + path);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- request and reply

    /** One request: query, headers, path parameters and body, and the signed-in user its token names. */
    static final class Call {
        final Backend backend;
        final State state;
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;

        Call(Backend backend, HttpExchange exchange, Map<String, String> path) throws IOException {
            this.backend = backend;
            this.state = backend.state;
            this.exchange = exchange;
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) query.put(decode(pair), "");
                    else query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String q(String name) {
            return query.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonNode json() throws IOException {
            if (body.length == 0) throw new Fail(400, "request body expected");
            return JSON.readTree(body);
        }

        /** The user that the MAuthorization token (with or without "Bearer ") belongs to; otherwise 401 with code 2000, which signs the app out. */
        ObjectNode user() {
            String token = token();
            ObjectNode user = token == null ? null : state.userByToken(token);
            if (user == null) throw new Fail(401, "Authorization Required", 2000);
            return user;
        }

        String token() {
            String token = header("MAuthorization");
            return token != null && token.startsWith("Bearer ") ? token.substring(7) : token;
        }

        /** The multipart body's first part: its file name and bytes. */
        Map.Entry<String, byte[]> part() {
            String type = header("Content-Type");
            int boundaryIndex = type == null ? -1 : type.indexOf("boundary=");
            if (boundaryIndex < 0) throw new Fail(400, "multipart body expected");
            byte[] delimiter = ("--" + type.substring(boundaryIndex + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiterText = new String(delimiter, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(delimiterText);
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + delimiterText, headersEnd);
            if (start < 0 || headersEnd < 0 || end < 0) throw new Fail(400, "no file part");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(start, headersEnd));
            byte[] data = new byte[end - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, data, 0, data.length);
            return Map.entry(name.find() ? name.group(1) : "file", data);
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /** A page the app's web view shows. */
        static Reply html(String page) {
            return new Reply(200, "text/html", page.getBytes(StandardCharsets.UTF_8));
        }

        /** A redirect, as a web login's answer. */
        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/html", new byte[0]);
            reply.location = location;
            return reply;
        }

        static Reply json(int status, Object value) {
            try {
                return new Reply(status, "application/json", JSON.writeValueAsBytes(value));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An error answer in the shape of the app's ErrorMessage model. */
    static final class Fail extends RuntimeException {
        final int status;
        final Integer errorCode;
        final ObjectNode data = JSON.createObjectNode();

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, Integer errorCode) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }

        ObjectNode body() {
            ObjectNode root = JSON.createObjectNode();
            ObjectNode error = root.putObject("error");
            error.put("statusCode", String.valueOf(status));
            error.put("name", status == 401 ? "Unauthorized" : "Error");
            error.put("message", getMessage());
            if (errorCode != null) error.set("data", data.put("status", "failed").put("errorCode", errorCode));
            return root;
        }
    }
}
