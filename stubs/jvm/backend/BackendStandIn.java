// Stand-in for the booking backend, which this machine lacks: a small HTTP server on 127.0.0.1.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Serves the calls the app's PublicApi and AuthorizedApi declare, from the users and bookings in a
 * data file (setting "backend.data", default data.json beside this file):
 * POST /api/auth/login, GET /api/bookings/{id}, POST /api/bookings/check-in. Sign-in checks the
 * number and password and sets a session cookie; the booking calls need that cookie, else 401.
 * Changes are kept in memory for as long as the server runs. Port: setting "backend.port"
 * (default 8089; 0 picks a free one).
 */
public final class BackendStandIn {
    public static final String DEFAULT_DATA = "stubs/jvm/backend/data.json";
    public static final int DEFAULT_PORT = 8089;
    static final String COOKIE = "SESSION";

    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    private final JsonAdapter<Map<String, Object>> mapJson =
            moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private final List<Map<String, Object>> users;
    private final Map<String, Map<String, Object>> bookings = new LinkedHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private HttpServer server;

    @SuppressWarnings("unchecked")
    public BackendStandIn(Path dataFile) throws IOException {
        Map<String, Object> data = mapJson.fromJson(Files.readString(dataFile));
        users = (List<Map<String, Object>>) data.get("users");
        for (Object booking : (List<Object>) data.get("bookings")) {
            Map<String, Object> b = (Map<String, Object>) booking;
            bookings.put((String) b.get("id"), b);
        }
    }

    /** Starts on 127.0.0.1 and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is to call, with the setting that points the app at it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server from the settings and returns it. */
    public static BackendStandIn startFromSettings() throws IOException {
        BackendStandIn backend = new BackendStandIn(Paths.get(System.getProperty("backend.data", DEFAULT_DATA)));
        backend.start(Integer.getInteger("backend.port", DEFAULT_PORT));
        return backend;
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = startFromSettings();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("/api/auth/login")) {
                login(exchange);
            } else if (path.startsWith("/api/bookings/")) {
                String phone = sessions.get(sessionOf(exchange));
                if (phone == null) {
                    error(exchange, 401, "UNAUTHORIZED", "Your session has expired. Please sign in again.");
                } else if (method.equals("POST") && path.equals("/api/bookings/check-in")) {
                    checkIn(exchange);
                } else if (method.equals("GET")) {
                    booking(exchange, path.substring("/api/bookings/".length()));
                } else {
                    error(exchange, 405, "METHOD_NOT_ALLOWED", "Method not allowed");
                }
            } else {
                error(exchange, 404, "NOT_FOUND", "No such endpoint: " + path);
            }
        } catch (RuntimeException | IOException e) {
            error(exchange, 400, "BAD_REQUEST", "Malformed request");
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, Object> body = mapJson.fromJson(read(exchange));
        for (Map<String, Object> user : users) {
            if (user.get("mobileNumber").equals(body.get("mobileNumber"))
                    && user.get("password").equals(body.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, (String) user.get("mobileNumber"));
                exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("name", user.get("name"));
                data.put("mobileNumber", user.get("mobileNumber"));
                success(exchange, data);
                return;
            }
        }
        error(exchange, 401, "INVALID_CREDENTIALS", "Invalid mobile number or password");
    }

    private void booking(HttpExchange exchange, String id) throws IOException {
        Map<String, Object> booking;
        synchronized (bookings) {
            booking = bookings.get(id);
        }
        if (booking == null) {
            error(exchange, 404, "BOOKING_NOT_FOUND", "No booking found with id " + id);
        } else {
            synchronized (bookings) {
                success(exchange, booking);
            }
        }
    }

    /** Sets the given seats of the booking to CHECKED_IN or NO_SHOW; only CONFIRMED seats change. */
    @SuppressWarnings("unchecked")
    private void checkIn(HttpExchange exchange) throws IOException {
        Map<String, Object> body = mapJson.fromJson(read(exchange));
        String status = (String) body.get("status");
        List<Object> seatIds = (List<Object>) body.get("bookingSeatIds");
        if (!"CHECKED_IN".equals(status) && !"NO_SHOW".equals(status)) {
            error(exchange, 400, "INVALID_STATUS", "Status must be CHECKED_IN or NO_SHOW");
            return;
        }
        if (seatIds == null || seatIds.isEmpty()) {
            error(exchange, 400, "NO_SEATS", "Select at least one passenger");
            return;
        }
        synchronized (bookings) {
            Map<String, Object> booking = bookings.get((String) body.get("bookingId"));
            if (booking == null) {
                error(exchange, 404, "BOOKING_NOT_FOUND", "No booking found with id " + body.get("bookingId"));
                return;
            }
            Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
            for (Object slot : (List<Object>) booking.get("slots")) {
                for (Object seat : (List<Object>) ((Map<String, Object>) slot).get("seats")) {
                    seats.put((String) ((Map<String, Object>) seat).get("id"), (Map<String, Object>) seat);
                }
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Object seatId : seatIds) {
                Map<String, Object> seat = seats.get(seatId);
                if (seat == null) {
                    error(exchange, 400, "SEAT_NOT_IN_BOOKING", "Seat " + seatId + " is not part of this booking");
                    return;
                }
                if (!"CONFIRMED".equals(seat.get("bookingSeatStatus"))) {
                    error(exchange, 409, "SEAT_NOT_CONFIRMED",
                            "Seat " + seatId + " is already " + seat.get("bookingSeatStatus"));
                    return;
                }
                chosen.add(seat);
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            for (Map<String, Object> seat : chosen) {
                seat.put("bookingSeatStatus", status);
                seat.put("updatedAt", now);
            }
            success(exchange, booking);
        }
    }

    private static String sessionOf(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(COOKIE)) {
                        return pair[1];
                    }
                }
            }
        }
        return "";
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private void success(HttpExchange exchange, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "success");
        body.put("data", data);
        send(exchange, 200, body);
    }

    private void error(HttpExchange exchange, int code, String errorCode, String title) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("traceId", UUID.randomUUID().toString());
        error.put("code", errorCode);
        error.put("title", title);
        error.put("errors", List.of(title));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "error");
        body.put("error", error);
        send(exchange, code, body);
    }

    private void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
