// Stand-in for the app's REST server (api.example / iot.example, port 8016), for local runs and tests.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP front of the stand-in: a route table over the JDK HttpServer on 127.0.0.1:8016. The
 * account endpoints (login, registration, OTP, existence check, forgotten password) answer with
 * the HTTP status their body's status_code names; the app's repos read those error bodies. Other
 * outcomes the app branches on through a code inside the body come back as HTTP 200 with that
 * code. Missing/wrong tokens get 401, foreign stores 403, unknown ids 404, bad input 400.
 */
public final class StandInServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8016;
    static final String BASE = "http://api.example:8016";
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    /** The product page the app's website string names (About Device > More details). */
    private static final String ABOUT_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>BLETemp</title></head><body>"
            + "<h1>BLETemp</h1><img src=\"/files/about.png\" alt=\"BLETemp gateway\">"
            + "<p>Gateways and battery sensors watch each branch's doors and shutters, cold rooms and energy meters,"
            + " and the app shows their state, alarms and readings.</p></body></html>";

    private final HttpServer http;
    private final State st;
    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    record Reply(int status, byte[] bytes, String type) {
    }

    /** A failed request: HTTP status and {status_code, message} body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Req {
        Matcher path;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String need(String key) {
            String s = str(key);
            if (s == null) throw new Fail(400, key + " is required");
            return s;
        }

        int num(String key) {
            try {
                return Integer.parseInt(need(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " must be a number");
            }
        }

        int queryInt(String key) {
            try {
                return Integer.parseInt(query.getOrDefault(key, "").trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " must be a number");
            }
        }

        int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }
    }

    private StandInServer(State st) throws IOException {
        this.st = st;
        routes();
        http = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server with fresh state read from the data file (system property standin.data). */
    public static StandInServer start() {
        try {
            Path data = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
            return new StandInServer(new State(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        try (var files = Files.list(st.files)) {
            for (Path p : (Iterable<Path>) files::iterator) Files.deleteIfExists(p);
            Files.deleteIfExists(st.files);
        } catch (IOException ignored) {
        }
    }

    /** The last OTP generated (send, resend or forgot password), as the 6 digits sent. */
    public String lastOtp() {
        return st.lastOtp;
    }

    /** A copy of the branch as the stand-in keeps it (armed, alarm_active, horn_active, start_time, ...). */
    public JsonObject branchState(int id) {
        return State.find(st.branches, "id", id).deepCopy();
    }

    /** A copy of the user as the stand-in keeps it (fcm_token, message_status, ...). */
    public JsonObject userState(String email) {
        return st.userByEmail(email).deepCopy();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server on " + HOST + ":" + PORT);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private void add(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            reply = dispatch(ex, method, path.replaceAll("^/+|/+$", ""));
        } catch (Fail f) {
            reply = json(f.status, msg(f.status, f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, msg(500, "Internal server error"));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
        System.out.println(method + " " + path + " " + reply.status);
    }

    private Reply dispatch(HttpExchange ex, String method, String path) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req();
            r.path = m;
            r.query = decode(ex.getRequestURI().getRawQuery());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) {
                r.form = decode(raw);
            } else if (!raw.isBlank()) {
                try {
                    JsonElement e = JsonParser.parseString(raw);
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "Malformed JSON body");
                }
            }
            if (route.auth) r.user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
            return route.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    private JsonObject authenticate(String header) {
        if (header == null || !header.startsWith("JWT ")) throw new Fail(401, "Authentication credentials were not provided.");
        Integer id = st.tokens.get(header.substring(4).trim());
        if (id == null || st.user(id) == null) throw new Fail(401, "Invalid or expired token.");
        return st.user(id);
    }

    static Map<String, String> decode(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static Reply ok(JsonElement body) {
        return json(200, body);
    }

    /** A JSON object from alternating keys and values (String, Number, Boolean, JsonElement, List, null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Answers with the HTTP status that the body's status_code names. */
    static Reply coded(JsonObject body) {
        return json(body.get("status_code").getAsInt(), body);
    }

    static JsonObject msg(int code, String message) {
        return obj("status_code", code, "message", message);
    }

    static String newToken() {
        byte[] b = new byte[20];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonObject branch(JsonObject user, int storeId) {
        JsonObject b = State.find(st.branches, "id", storeId);
        if (b == null) throw new Fail(404, "Store not found");
        if (!st.hasBranch(user, storeId)) throw new Fail(403, "You do not have access to this store");
        return b;
    }

    private void needPermission(JsonObject user) {
        if (!user.get("security_overwrite_permission").getAsBoolean())
            throw new Fail(403, "You do not have security overwrite permission");
    }

    private static boolean is(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static String fullName(JsonObject u) {
        return u.get("first_name").getAsString() + " " + u.get("last_name").getAsString();
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Account: no Authorization header (the user has no token yet).
        add("POST", "auth/login", false, this::login);
        add("POST", "auth/registration", false, this::registration);
        add("POST", "auth/user/otp/send", false, this::sendOtp);
        add("POST", "auth/user/existing/check", false, this::existCheck);
        add("POST", "auth/user/otp/resend", false, this::resendOtp);
        add("POST", "auth/user/otp/verify", false, this::verifyOtp);
        add("POST", "auth/user/forgot/password", false, this::forgotPassword);
        add("POST", "auth/user/reset/password", false, this::resetPassword);
        add("POST", "auth/refresh_token", false, this::refreshToken);
        add("GET", "log/version-info", false, r -> ok(obj("status_code", 200, "message", st.version.get("version_name").getAsString(),
                "version_code", st.version.get("version_code"), "version_name", st.version.get("version_name"))));
        // Public: the app also calls these with no header.
        add("GET", "auth/weather/report", false, r -> ok(obj("status_code", 200, "message", "Weather report", "data", st.weather)));
        add("GET", "antitheft/api/video-paths", false, r -> ok(videos("antitheft")));
        add("GET", "files/([A-Za-z0-9._-]+)", false, this::file);
        add("GET", "reports/(\\d+)/([A-Za-z0-9_-]+)", false, this::report);
        add("GET", "about", false, r -> new Reply(200, ABOUT_PAGE.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        add("POST", "token", false, this::oauthToken);

        add("POST", "auth/user/fcm/token/update", true, this::fcmToken);
        add("POST", "auth/user/password/change", true, this::changePassword);
        add("GET", "auth/user/details/(\\d+)", true, r -> ok(obj("status_code", 200, "data", profile(profileUser(r)))));
        add("POST", "auth/user/details/(\\d+)", true, this::updateProfile);
        add("GET", "auth/notification-control", true, r -> ok(obj("success", true, "status_code", 200,
                "message_status", r.user.get("message_status"), "notification_status", r.user.get("notification_status"),
                "maintenance_status", r.user.get("maintenance_status"))));
        add("POST", "auth/notification-control", true, this::setNotificationControl);
        add("GET", "assets/about-image", true, r -> ok(obj("status_code", 200, "message", "About image", "image", BASE + "/files/about.png")));
        add("GET", "frs/api/video-paths", true, r -> ok(videos("frs")));

        add("GET", "notification/(all|today|yesterday|date_wise)/list/(\\d+)", true, this::notificationList);
        add("POST", "security/history", true, this::history);
        add("GET", "security/alerts/recent", true, this::recentAlerts);
        add("GET", "security/override-log", true, this::overrideLog);

        add("GET", "branch/store-list", true, r -> ok(obj("status_code", 200, "data", branchItems(st.branchesOf(r.user)))));
        add("GET", "branch/branch-list", true, this::branchPage);
        add("GET", "branch/energy-store-list", true, this::energyStores);

        add("GET", "security/store-status", true, this::storeStatus);
        add("POST", "security/arm-disarm", true, this::armDisarm);
        add("POST", "security/stop-alarm", true, this::stopAlarm);
        add("POST", "security/stop-horn", true, this::stopHorn);
        add("POST", "security/update-schedule", true, this::updateSchedule);
        add("PUT", "security/battery-change-date", true, this::batteryChange);
        add("POST", "security/gateway-create", true, this::gatewayCreate);
        add("POST", "security/sensor-create", true, this::sensorCreate);
        add("GET", "security/sensor-type-list", true, r -> ok(obj("status_code", 200, "data", st.sensorTypes)));
        add("GET", "smart/alarm_event_status", true, this::alarmEvents);
        add("POST", "smart/alarm_event_status", true, this::ackAlarmEvents);
        add("POST", "smart/master-arm-disarm", true, this::masterArmDisarm);

        add("GET", "temperature/sensor-overview", true, r -> ok(obj("status_code", 200,
                "data", tempDevices(List.of(branch(r.user, r.queryInt("store_id")))))));
        add("POST", "devices/data/with/assets", true, this::deviceList);
        add("GET", "temperature/temperature-graph-data/(\\d+)", true, this::temperatureGraph);
        add("GET", "energy/energy-data-latest", true, this::energyLatest);
        add("GET", "energy/energy-graph-data/(\\d+)", true, this::energyGraph);
        add("POST", "energy/download-excel", true, this::excel);
    }

    // ---------------------------------------------------------------- account

    private Reply login(Req r) {
        JsonObject u = st.userByEmail(r.str("usr_email"));
        if (u == null) return coded(msg(404, "User not found"));
        if (!u.get("password").getAsString().equals(r.str("password"))) return coded(msg(400, "Password Incorrect"));
        String token = newToken();
        st.tokens.put(token, u.get("id").getAsInt());
        return ok(obj("status_code", 200, "message", "Login successful", "token", token, "user_id", u.get("id"),
                "user_data", obj("first_name", u.get("first_name"), "last_name", u.get("last_name"), "usr_email", u.get("usr_email"),
                        "user_type", u.get("user_type"), "security_overwrite_permission", u.get("security_overwrite_permission"),
                        "user_phone", obj("phn_cell", u.get("phone")))));
    }

    private Reply registration(Req r) {
        String email = r.need("usr_email"), phone = r.need("phone"), password = r.need("password");
        if (st.userByEmail(email) != null || st.userByPhone(phone) != null) return coded(msg(400, "User already exists"));
        JsonObject u = obj("id", st.nextId(st.users, "id"), "first_name", r.str("first_name"), "last_name", r.str("last_name"),
                "usr_email", email.trim(), "phone", phone, "password", password, "user_type", "CORPORATE_USER",
                "security_overwrite_permission", false, "branches", new JsonArray(),
                "message_status", true, "notification_status", true, "maintenance_status", false);
        st.users.add(u);
        return ok(msg(200, "Registration successful"));
    }

    /** Generates and "sends" a fresh 6-digit code for the key (phone or e-mail). */
    private void issueOtp(String key) {
        int code = 100000 + RANDOM.nextInt(900000);
        st.otps.put(key, code);
        st.lastOtpKey = key;
        st.lastOtp = String.valueOf(code);
        System.out.println("OTP for " + key + ": " + code);
    }

    private static String otpKey(String phone, String email) {
        if (phone != null && !phone.isBlank()) return phone.trim();
        if (email != null && !email.isBlank()) return email.trim();
        return null;
    }

    private Reply sendOtp(Req r) {
        String key = otpKey(r.str("phone_number"), r.str("email"));
        if (key == null) return coded(msg(400, "Phone number or email is required"));
        issueOtp(key);
        return ok(msg(200, "OTP sent successfully"));
    }

    private Reply resendOtp(Req r) {
        if (st.lastOtpKey == null) return coded(msg(400, "No OTP request to resend"));
        issueOtp(st.lastOtpKey);
        return ok(msg(200, "OTP resent successfully"));
    }

    private Reply verifyOtp(Req r) {
        int code = r.num("code");
        for (Map.Entry<String, Integer> e : st.otps.entrySet()) {
            if (e.getValue() != code) continue;
            String key = e.getKey();
            st.otps.remove(key);
            JsonObject u = key.contains("@") ? st.userByEmail(key) : st.userByPhone(key);
            return ok(obj("status_code", 200, "message", "OTP verified", "user_id", u == null ? null : u.get("id")));
        }
        return coded(msg(400, "Invalid OTP"));
    }

    private Reply existCheck(Req r) {
        boolean exists = st.userByEmail(r.str("email")) != null || st.userByPhone(r.str("phone")) != null;
        return coded(exists ? msg(200, "User already exists with this email or phone") : msg(404, "User not found"));
    }

    private Reply forgotPassword(Req r) {
        String phone = r.str("phone"), email = r.str("email");
        JsonObject u = st.userByPhone(phone);
        if (u == null) u = st.userByEmail(email);
        if (u == null) return coded(msg(404, "No account found with this phone number or email"));
        issueOtp(u.get("phone").getAsString()); // to the account's phone on record
        return ok(msg(200, "OTP sent to your phone"));
    }

    private Reply resetPassword(Req r) {
        JsonObject u = st.user(r.num("user_id"));
        if (u == null) return coded(msg(404, "User not found"));
        String password = r.need("password");
        if (password.isEmpty()) return coded(msg(400, "Password must not be empty"));
        u.addProperty("password", password);
        return ok(msg(200, "Password reset successfully"));
    }

    /** Form field token; a valid one gets a new token (the old stays valid), else HTTP 400. */
    private Reply refreshToken(Req r) {
        Integer id = st.tokens.get(r.form.getOrDefault("token", ""));
        if (id == null) throw new Fail(400, "Invalid token");
        String token = newToken();
        st.tokens.put(token, id);
        return ok(obj("token", token));
    }

    /** OAuth2 token endpoint for the service-account JWT-bearer grant (Service/AccessToken). */
    private Reply oauthToken(Req r) {
        String assertion = r.form.getOrDefault("assertion", "");
        // Only the grant type and the assertion's shape (three dot-separated base64url segments)
        // are checked here. A token endpoint for the JWT-bearer grant also verifies the
        // assertion's signature and its claims, such as issuer, audience and expiry, before it
        // issues a token. Here any well-formed assertion gets a fresh random access_token.
        if (!"urn:ietf:params:oauth:grant-type:jwt-bearer".equals(r.form.get("grant_type"))
                || !assertion.matches("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+")) {
            return json(400, obj("error", "invalid_grant", "error_description", "Expected a JWT-bearer assertion"));
        }
        return ok(obj("access_token", newToken(), "expires_in", 3600, "token_type", "Bearer"));
    }

    private Reply fcmToken(Req r) {
        String token = r.need("token");
        JsonObject u = r.user;
        String id = r.str("user_id");
        if (id != null && id.matches("\\d+") && st.user(Integer.parseInt(id)) != null) u = st.user(Integer.parseInt(id));
        u.addProperty("fcm_token", token);
        return ok(msg(200, "FCM token updated"));
    }

    private Reply changePassword(Req r) {
        if (!r.user.get("password").getAsString().equals(r.str("old_password")))
            return ok(obj("code", 400, "message", "Old password is incorrect"));
        String next = r.str("new_password");
        if (next == null || next.isEmpty()) return ok(obj("code", 400, "message", "New password must not be empty"));
        r.user.addProperty("password", next);
        return ok(obj("code", 200, "message", "Password changed successfully"));
    }

    private JsonObject profileUser(Req r) {
        JsonObject u = st.user(r.pathInt(1));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private static JsonObject profile(JsonObject u) {
        return obj("first_name", u.get("first_name"), "last_name", u.get("last_name"), "usr_email", u.get("usr_email"),
                "user_phone", obj("phn_cell", u.get("phone")));
    }

    private Reply updateProfile(Req r) {
        JsonObject u = profileUser(r);
        if (r.str("first_name") != null) u.addProperty("first_name", r.str("first_name"));
        if (r.str("last_name") != null) u.addProperty("last_name", r.str("last_name"));
        if (r.str("phn_cell") != null) u.addProperty("phone", r.str("phn_cell"));
        return ok(obj("status_code", 200, "message", "Profile updated successfully", "data", profile(u)));
    }

    private Reply setNotificationControl(Req r) {
        String[][] keys = {{"message", "message_status"}, {"notification", "notification_status"}, {"maintenance", "maintenance_status"}};
        for (String[] k : keys) {
            JsonElement e = r.body.get(k[0]);
            if (e != null && !e.isJsonNull()) r.user.addProperty(k[1], e.getAsBoolean());
        }
        return ok(msg(200, "Notification control updated"));
    }

    // ---------------------------------------------------------------- files and videos

    private JsonObject videos(String kind) {
        JsonArray data = new JsonArray();
        for (JsonObject v : State.list(st.videos.getAsJsonArray(kind)))
            data.add(obj("file_name", v.get("file_name"), "received_at", v.get("received_at"), "url", BASE + "/files/" + v.get("file").getAsString()));
        return obj("status_code", 200, "data", data);
    }

    private Reply file(Req r) throws IOException {
        String name = r.path.group(1);
        Path p = st.files.resolve(name);
        if (name.startsWith(".") || !Files.isRegularFile(p)) throw new Fail(404, "File not found");
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = switch (ext) {
            case "mp4" -> "video/mp4";
            case "jpg" -> "image/jpeg";
            case "png" -> "image/png";
            default -> "application/octet-stream";
        };
        return new Reply(200, Files.readAllBytes(p), type);
    }

    /** An energy report written by excel(), as the .xlsx workbook it is. */
    private Reply report(Req r) throws IOException {
        Path p = st.files.resolve(r.path.group(1) + "_" + r.path.group(2));
        if (!Files.isRegularFile(p)) throw new Fail(404, "Report not found");
        return new Reply(200, Files.readAllBytes(p), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    }

    // ---------------------------------------------------------------- notifications

    private static JsonObject notification(JsonObject n) {
        JsonObject o = n.deepCopy();
        LocalDateTime at = LocalDateTime.parse(n.get("at").getAsString());
        for (String k : new String[]{"type", "days_ago", "time", "at"}) o.remove(k);
        o.addProperty("not_time", at.format(State.TIME));
        o.addProperty("not_date", at.format(State.ISO_DATE));
        return o;
    }

    /** The user's notifications (newest first), optionally of one type ("Temp"/"Security"). */
    private List<JsonObject> notificationsOf(int userId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : State.list(st.notifications))
            if (n.get("not_user_id").getAsInt() == userId && (type == null || type.equals(n.get("type").getAsString()))) out.add(n);
        out.sort(Comparator.comparing((JsonObject n) -> n.get("at").getAsString()).reversed());
        return out;
    }

    private Reply notificationList(Req r) {
        String which = r.path.group(1);
        int userId = r.pathInt(2);
        if (st.user(userId) == null) throw new Fail(404, "User not found");
        LocalDate today = LocalDate.now();
        JsonArray data = new JsonArray();
        for (JsonObject n : notificationsOf(userId, null)) {
            long age = java.time.temporal.ChronoUnit.DAYS.between(LocalDateTime.parse(n.get("at").getAsString()).toLocalDate(), today);
            boolean keep = switch (which) {
                case "today" -> age == 0;
                case "yesterday" -> age == 1;
                case "date_wise" -> age >= 2;
                default -> true;
            };
            if (keep) data.add(notification(n));
        }
        String title = switch (which) {
            case "today" -> "Today";
            case "yesterday" -> "Yesterday";
            case "date_wise" -> "Earlier";
            default -> "All notifications";
        };
        return ok(obj("success", "true", "status_code", 200, "message", title, "data", data));
    }

    /** type "t"/"Temp" or "s"/"Security"; start_date/end_date as yyyy-M-d (padded or not), inclusive. */
    private Reply history(Req r) {
        String type = r.need("type");
        String kind = type.equals("t") || type.equals("Temp") ? "Temp" : type.equals("s") || type.equals("Security") ? "Security" : null;
        if (kind == null) throw new Fail(400, "type must be t (Temp) or s (Security)");
        LocalDate from, to;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("y-M-d");
            from = LocalDate.parse(r.need("start_date").trim(), f);
            to = LocalDate.parse(r.need("end_date").trim(), f);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Dates must be yyyy-MM-dd");
        }
        JsonArray data = new JsonArray();
        for (JsonObject n : notificationsOf(r.user.get("id").getAsInt(), kind)) {
            LocalDate d = LocalDateTime.parse(n.get("at").getAsString()).toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) data.add(notification(n));
        }
        return ok(obj("success", "true", "status_code", 200, "message", kind + " notification history", "data", data));
    }

    private Reply recentAlerts(Req r) {
        LocalDateTime since = LocalDateTime.now().minusHours(24);
        JsonArray data = new JsonArray();
        for (JsonObject n : notificationsOf(r.user.get("id").getAsInt(), "Security"))
            if (LocalDateTime.parse(n.get("at").getAsString()).isAfter(since)) data.add(notification(n));
        return ok(obj("status_code", 200, "message", data.size() + " security alerts in the last 24 hours", "data", data));
    }

    private Reply overrideLog(Req r) {
        JsonArray data = new JsonArray();
        for (int i = st.events.size() - 1; i >= 0; i--)
            if (st.hasBranch(r.user, st.events.get(i).get("store_id").getAsInt())) data.add(st.events.get(i));
        return ok(obj("status_code", 200, "message", "Security override log", "data", data));
    }

    // ---------------------------------------------------------------- branches and security

    /** Network is up when the branch has gateways and all are online; battery is fine when every sensor's was changed within a year. */
    private JsonArray branchItems(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        for (JsonObject b : list) {
            List<JsonObject> gws = State.list(b.getAsJsonArray("gateways"));
            boolean network = !gws.isEmpty() && gws.stream().allMatch(g -> is(g, "online"));
            boolean battery = State.list(b.getAsJsonArray("sensors")).stream().allMatch(s -> s.has("battery_change_date")
                    && LocalDate.parse(s.get("battery_change_date").getAsString(), State.BATTERY_DATE).isAfter(yearAgo));
            out.add(obj("id", b.get("id"), "store_name", b.get("store_name"), "outlet_code", b.get("outlet_code"),
                    "gateway_network", network, "sensor_battery", battery));
        }
        return out;
    }

    private Reply branchPage(Req r) {
        int page = r.query.containsKey("page") ? r.queryInt("page") : 1, size = 10;
        List<JsonObject> all = st.branchesOf(r.user);
        if (page < 1) throw new Fail(400, "page must be 1 or more");
        List<JsonObject> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return ok(obj("status_code", 200, "message", "Branch list", "count", all.size(), "page", page,
                "has_next", page * size < all.size(), "data", branchItems(slice)));
    }

    private Reply energyStores(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.branchesOf(r.user))
            for (JsonObject m : State.list(st.meters))
                if (m.get("branch").getAsInt() == b.get("id").getAsInt()) {
                    out.add(b);
                    break;
                }
        return ok(obj("status_code", 200, "data", branchItems(out)));
    }

    private static String signal(JsonObject device) {
        return LocalDateTime.parse(device.get("last_signal").getAsString()).format(State.DATE_TIME);
    }

    private Reply storeStatus(Req r) {
        JsonObject b = branch(r.user, r.queryInt("store_id"));
        int id = b.get("id").getAsInt();
        JsonArray gateways = new JsonArray(), sensors = new JsonArray();
        for (JsonObject g : State.list(b.getAsJsonArray("gateways"))) {
            JsonObject o = g.deepCopy();
            o.remove("minutes_ago");
            o.remove("last_signal");
            o.addProperty("store", id);
            o.addProperty("last_signal_time", g.has("last_signal") ? signal(g) : null);
            o.addProperty("online_text", is(g, "online") ? "Online" : "Offline");
            gateways.add(o);
        }
        for (JsonObject s : State.list(b.getAsJsonArray("sensors"))) {
            JsonObject o = s.deepCopy();
            for (String k : new String[]{"minutes_ago", "last_signal", "battery_days_ago"}) o.remove(k);
            int type = s.get("sensor_type_id").getAsInt();
            o.addProperty("sensor_type", st.sensorTypeTitle(type));
            o.addProperty("sensor_type_id", String.valueOf(type));
            o.addProperty("store", id);
            o.addProperty("last_signal_time", s.has("last_signal") ? signal(s) : null);
            o.addProperty("online_text", is(s, "online") ? "Online" : "Offline");
            sensors.add(o);
        }
        boolean armed = is(b, "armed");
        String start = b.get("start_time").getAsString(), end = b.get("end_time").getAsString();
        String overall = armed && is(b, "alarm_active") ? "Emergency Mode is ON"
                : !start.isEmpty() && !end.isEmpty() ? "Security Schedule: " + start + " to " + end
                : armed ? "Security is armed" : "Security is disarmed";
        JsonObject ln = b.getAsJsonObject("last_notification");
        JsonObject last = obj("gateway", ln == null ? "" : ln.get("gateway"), "branch_name", b.get("store_name"),
                "branch_address", ln == null ? "" : b.get("address"), "sensor", ln == null ? "" : ln.get("sensor"),
                "message", ln == null ? "No recent activity" : ln.get("message"),
                "created_at", ln == null ? LocalDateTime.now().format(State.DATE_TIME) : ln.get("created_at"),
                "sensor_type", ln == null ? "" : ln.get("sensor_type"));
        return ok(obj("success", true, "status_code", 200, "message", "Store status", "store_name", b.get("store_name"),
                "security_schedule", start + " - " + end, "user_type", r.user.get("user_type"), "overall_msg", overall,
                "start_time", start, "end_time", end, "maintenance_status", armed,
                "security_overwrite_permission", r.user.get("security_overwrite_permission"),
                "alarm_active", is(b, "alarm_active"), "horn_active", is(b, "horn_active"),
                "gateway_list", gateways, "sensor_list", sensors, "last_notification", last,
                "total_gateways", gateways.size(), "total_sensors", sensors.size()));
    }

    private Reply armDisarm(Req r) {
        JsonObject b = branch(r.user, r.queryInt("store_id"));
        needPermission(r.user);
        JsonElement s = r.body.get("security_status");
        if (s == null || s.isJsonNull()) throw new Fail(400, "security_status is required");
        boolean arm = s.getAsBoolean();
        b.addProperty("armed", arm);
        if (!arm) {
            b.addProperty("alarm_active", false);
            b.addProperty("horn_active", false);
        }
        st.event(r.user, b, arm ? "armed" : "disarmed");
        return ok(obj("success", true, "status_code", 200, "message", "Store " + (arm ? "armed" : "disarmed"), "state", arm));
    }

    private Reply stopAlarm(Req r) {
        JsonObject b = branch(r.user, r.queryInt("store_id"));
        if (!is(b, "alarm_active")) return ok(obj("status_code", 200, "message", "No active alarm"));
        b.addProperty("alarm_active", false);
        b.addProperty("alarm_stopped_at", LocalDateTime.now().format(State.DATE_TIME));
        st.event(r.user, b, "alarm stopped");
        return ok(obj("status_code", 200, "message", "Alarm stopped"));
    }

    private Reply stopHorn(Req r) {
        JsonObject b = branch(r.user, r.num("store_id"));
        if (!is(b, "horn_active")) return ok(obj("status_code", 200, "message", "Horn is not active"));
        b.addProperty("horn_active", false);
        b.addProperty("horn_stopped_at", LocalDateTime.now().format(State.DATE_TIME));
        st.event(r.user, b, "horn stopped");
        return ok(obj("status_code", 200, "message", "Horn stopped"));
    }

    /** Times as hh:mm a (e.g. 10:00 PM); an empty one keeps the stored time. */
    private Reply updateSchedule(Req r) {
        JsonObject b = branch(r.user, r.queryInt("store_id"));
        needPermission(r.user);
        String[] keys = {"start_time", "end_time"};
        String[] values = new String[2];
        for (int i = 0; i < 2; i++) {
            String v = r.str(keys[i]);
            if (v == null || v.isBlank()) continue;
            try {
                values[i] = java.time.LocalTime.parse(v.trim().toUpperCase(Locale.ENGLISH), State.TIME).format(State.TIME);
            } catch (DateTimeParseException e) {
                throw new Fail(400, keys[i] + " must look like 10:00 PM");
            }
        }
        if (values[0] == null && values[1] == null) throw new Fail(400, "start_time or end_time is required");
        for (int i = 0; i < 2; i++) if (values[i] != null) b.addProperty(keys[i], values[i]);
        st.event(r.user, b, "schedule set to " + b.get("start_time").getAsString() + " - " + b.get("end_time").getAsString());
        return ok(obj("status_code", 200, "message", "Schedule updated successfully"));
    }

    private Reply batteryChange(Req r) {
        int sensorId = r.num("sensor_id");
        LocalDate date;
        try {
            date = LocalDate.parse(r.need("battery_change_date").trim(), DateTimeFormatter.ofPattern("d-M-yyyy"));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "battery_change_date must be dd-MM-yyyy");
        }
        if (date.isAfter(LocalDate.now())) throw new Fail(400, "battery_change_date must not be in the future");
        for (JsonObject b : State.list(st.branches))
            for (JsonObject s : State.list(b.getAsJsonArray("sensors")))
                if (s.get("id").getAsInt() == sensorId) {
                    branch(r.user, b.get("id").getAsInt());
                    s.addProperty("battery_change_date", date.format(State.BATTERY_DATE));
                    return ok(obj("status_code", 200, "message", "Battery change date updated"));
                }
        throw new Fail(404, "Sensor not found");
    }

    private boolean serialTaken(String listKey, String serial) {
        for (JsonObject b : State.list(st.branches))
            for (JsonObject d : State.list(b.getAsJsonArray(listKey)))
                if (d.get("serial_number").getAsString().equalsIgnoreCase(serial.trim())) return true;
        return false;
    }

    /** New gateways and sensors have not reported yet, so they start offline. */
    private Reply gatewayCreate(Req r) {
        JsonObject b = branch(r.user, r.num("store"));
        String serial = r.need("serial_number");
        if (serialTaken("gateways", serial)) throw new Fail(400, "A gateway with this serial number already exists");
        b.getAsJsonArray("gateways").add(obj("id", st.nextDeviceId("gateways"), "serial_number", serial.trim(),
                "gateway_num", r.str("gateway_num"), "name", r.need("name"), "switch", is(r.body, "switch"),
                "location", r.need("location"), "additional_notes", "", "hit_counter", 0, "delay_time", 30, "online", false));
        return ok(obj("status_code", 200, "message", "Gateway created successfully"));
    }

    private Reply sensorCreate(Req r) {
        JsonObject b = branch(r.user, r.num("store"));
        String serial = r.need("serial_number");
        int type = r.num("sensor_type");
        if (State.find(st.sensorTypes, "id", type) == null) throw new Fail(400, "Unknown sensor_type");
        if (serialTaken("sensors", serial)) throw new Fail(400, "A sensor with this serial number already exists");
        b.getAsJsonArray("sensors").add(obj("id", st.nextDeviceId("sensors"), "serial_number", serial.trim(),
                "sensor_num", r.str("sensor_num"), "sensor_type_id", type, "sensor_model", "", "name", r.need("name"),
                "switch", is(r.body, "switch"), "foot_count", false, "sensor_gateway", null, "alarm_status", false,
                "location", r.need("location"), "delay_time", 10, "online", false,
                "battery_change_date", LocalDate.now().format(State.BATTERY_DATE)));
        return ok(obj("status_code", 200, "message", "Sensor created successfully"));
    }

    private Reply alarmEvents(Req r) {
        JsonArray data = new JsonArray();
        boolean any = false;
        for (JsonObject b : st.branchesOf(r.user)) {
            any |= is(b, "alarm_active");
            data.add(obj("store_id", b.get("id"), "store_name", b.get("store_name"), "alarm_active", is(b, "alarm_active"),
                    "horn_active", is(b, "horn_active"), "armed", is(b, "armed")));
        }
        return ok(obj("status_code", 200, "message", any ? "Active alarm" : "No active alarm", "alarm_event_status", any,
                "acknowledged_at", r.user.get("alarm_ack_at"), "data", data));
    }

    private Reply ackAlarmEvents(Req r) {
        r.user.addProperty("alarm_ack_at", LocalDateTime.now().format(State.DATE_TIME));
        return ok(msg(200, "Alarm event status received"));
    }

    /** maintenance_status true arms, false disarms every store of the user (the status reply's maintenance_status). */
    private Reply masterArmDisarm(Req r) {
        needPermission(r.user);
        JsonElement s = r.body.get("maintenance_status");
        if (s == null || s.isJsonNull()) throw new Fail(400, "maintenance_status is required");
        boolean arm = s.getAsBoolean();
        List<JsonObject> list = st.branchesOf(r.user);
        for (JsonObject b : list) {
            b.addProperty("armed", arm);
            if (!arm) {
                b.addProperty("alarm_active", false);
                b.addProperty("horn_active", false);
            }
            st.event(r.user, b, arm ? "master armed" : "master disarmed");
        }
        return ok(msg(200, list.size() + " stores " + (arm ? "armed" : "disarmed")));
    }

    // ---------------------------------------------------------------- temperature

    private JsonArray tempDevices(List<JsonObject> branches) {
        JsonArray out = new JsonArray();
        for (JsonObject b : branches)
            for (JsonObject d : State.list(st.devices)) {
                if (d.get("branch").getAsInt() != b.get("id").getAsInt()) continue;
                JsonArray sensors = new JsonArray();
                LocalDateTime latest = null;
                for (JsonObject s : State.list(d.getAsJsonArray("sensors"))) {
                    double[] v = st.temperature.get(s.get("serial").getAsString());
                    int i = st.lastIndex(v);
                    if (latest == null || st.timeOf(i).isAfter(latest)) latest = st.timeOf(i);
                    sensors.add(obj("location", s.get("location"), "status", s.has("offline_hours") ? "offline" : "online",
                            "temperature", String.format(Locale.ROOT, "%.1f", v[i])));
                }
                out.add(obj("id", d.get("id"), "name", d.get("name"), "temperature_time", latest == null ? "" : latest.format(State.DATE_TIME),
                        "sensors", sensors));
            }
        return out;
    }

    private Reply deviceList(Req r) {
        JsonObject u = r.user;
        String id = r.str("user_id");
        if (id != null && id.trim().matches("\\d+")) {
            u = st.user(Integer.parseInt(id.trim()));
            if (u == null) throw new Fail(404, "User not found");
        }
        return ok(obj("status_code", 200, "data", tempDevices(st.branchesOf(u))));
    }

    private List<LocalDate> graphDays(Req r) {
        try {
            return State.days(r.query.getOrDefault("type", ""), r.query.get("month-year"));
        } catch (DateTimeParseException e) {
            throw new Fail(400, "month-year must be M-yyyy");
        } catch (IllegalArgumentException e) {
            throw new Fail(400, e.getMessage());
        }
    }

    private Reply temperatureGraph(Req r) {
        JsonObject d = State.find(st.devices, "id", r.pathInt(1));
        if (d == null) throw new Fail(404, "Device not found");
        branch(r.user, d.get("branch").getAsInt());
        List<LocalDate> days = graphDays(r);
        JsonArray data = new JsonArray();
        for (JsonObject s : State.list(d.getAsJsonArray("sensors"))) {
            double[] v = st.temperature.get(s.get("serial").getAsString());
            State.Graph g = st.graph(v, days, false);
            List<String> temps = new ArrayList<>();
            for (double t : g.values()) temps.add(String.format(Locale.ROOT, "%.2f", t));
            data.add(obj("name", s.get("location"), "serial", s.get("serial"), "time", g.labels(), "temperature", temps,
                    "date_time", st.timeOf(st.lastIndex(v)).format(State.DATE_TIME),
                    "status", s.has("offline_hours") ? "offline" : "online"));
        }
        return ok(obj("status_code", 200, "data", data));
    }

    // ---------------------------------------------------------------- energy

    private JsonObject meter(Req r, int device) {
        JsonObject m = State.find(st.meters, "device", device);
        if (m == null) throw new Fail(404, "Energy device not found");
        branch(r.user, m.get("branch").getAsInt());
        return m;
    }

    /** The latest hourly reading of each meter of the store. */
    private Reply energyLatest(Req r) {
        JsonObject b = branch(r.user, r.queryInt("store_id"));
        JsonArray data = new JsonArray();
        for (JsonObject m : State.list(st.meters)) {
            if (m.get("branch").getAsInt() != b.get("id").getAsInt()) continue;
            double[] e = st.kwh.get(m.get("serial").getAsString()), c = st.customers.get(m.get("serial").getAsString());
            int i = st.lastIndex(e);
            data.add(obj("device", m.get("device"), "serial", m.get("serial"), "store_name", b.get("store_name"),
                    "created_at", st.timeOf(i).format(State.DATE_TIME), "kwh", State.round2(e[i]), "customer_count", (int) c[i]));
        }
        return ok(obj("status_code", 200, "data", data));
    }

    private Reply energyGraph(Req r) {
        JsonObject m = meter(r, r.pathInt(1));
        List<LocalDate> days = graphDays(r);
        double[] e = st.kwh.get(m.get("serial").getAsString()), c = st.customers.get(m.get("serial").getAsString());
        State.Graph ge = st.graph(e, days, true), gc = st.graph(c, days, true);
        List<Double> energy = new ArrayList<>();
        List<Integer> count = new ArrayList<>();
        for (double x : ge.values()) energy.add(State.round2(x));
        for (double x : gc.values()) count.add((int) Math.round(x));
        JsonObject entry = obj("serial", m.get("serial"), "date_time", st.timeOf(st.lastIndex(e)).format(State.DATE_TIME),
                "time", ge.labels(), "energy_data", energy, "customer_count", count,
                "total_power_consumption", State.round2(ge.total()), "total_customer_count", (int) Math.round(gc.total()));
        JsonArray data = new JsonArray();
        data.add(entry);
        return ok(obj("status_code", 200, "data", data));
    }

    /**
     * Writes an hourly .xlsx report for the inclusive d-M-yyyy range and answers its URL,
     * .../reports/<device>/<name>, which the app saves as "<device>__<name>.xlsx".
     */
    private Reply excel(Req r) throws IOException {
        JsonObject m;
        try {
            m = meter(r, Integer.parseInt(r.need("energy_device").trim()));
        } catch (NumberFormatException ex) {
            throw new Fail(400, "energy_device must be a number");
        }
        LocalDate from, to;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("d-M-yyyy");
            from = LocalDate.parse(r.need("start_date").trim(), f);
            to = LocalDate.parse(r.need("end_date").trim(), f);
        } catch (DateTimeParseException ex) {
            throw new Fail(400, "Dates must be d-M-yyyy");
        }
        if (from.isAfter(to)) throw new Fail(400, "start_date must not be after end_date");
        String serial = m.get("serial").getAsString();
        double[] e = st.kwh.get(serial), c = st.customers.get(serial);
        JsonObject b = State.find(st.branches, "id", m.get("branch").getAsInt());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Workbook wb = new Workbook(out, "BLETemp stand-in", "1.0");
        Worksheet ws = wb.newWorksheet("Energy");
        int row = 0;
        row(ws, row++, b.get("store_name").getAsString(), serial, from + " to " + to);
        row(ws, row++, "Date", "Hour", "kWh", "Customers");
        double total = 0;
        for (int i = 0; i < e.length; i++) {
            LocalDateTime t = st.timeOf(i);
            if (t.toLocalDate().isBefore(from) || t.toLocalDate().isAfter(to)) continue;
            total += e[i];
            row(ws, row++, t.toLocalDate().toString(), t.format(State.HOUR_LABEL), State.round2(e[i]), (int) c[i]);
        }
        row(ws, row, "Total", "", State.round2(total));
        wb.finish();
        String device = m.get("device").getAsString();
        String name = String.format("energy_%s_%s_%d", from.format(DateTimeFormatter.BASIC_ISO_DATE),
                to.format(DateTimeFormatter.BASIC_ISO_DATE), ++st.fileSeq);
        Files.write(st.files.resolve(device + "_" + name), out.toByteArray());
        return ok(obj("status_code", 200, "file", BASE + "/reports/" + device + "/" + name));
    }

    private static void row(Worksheet ws, int row, Object... cells) {
        for (int col = 0; col < cells.length; col++) {
            if (cells[col] instanceof Number n) ws.value(row, col, n);
            else ws.value(row, col, String.valueOf(cells[col]));
        }
    }
}
