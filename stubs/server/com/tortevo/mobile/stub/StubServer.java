/*
 * Stand-in for the app's own server, which is not part of this build: a small HTTP server on
 * com.sun.net.httpserver with in-memory state and the endpoints the app calls. Tests and the
 * README's start run it in-process on localhost, at the address of the app's server_url setting.
 */
package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.tortevo.mobile.Screens;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    public static final int PORT = 8089;

    /**
     * Handles one request; the user is null for requests outside a session.
     */
    public interface Endpoint {
        void handle(Request request) throws IOException;
    }

    public final ObjectMapper mapper = new ObjectMapper();
    /**
     * Requests of an app whose version code (its X-App-Version-Code header) is below this are
     * answered 426 Upgrade Required; 0, the default unless -Dstub.minimumVersionCode is given,
     * serves every version.
     */
    public volatile int minimumVersionCode = Integer.getInteger("stub.minimumVersionCode", 0);
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final HttpServer server;
    public final CheckInEndpoints checkIns;
    public final ConnectedAppsEndpoints connectedApps;
    public final ReferralEndpoints referrals;
    public final DashboardEndpoints dashboard;
    public final RateClubVisitEndpoints clubVisits;

    public StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        open("/api/login", this::login);
        open("/api/standard/login", this::login);
        open("/api/standard/register", this::register);
        checkIns = new CheckInEndpoints(this);
        connectedApps = new ConnectedAppsEndpoints(this);
        NotificationEndpoints.register(this);
        ClubNewsEndpoints.register(this);
        AppRatingEndpoints.register(this);
        ImageEndpoints.register(this);
        referrals = new ReferralEndpoints(this);
        dashboard = new DashboardEndpoints(this);
        clubVisits = new RateClubVisitEndpoints(this);
    }

    /**
     * Serves the path to anyone.
     */
    public void open(String path, Endpoint endpoint) {
        server.createContext(path, exchange -> serve(exchange, endpoint, false));
    }

    /**
     * Serves the path within a session only; other requests are answered 401.
     */
    public void secured(String path, Endpoint endpoint) {
        server.createContext(path, exchange -> serve(exchange, endpoint, true));
    }

    /**
     * Also drops what the app keeps for the life of its process (OkHttp clients, bus listeners):
     * each test runs a new app in the same process.
     */
    public StubServer start() {
        try {
            Screens.freshProcess();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public User addUser(String username, String password) {
        User user = new User(username, password);
        users.put(username, user);
        return user;
    }

    /**
     * Ends every session, as the server does when they expire.
     */
    public void expireSessions() {
        sessions.clear();
    }

    private void login(Request request) throws IOException {
        JsonNode form = request.json();
        User user = users.get(form.path("username").asText());
        if (user == null || !user.password.equals(form.path("password").asText())) {
            request.respond(401, mapper.createObjectNode().put("message", "The e-mail or password is not correct."));
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        request.respond(200, mapper.createObjectNode()
                .put("uuid", user.uuid)
                .put("clubChainName", user.clubChainName)
                .put("homeClubPhone", user.homeClubPhone)
                .put("token", token));
    }

    /**
     * The standard sign-up: adds the user it is sent, who then signs in.
     */
    private void register(Request request) throws IOException {
        JsonNode form = request.json();
        String username = form.path("username").asText();
        String password = form.path("password").asText();
        if (username.isEmpty() || password.isEmpty()) {
            request.respond(400, mapper.createObjectNode().put("message", "Enter an e-mail and a password."));
        } else if (users.putIfAbsent(username, new User(username, password)) != null) {
            request.respond(409, mapper.createObjectNode().put("message", "An account with this e-mail already exists."));
        } else {
            request.respond(200, mapper.createObjectNode());
        }
    }

    private void serve(HttpExchange exchange, Endpoint endpoint, boolean secured) throws IOException {
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            User user = authorization == null ? null : sessions.get(authorization.replace("Bearer ", ""));
            Request request = new Request(exchange, user);
            String versionCode = exchange.getRequestHeaders().getFirst("X-App-Version-Code");
            if (versionCode != null && Integer.parseInt(versionCode) < minimumVersionCode) {
                request.respond(426, mapper.createObjectNode().put("message", "This version of the app is no longer supported."));
            } else if (secured && user == null) {
                request.respond(401, mapper.createObjectNode().put("message", "Not signed in"));
            } else {
                endpoint.handle(request);
            }
        } catch (RuntimeException e) {
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    public static class User {
        public final String username;
        public final String password;
        public final String uuid = UUID.randomUUID().toString();
        public String clubChainName = "Tortevo Fitness";
        public String homeClubPhone = "+15550100";

        User(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    public class Request {
        public final HttpExchange exchange;
        public final User user;

        Request(HttpExchange exchange, User user) {
            this.exchange = exchange;
            this.user = user;
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        public String path() {
            return exchange.getRequestURI().getPath();
        }

        /**
         * The query parameter's decoded value, or null.
         */
        public String query(String name) {
            String query = exchange.getRequestURI().getQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int at = pair.indexOf('=');
                    if (at > 0 && pair.substring(0, at).equals(name)) {
                        return pair.substring(at + 1);
                    }
                }
            }
            return null;
        }

        public JsonNode json() throws IOException {
            return mapper.readTree(exchange.getRequestBody());
        }

        public void respond(int status, Object body) throws IOException {
            byte[] bytes = mapper.writeValueAsBytes(body);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        public void redirect(String location) throws IOException {
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(302, -1);
        }
    }
}
