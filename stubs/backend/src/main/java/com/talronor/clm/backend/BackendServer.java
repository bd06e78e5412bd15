// Stand-in for the app's back end, for running and testing the app on this machine:
// one HTTPS listener on 127.0.0.1 serving the SOAP MobileService and the REST calls, state in memory.
package com.talronor.clm.backend;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Start it with {@link #start(int, String, String)} (port 0 picks a free port, see {@link #port()})
 * or from the command line:
 * {@code java -cp clm-backend-1.0.jar:gson-2.8.9.jar com.talronor.clm.backend.BackendServer --port 8443
 * --keystore stubs/backend/target/cert/backend-keystore.p12 --password changeit}
 * (or the system properties backend.port, backend.keystore, backend.keystorePassword).
 *
 * <p>Paths: a POST to any path ending in /MobileService/ (e.g. /sk-ws/services/MobileService/,
 * /cminew/services/MobileService/) is a SOAP call; a path below /…/MobileService/ or /webservice/
 * (or directly below /) is a REST call of RemoteRepository. /backend/… are helpers for tests:
 * GET /backend/outbox, POST /backend/confirm (login[, password]), POST /backend/reset.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8443;
    public static final String DEFAULT_KEYSTORE = "stubs/backend/target/cert/backend-keystore.p12";
    public static final String DEFAULT_PASSWORD = "changeit";

    private final HttpsServer server;
    private final ExecutorService executor;
    private volatile Store store = Store.seed();

    private BackendServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a freshly seeded server on 127.0.0.1:port with the PKCS12 keystore given. */
    public static BackendServer start(int port, String keystorePath, String keystorePassword) throws IOException {
        SSLContext ssl;
        try (InputStream in = new FileInputStream(keystorePath)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, keystorePassword.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, keystorePassword.toCharArray());
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot load keystore " + keystorePath + ": " + e, e);
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "clm-backend");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(executor);
        BackendServer b = new BackendServer(https, executor);
        https.createContext("/", b::serve);
        https.start();
        return b;
    }

    /** The port actually listened on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to put in place of the app's scheme, host and port: https://localhost:port/ */
    public String baseUrl() {
        return "https://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Forgets every change and session: the state is the seed again. */
    public void reset() {
        store = Store.seed();
    }

    /** Mails, contacts, orders, reservations the back end recorded, oldest first (as JSON text). */
    public String outboxJson() {
        Store s = store;
        synchronized (s) {
            JsonArray a = new JsonArray();
            for (JsonObject o : s.outbox) a.add(o.deepCopy());
            return new Gson().toJson(a);
        }
    }

    /** Finishes an enrolment as the e-mail link would: the account becomes active. */
    public boolean confirmEnrollment(String login, String newPassword) {
        Store s = store;
        synchronized (s) {
            JsonObject c = s.customer(login);
            if (c == null || !"PENDING".equals(Store.str(c, "status", ""))) return false;
            c.addProperty("status", "ACTIVE");
            c.remove("confirmationToken");
            if (newPassword != null && !newPassword.isEmpty()) c.addProperty("password", newPassword);
            return true;
        }
    }

    /** A customer's record as the stand-in holds it now (JSON text: tokens, message states, …), or null. */
    public String customerJson(String login) {
        Store s = store;
        synchronized (s) {
            JsonObject c = s.customer(login);
            return c == null ? null : new Gson().toJson(c);
        }
    }

    /** The current password of a customer (after recovery, enrolment, change), or null. */
    public String passwordOf(String login) {
        Store s = store;
        synchronized (s) {
            return Store.str(s.customer(login), "password", null);
        }
    }

    /** Turns a rule of the seed's settings on or off until the next reset (e.g. "recaptchaForEnrollment"). */
    public void setting(String name, boolean on) {
        Store s = store;
        synchronized (s) {
            s.settings.addProperty(name, on);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
            if (path.startsWith("/backend/")) {
                admin(ex, path.substring("/backend/".length()), body);
                return;
            }
            String route;
            int ms = path.indexOf("/MobileService");
            int ws = path.indexOf("/webservice/");
            if (ms >= 0) route = path.substring(ms + "/MobileService".length());
            else if (ws >= 0) route = path.substring(ws + "/webservice/".length());
            else route = path;
            route = route.trim();
            while (route.startsWith("/")) route = route.substring(1);
            while (route.endsWith("/")) route = route.substring(0, route.length() - 1);
            route = route.trim();

            if (route.isEmpty() && ms >= 0) {
                if (!"POST".equals(ex.getRequestMethod())) {
                    send(ex, 200, "text/plain; charset=utf-8", "MobileService stand-in: POST SOAP 1.1 envelopes here.\n");
                    return;
                }
                try {
                    String reply = new MobileService(store).handle(headers.get("soapaction"), body);
                    send(ex, 200, "text/xml; charset=utf-8", reply);
                } catch (MobileService.Fault f) {
                    send(ex, 500, "text/xml; charset=utf-8", MobileService.fault(f.getMessage()));
                }
                return;
            }
            RestApi.Reply r = new RestApi(store).handle(route, ex.getRequestURI().getRawQuery(), headers, body);
            if (r.json == null) send(ex, r.status, null, null);
            else send(ex, r.status, "application/json; charset=utf-8", r.json);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    RestApi.error(500, "server_error", String.valueOf(e)).json);
        } finally {
            ex.close();
        }
    }

    private void admin(HttpExchange ex, String what, byte[] body) throws IOException {
        Map<String, String> p = RestApi.form(ex.getRequestURI().getRawQuery());
        p.putAll(RestApi.form(new String(body, StandardCharsets.UTF_8)));
        switch (what) {
            case "outbox":
                send(ex, 200, "application/json; charset=utf-8", outboxJson());
                break;
            case "confirm":
                boolean done = confirmEnrollment(p.getOrDefault("login", ""), p.get("password"));
                send(ex, done ? 200 : 404, "text/plain; charset=utf-8", done ? "confirmed\n" : "no pending enrolment for this login\n");
                break;
            case "reset":
                reset();
                send(ex, 200, "text/plain; charset=utf-8", "reset to the seed\n");
                break;
            default:
                send(ex, 404, "text/plain; charset=utf-8", "unknown helper\n");
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    // ---- command line ----

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("backend.port", DEFAULT_PORT);
        String keystore = System.getProperty("backend.keystore", DEFAULT_KEYSTORE);
        String password = System.getProperty("backend.keystorePassword", DEFAULT_PASSWORD);
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--keystore": keystore = args[i + 1]; break;
                case "--password": password = args[i + 1]; break;
                default: throw new IllegalArgumentException("Unknown option " + args[i] + " (use --port, --keystore, --password)");
            }
        }
        BackendServer b = start(port, keystore, password);
        System.out.println("Back-end stand-in listening on " + b.baseUrl() + " (SOAP: " + b.baseUrl()
                + "sk-ws/services/MobileService/, REST: " + b.baseUrl() + "webservice/ and …/MobileService/<path>)");
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
