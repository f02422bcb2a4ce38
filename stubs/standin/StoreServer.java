// Stand-in for the app's backend (kernel sign-in, store server, activation server): a loopback HTTP server that answers from the replies a test or run gives it, records every request, and always refuses device activation and the licensed-products check.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * A small HTTP server on 127.0.0.1 (ephemeral port) standing in for the servers the app calls.
 * It holds no data of its own: each request is answered from the reply given for its method and
 * path, 404 with no body where none was given. Every request is recorded.
 * <p>
 * A path is matched without its query. In a path, {@code {name}} matches any run of characters
 * other than '/', and {@code *} matches anything (so "/rws/*" matches by prefix). When several
 * replies match, the one given last answers, so a test can change a reply as it goes.
 * <p>
 * Device activation (any path with a {@code register} segment: {@code .../register/{code}},
 * {@code .../register/migratedevice}) and the
 * licensed-products calls ({@code .../auth/user/licensedproducts.json},
 * {@code .../auth/license/products.rest}, {@code .../auth/license/products.rest.json}, in any letter
 * case and with trailing slashes) are always
 * refused, whatever replies were given: 403 with the body {@code {"status":"ER"}}.
 * <pre>
 * StoreServer server = StoreServer.start();
 * server.on("POST", "/rws/controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/{type}.json")
 *         .reply(200, contextJson).header("Set-Cookie", "JSESSIONID=1; Path=/");
 * server.on("GET", "/kernel/views/authenticate/M/*")
 *         .reply(302, "").header("Location", server.url("/kernel/done")).header("Set-Cookie", "a=b");
 * String storeUrl = server.url("/rws/");  // the address the app is pointed at
 * ...
 * StoreServer.Request sent = server.await("POST", "*mobileschedulecontext*", 5000);
 * server.close();
 * </pre>
 */
public final class StoreServer implements Closeable {
    /** Any path with a "register" segment: the activation call, whatever code was put after it. */
    private static final Pattern ACTIVATION = Pattern.compile("(?i)(.*/)?register(/.*)?");
    private static final Pattern LICENSED_PRODUCTS =
            Pattern.compile("(?i).*/auth/(user/licensedproducts\\.json|license/products\\.rest(\\.json)?)/*");
    private static final String REFUSAL = "{\"status\":\"ER\"}";

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Request> requests = new ArrayList<>();

    private StoreServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /**
     * Starts a server on the loopback address and an ephemeral port; its threads are daemons.
     */
    public static StoreServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "StoreServer");
            thread.setDaemon(true);
            return thread;
        });
        StoreServer storeServer = new StoreServer(httpServer, executor);
        httpServer.createContext("/", storeServer::handle);
        httpServer.setExecutor(executor);
        httpServer.start();
        return storeServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The full address of a path on this server, e.g. url("/rws/") gives "http://127.0.0.1:port/rws/".
     */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /**
     * Gives the reply for a method ("GET", "POST", ...; "*" for any) and a path pattern. The reply
     * is 200 with no body until {@link Route#reply} sets it.
     */
    public Route on(String method, String path) {
        Route route = new Route(method, path);
        routes.add(route);
        return route;
    }

    /**
     * Every request received so far, oldest first.
     */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The requests received so far whose method ("*" for any) and path match, oldest first.
     */
    public List<Request> requests(String method, String path) {
        Pattern pattern = compile(path);
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (matches(method, pattern, request)) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * The first request whose method ("*" for any) and path match, waiting up to timeoutMillis for
     * one to arrive; null if none does.
     */
    public Request await(String method, String path, long timeoutMillis) throws InterruptedException {
        Pattern pattern = compile(path);
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (true) {
                for (Request request : requests) {
                    if (matches(method, pattern, request)) {
                        return request;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                requests.wait(left);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static boolean refused(String path) {
        return path != null && (ACTIVATION.matcher(path).matches() || LICENSED_PRODUCTS.matcher(path).matches());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                    new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (requests) {
                requests.add(request);
                requests.notifyAll();
            }
            if (refused(path) || refused(exchange.getRequestURI().getRawPath())) {
                // The activation task reads only the body (status other than "OK": not
                // activated); the licence calls read only the HTTP status (not successful: no
                // licence).
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                send(exchange, 403, REFUSAL);
                return;
            }
            Route route = null;
            for (int i = routes.size() - 1; i >= 0 && route == null; i--) {
                if (matches(routes.get(i).method, routes.get(i).pattern, request)) {
                    route = routes.get(i);
                }
            }
            if (route == null) {
                send(exchange, 404, "");
                return;
            }
            boolean typed = false;
            for (String[] header : route.headers) {
                exchange.getResponseHeaders().add(header[0], header[1]);
                typed |= "Content-Type".equalsIgnoreCase(header[0]);
            }
            if (!typed && !route.body.isEmpty()) {
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            }
            send(exchange, route.status, route.body);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        boolean noBody = bytes.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static boolean matches(String method, Pattern pattern, Request request) {
        return ("*".equals(method) || request.method.equalsIgnoreCase(method))
                && pattern.matcher(request.path).matches();
    }

    /**
     * "{name}" becomes "[^/]*", "*" becomes ".*", everything else is literal.
     */
    private static Pattern compile(String path) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            int close = c == '{' ? path.indexOf('}', i) : -1;
            if (c == '*' || close != -1) {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '*' ? ".*" : "[^/]*");
                i = c == '*' ? i : close;
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return Pattern.compile(regex.toString());
    }

    /**
     * The reply for one method and path pattern: a status, a body and any response headers
     * (Set-Cookie, Location, Content-Type, ...). A body is sent as JSON unless a Content-Type
     * header is given.
     */
    public static final class Route {
        private final String method;
        private final Pattern pattern;
        private final List<String[]> headers = new CopyOnWriteArrayList<>();
        private volatile int status = 200;
        private volatile String body = "";

        private Route(String method, String path) {
            this.method = method;
            this.pattern = compile(path);
        }

        public Route reply(int status, String body) {
            this.status = status;
            this.body = body == null ? "" : body;
            return this;
        }

        /**
         * Adds a response header; a name given twice is sent twice (e.g. two Set-Cookie).
         */
        public Route header(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }
    }

    /**
     * One request as the server received it.
     */
    public static final class Request {
        private final String method;
        private final String path;
        private final String query;
        private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private final String body;

        private Request(String method, String path, String query, Map<String, List<String>> headers,
                        String body) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                this.headers.put(header.getKey(), Collections.unmodifiableList(new ArrayList<>(header.getValue())));
            }
            this.body = body;
        }

        public String method() {
            return method;
        }

        /**
         * The decoded path, without the query.
         */
        public String path() {
            return path;
        }

        /**
         * The raw query string, "" when there is none.
         */
        public String query() {
            return query;
        }

        /**
         * The first value of a header (name in any case), or null.
         */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public Map<String, List<String>> headers() {
            return Collections.unmodifiableMap(headers);
        }

        public String body() {
            return body;
        }

        /**
         * The first value of a query parameter or, for a form-encoded body, of a form field;
         * decoded; null if absent.
         */
        public String param(String name) {
            String value = find(query, name);
            String type = header("Content-Type");
            if (value == null && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                value = find(body, name);
            }
            return value;
        }

        private static String find(String encoded, String name) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                if (key.equals(name)) {
                    return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query);
        }
    }
}
