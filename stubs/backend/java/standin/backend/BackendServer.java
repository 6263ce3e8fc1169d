/*
 * Part of the backend stand-in: one HTTP server on 127.0.0.1 that stands in for all of the app's
 * backend hosts. The app is pointed at it by settings: its dev environment (plain-http hosts) and
 * the JVM's http.proxyHost/http.proxyPort, so each request arrives as a proxied request with an
 * absolute URI and a Host header, and is routed on host and path. Each area's endpoints are an
 * Endpoints class named in META-INF/services/standin.backend.Endpoints.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Answers one routed request. */
    public interface Route {
        void handle(HttpExchange exchange) throws Exception;
    }

    private static final ThreadLocal<HttpExchange> CURRENT = new ThreadLocal<>();

    /** The in-memory state every area works on, seeded from the data file. */
    public final Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** Routes for every path under a folder, by host and folder. */
    private final Map<String, Route> folders = new ConcurrentHashMap<>();
    /** The https side, made by useAsProxy. */
    private TlsTunnel tls;

    private BackendServer(int port) throws IOException {
        store = Store.load();
        for (Endpoints area : ServiceLoader.load(Endpoints.class, Endpoints.class.getClassLoader())) {
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (tls != null) {
            tls.stop();
        }
        executor.shutdownNow();
    }

    /**
     * Makes this server the JVM's HTTP proxy, so every plain-http request of the app reaches it,
     * and its https side (TlsTunnel) the JVM's https proxy.
     */
    public BackendServer useAsProxy() throws IOException {
        tls = new TlsTunnel(this::dispatch, executor);
        tls.useAsProxy();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void route(String host, String path, Route route) {
        routes.put(host + path, route);
    }

    /** A route for every path under folder (which ends with "/") that has no route of its own. */
    public void routeUnder(String host, String folder, Route route) {
        folders.put(host + folder, route);
    }

    /** A Thrift endpoint: the generated Processor of a per-method service, over TBinaryProtocol. */
    public void thrift(String host, String path, TProcessor processor) {
        route(host, path, exchange -> {
            TMemoryBuffer out = new TMemoryBuffer(512);
            processor.process(new TBinaryProtocol(new TMemoryInputTransport(body(exchange))),
                    new TBinaryProtocol(out));
            reply(exchange, 200, "application/x-thrift", Arrays.copyOf(out.getArray(), out.length()));
        });
    }

    /** A JSON endpoint in the app's JsonCommand protocol. */
    public void json(String host, String path, JsonRoute.Handler handler) {
        route(host, path, new JsonRoute(handler));
    }

    /** A header of the request being answered on this thread. */
    public static String header(String name) {
        return CURRENT.get().getRequestHeaders().getFirst(name);
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    public static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String key = (host == null ? "" : host.replaceFirst(":\\d+$", "")) + uri.getPath();
        Route route = routes.get(key);
        for (Map.Entry<String, Route> folder : folders.entrySet()) {
            if (route == null && key.startsWith(folder.getKey())) {
                route = folder.getValue();
            }
        }
        CURRENT.set(exchange);
        try {
            if (route == null) {
                System.err.println("backend stand-in: no endpoint for " + key);
                reply(exchange, 404, "text/plain", ("no endpoint for " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                route.handle(exchange);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            CURRENT.remove();
            exchange.close();
        }
    }

    /** Starts the server (on the port given, or a free one), prints its port and waits. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }
}
