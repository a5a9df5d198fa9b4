package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local server's in-memory store, seeded from localserver/seed.json on the class path
 * (stubs/src/main/resources). It holds the data every answer comes from, and the tokens issued at
 * login. Callers synchronize on the store while they read or change it.
 */
public final class Store {

    /** What a token issued at login stands for. */
    public static final class Session {
        public final String kind; // "customer" or "agent"
        public final JsonObject who;
        /** The agent who acts for the customer (a token the agent took for one of their outlets), else null. */
        public final JsonObject agent;

        Session(String kind, JsonObject who, JsonObject agent) {
            this.kind = kind;
            this.who = who;
            this.agent = agent;
        }
    }

    private final JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCartId = 1;

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store seeded() {
        InputStream in = Store.class.getResourceAsStream("/localserver/seed.json");
        if (in == null) throw new IllegalStateException("localserver/seed.json is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole store, to read or change (tests may change the maintenance config here). */
    public JsonObject data() {
        return data;
    }

    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    public JsonArray array(String name) {
        JsonArray a = data.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            data.add(name, a);
        }
        return a;
    }

    /** The store view named by the request's "store" header, else the default one. */
    public JsonObject storeView(String code) {
        JsonObject views = object("stores");
        if (code != null && views.has(code)) return views.getAsJsonObject(code);
        return views.getAsJsonObject(data.get("defaultStore").getAsString());
    }

    public JsonObject find(String array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** A customer by e-mail address or by mobile number (both are accepted as the login name). */
    public JsonObject customerByLogin(String login) {
        JsonObject c = find("customers", "email", login);
        return c != null ? c : customerByMobile(login);
    }

    public JsonObject customerByMobile(String mobile) {
        return byMobile("customers", mobile);
    }

    /** The customer or agent (array "customers" or "agents") with this mobile number: digits compared, leading zeros and "+84" aside. */
    public JsonObject byMobile(String array, String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            String m = o.has("mobile_number") ? o.get("mobile_number").getAsString().replaceAll("[^0-9]", "") : "";
            if (!m.isEmpty() && (m.equals(digits) || m.endsWith(digits) || digits.endsWith(m))) return o;
        }
        return null;
    }

    public String issueToken(String kind, JsonObject who) {
        return issueToken(kind, who, null);
    }

    public String issueToken(String kind, JsonObject who, JsonObject agent) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, new Session(kind, who, agent));
        return token;
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public boolean revoke(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** Ends every session of the customer or agent (all the tokens issued to them). */
    public int revokeAll(JsonObject who) {
        int before = sessions.size();
        sessions.values().removeIf(s -> s.who == who);
        return before - sessions.size();
    }

    /** A fresh six-digit one-time code, as a text message would carry it. */
    public String newOtp() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    public String newCartId() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return (nextCartId++) + sb.toString();
    }

    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** A time as the backend writes it, "yyyy-MM-dd HH:mm:ss" (seconds always written). */
    public static final java.time.format.DateTimeFormatter TIMESTAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The time now, as the backend writes it. */
    public static String now() {
        return java.time.LocalDateTime.now().format(TIMESTAMP);
    }

    /** A stored JSON value as plain Java maps, lists, strings, numbers and booleans. */
    public static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && Math.abs(d) < 9e15) return (long) d;
            return d;
        }
        return p.getAsString();
    }

    public static String json(Object o) {
        return GSON.toJson(o);
    }
}
