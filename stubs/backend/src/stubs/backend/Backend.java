/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Backend: an HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) with one handler per
 * endpoint of the app's Retrofit interface network/ApiEndPoints.kt, all answering from the
 * in-memory Store. It also serves uploaded pictures under /media/ and the files the app's S3
 * replacement wrote under /bucket/ (its folder, TransferUtility.bucketRoot()).
 */
package stubs.backend;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** No header needed (key/generatekey only). */
    static final int OPEN = 0;
    /** A valid x_api_key header (the general/* account calls). */
    static final int KEY = 1;
    /** A valid x_api_key and a valid access_token header (everything else). */
    static final int TOKEN = 2;

    private static final class Route {
        final String method;
        final int auth;
        final Handler handler;

        Route(String method, int auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile String minimumAppVersion;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs.backend.Backend <port>");
            System.exit(2);
        }
        Backend backend = start(Integer.parseInt(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    /** Starts a backend with empty data on 127.0.0.1:port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        File mediaDir = Files.createTempDirectory("lanvaza-media").toFile();
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort() + "/", mediaDir);
        new Accounts(store).register(this);
        new Profiles(store).register(this);
        new HomeTasks(store).register(this);
        new Stories(store).register(this);
        new Groups(store).register(this);
        new Notifications(store).register(this);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the base URL for the app's Retrofit client. */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** Stops the server and deletes its media folder. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(store.mediaDir.toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException ignored) {
            // Only a temporary folder is left behind.
        }
    }

    /**
     * Takes the pushes queued for the account with this email (oldest first): the data a messaging
     * server would deliver as a RemoteMessage to that user's MyFirebaseMessagingService.
     */
    public java.util.List<Map<String, String>> takePushes(String email) {
        synchronized (store) {
            Store.User user = store.userByEmail(email);
            java.util.List<Map<String, String>> list = user == null ? null : store.pushes.remove(user.id);
            return list == null ? new java.util.ArrayList<>() : list;
        }
    }

    /** method null accepts GET and POST alike. */
    void route(String method, String path, int auth, Handler handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/media/")) {
                sendFile(exchange, store.mediaDir, path.substring("/media/".length()));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/bucket/")) {
                sendFile(exchange, TransferUtility.bucketRoot(), path.substring("/bucket/".length()));
                return;
            }
            Route route = routes.get(path.substring(1));
            if (route == null) {
                sendJson(exchange, Reply.http(404, "No such endpoint: " + path));
                return;
            }
            if (route.method != null && !route.method.equals(method)) {
                sendJson(exchange, Reply.http(405, "Use " + route.method + " for " + path));
                return;
            }
            Request request = Request.parse(exchange);
            Reply reply;
            synchronized (store) {
                reply = answer(route, request);
            }
            sendJson(exchange, reply);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, Reply.http(500, "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    /**
     * The lowest app version (the app's "version" header, e.g. "1.0.10") still served; older apps
     * get 426 Upgrade Required on every call. null (the default) serves every version.
     */
    public void setMinimumAppVersion(String version) {
        minimumAppVersion = version;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Reply answer(Route route, Request request) throws Exception {
        String minimum = minimumAppVersion;
        String version = request.header("version");
        if (minimum != null && (version == null || compareVersions(version, minimum) < 0)) {
            return Reply.http(426, "Please update the app to version " + minimum + " or later");
        }
        if (route.auth >= KEY) {
            String key = request.header("x_api_key");
            if (key == null || !store.apiKeys.contains(key)) return Reply.http(401, "Invalid API key");
        }
        if (route.auth == TOKEN) {
            String token = request.header("access_token");
            Store.User user = store.userForToken(token);
            if (user == null) return Reply.http(401, "Session expired, please log in again");
            request.user = user;
            request.token = token;
        }
        return route.handler.handle(request);
    }

    private void sendJson(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = gson.toJson(Store.obj("success", reply.success, "message", reply.message, "data", reply.data))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange exchange, File dir, String relative) throws IOException {
        File root = dir.getCanonicalFile();
        File file = new File(root, relative).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            sendJson(exchange, Reply.http(404, "No such file: " + relative));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
