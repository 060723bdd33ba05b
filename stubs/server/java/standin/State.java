// Stand-in for the app's REST server (api.example / iot.example): in-memory state, seeded from data.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Everything the stand-in knows: users, branches, devices, meters, notifications and videos from
 * data.json, plus what the requests change (tokens, OTPs, arm state, events). Hourly temperature,
 * kWh and customer readings are generated at start-up for the last DAYS days from a fixed formula,
 * so every aggregate is computed from the same numbers.
 */
final class State {
    static final int DAYS = 40;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter BATTERY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH);
    static final DateTimeFormatter HOUR_LABEL = DateTimeFormatter.ofPattern("HH:mm");

    final JsonObject version, weather, videos;
    final JsonArray users, branches, devices, meters, notifications, sensorTypes;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> otps = new LinkedHashMap<>();
    String lastOtpKey, lastOtp;
    final List<JsonObject> events = new ArrayList<>();
    final Path files;
    int fileSeq;

    final LocalDateTime seriesStart;
    final int hours;
    final Map<String, double[]> temperature = new HashMap<>(), kwh = new HashMap<>(), customers = new HashMap<>();

    State(Path dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        version = root.getAsJsonObject("version");
        weather = root.getAsJsonObject("weather");
        videos = root.getAsJsonObject("videos");
        users = root.getAsJsonArray("users");
        branches = root.getAsJsonArray("branches");
        devices = root.getAsJsonArray("temp_devices");
        meters = root.getAsJsonArray("energy_meters");
        notifications = root.getAsJsonArray("notifications");
        sensorTypes = root.getAsJsonArray("sensor_types");

        LocalDateTime now = LocalDateTime.now();
        for (JsonObject n : list(notifications)) n.addProperty("at", at(n, now).toString());
        for (JsonObject b : list(branches)) {
            for (JsonObject g : list(b.getAsJsonArray("gateways"))) g.addProperty("last_signal", at(g, now).toString());
            for (JsonObject s : list(b.getAsJsonArray("sensors"))) {
                s.addProperty("last_signal", at(s, now).toString());
                if (s.has("battery_days_ago"))
                    s.addProperty("battery_change_date", now.toLocalDate().minusDays(s.get("battery_days_ago").getAsInt()).format(BATTERY_DATE));
            }
            if (b.has("last_notification")) {
                JsonObject ln = b.getAsJsonObject("last_notification");
                ln.addProperty("created_at", at(ln, now).format(DATE_TIME));
            }
        }

        // Hourly readings from DAYS-1 days ago 00:00 up to the current hour.
        seriesStart = LocalDate.now().minusDays(DAYS - 1).atStartOfDay();
        hours = (DAYS - 1) * 24 + now.getHour() + 1;
        int k = 0;
        for (JsonObject d : list(devices)) {
            for (JsonObject s : list(d.getAsJsonArray("sensors"))) {
                k++;
                double base = s.get("base").getAsDouble(), amp = s.get("amplitude").getAsDouble();
                int offline = s.has("offline_hours") ? s.get("offline_hours").getAsInt() : 0;
                double[] v = new double[hours];
                for (int i = 0; i < hours; i++) {
                    int h = i % 24, day = i / 24;
                    v[i] = i >= hours - offline ? Double.NaN
                            : base + amp * Math.sin(2 * Math.PI * (h - 9) / 24.0) + 0.4 * Math.sin(day * 1.3 + k) + 0.15 * Math.sin(i * 0.7 + 2 * k);
                }
                temperature.put(s.get("serial").getAsString(), v);
            }
        }
        for (JsonObject m : list(meters)) {
            k++;
            double baseKw = m.get("base_kw").getAsDouble();
            int peak = m.get("peak_customers").getAsInt();
            double[] e = new double[hours], c = new double[hours];
            for (int i = 0; i < hours; i++) {
                int h = i % 24, day = i / 24;
                boolean open = h >= 8 && h < 22;
                double shape = open ? Math.sin(Math.PI * (h - 7) / 15.0) : 0;
                e[i] = open ? baseKw * (0.8 + 0.3 * shape) + 0.3 * Math.sin(day + k) : baseKw * 0.25;
                c[i] = Math.round(peak * shape * (1 + 0.1 * Math.sin(day * 0.9 + k)));
            }
            kwh.put(m.get("serial").getAsString(), e);
            customers.put(m.get("serial").getAsString(), c);
        }

        // Files the stand-in serves: video list entries and the about image under /files/, energy
        // reports under /reports/.
        files = Files.createTempDirectory("standin-files");
        List<JsonObject> vids = new ArrayList<>(list(videos.getAsJsonArray("antitheft")));
        vids.addAll(list(videos.getAsJsonArray("frs")));
        for (JsonObject v : vids) {
            v.addProperty("received_at", at(v, now).format(DATE_TIME));
            String f = v.get("file").getAsString();
            Files.write(files.resolve(f), sample(f));
        }
        Files.write(files.resolve("about.png"), sample("about.png"));
    }

    /** Bytes for a served file by its extension: a real small JPEG/PNG, an MP4 header, or plain bytes. */
    static byte[] sample(String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (ext.equals("mp4")) {
            return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        }
        if (ext.equals("png") || ext.equals("jpg")) {
            BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 48; y++)
                for (int x = 0; x < 64; x++) img.setRGB(x, y, new Color(40 + x * 3, 80 + y * 3, 160).getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        return ("stand-in file " + name + "\n").getBytes(StandardCharsets.US_ASCII);
    }

    /** A seeded moment: "minutes_ago", or "days_ago" plus "time" (hh:mm a). */
    static LocalDateTime at(JsonObject o, LocalDateTime now) {
        if (o.has("minutes_ago")) return now.minusMinutes(o.get("minutes_ago").getAsInt()).truncatedTo(ChronoUnit.MINUTES);
        LocalTime t = LocalTime.parse(o.get("time").getAsString().toUpperCase(Locale.ENGLISH), TIME);
        return now.toLocalDate().minusDays(o.get("days_ago").getAsInt()).atTime(t);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonArray a, String key, int id) {
        for (JsonObject o : list(a)) if (o.has(key) && o.get(key).getAsInt() == id) return o;
        return null;
    }

    JsonObject user(int id) {
        return find(users, "id", id);
    }

    JsonObject userByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (JsonObject u : list(users)) if (u.get("usr_email").getAsString().equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Phones match on their digits, one being a suffix of the other (typed "017..." vs stored "+88017..."). */
    JsonObject userByPhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("\\D", "");
        if (p.length() < 6) return null;
        for (JsonObject u : list(users)) {
            String q = u.get("phone").getAsString().replaceAll("\\D", "");
            if (q.endsWith(p) || p.endsWith(q)) return u;
        }
        return null;
    }

    boolean hasBranch(JsonObject user, int branchId) {
        for (JsonElement e : user.getAsJsonArray("branches")) if (e.getAsInt() == branchId) return true;
        return false;
    }

    List<JsonObject> branchesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list(branches)) if (hasBranch(user, b.get("id").getAsInt())) out.add(b);
        return out;
    }

    int nextId(JsonArray a, String key) {
        int max = 0;
        for (JsonObject o : list(a)) max = Math.max(max, o.get(key).getAsInt());
        return max + 1;
    }

    int nextDeviceId(String listKey) {
        int max = 0;
        for (JsonObject b : list(branches)) max = Math.max(max, nextId(b.getAsJsonArray(listKey), "id"));
        return max;
    }

    String sensorTypeTitle(int id) {
        JsonObject t = find(sensorTypes, "id", id);
        return t == null ? "" : t.get("title").getAsString();
    }

    void event(JsonObject user, JsonObject branch, String action) {
        JsonObject e = new JsonObject();
        e.addProperty("time", LocalDateTime.now().format(DATE_TIME));
        e.addProperty("store_id", branch.get("id").getAsInt());
        e.addProperty("store_name", branch.get("store_name").getAsString());
        e.addProperty("user_id", user.get("id").getAsInt());
        e.addProperty("user", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        e.addProperty("action", action);
        events.add(e);
    }

    // ---- readings ----

    LocalDateTime timeOf(int index) {
        return seriesStart.plusHours(index);
    }

    int lastIndex(double[] v) {
        for (int i = v.length - 1; i >= 0; i--) if (!Double.isNaN(v[i])) return i;
        return -1;
    }

    /** Labels and values of one graph: hourly today, or one value per day (average or sum). */
    record Graph(List<String> labels, List<Double> values) {
        double total() {
            return values.stream().mapToDouble(Double::doubleValue).sum();
        }
    }

    /** The days a graph covers: "weekly" = last 7, "monthly" = last 30 or the month of "M-yyyy"; null for "daily". */
    static List<LocalDate> days(String type, String monthYear) {
        LocalDate today = LocalDate.now();
        List<LocalDate> out = new ArrayList<>();
        if (monthYear != null && !monthYear.isBlank()) {
            YearMonth ym = YearMonth.parse(monthYear.trim(), DateTimeFormatter.ofPattern("M-yyyy"));
            for (int d = 1; d <= ym.lengthOfMonth(); d++) out.add(ym.atDay(d));
        } else if ("weekly".equals(type)) {
            for (int d = 6; d >= 0; d--) out.add(today.minusDays(d));
        } else if ("monthly".equals(type)) {
            for (int d = 29; d >= 0; d--) out.add(today.minusDays(d));
        } else if ("daily".equals(type)) {
            return null;
        } else {
            throw new IllegalArgumentException("type must be daily, weekly or monthly");
        }
        return out;
    }

    Graph graph(double[] v, List<LocalDate> days, boolean sum) {
        List<String> labels = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        if (days == null) {
            int from = (int) ChronoUnit.HOURS.between(seriesStart, LocalDate.now().atStartOfDay());
            for (int i = from; i < v.length; i++) {
                if (Double.isNaN(v[i])) continue;
                labels.add(timeOf(i).format(HOUR_LABEL));
                values.add(v[i]);
            }
            return new Graph(labels, values);
        }
        for (LocalDate day : days) {
            int from = (int) ChronoUnit.HOURS.between(seriesStart, day.atStartOfDay());
            double total = 0;
            int n = 0;
            for (int i = Math.max(0, from); i < Math.min(v.length, from + 24); i++) {
                if (Double.isNaN(v[i])) continue;
                total += v[i];
                n++;
            }
            if (n == 0) continue;
            labels.add(day.format(DAY_LABEL));
            values.add(sum ? total : total / n);
        }
        return new Graph(labels, values);
    }

    static double round2(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
