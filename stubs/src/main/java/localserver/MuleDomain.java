package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Mule gateway's REST calls: firebase-sys-v1/api/maintenance/config (the app's maintenance,
 * upgrade and feature configuration) and freshdesk-sys-v1/api/tickets (support tickets). Answers {"statusCode", "statusMessage", "response-data"}.
 */
final class MuleDomain {

    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Store store;

    MuleDomain(Store store) {
        this.store = store;
    }

    Reply handle(String method, String path, Map<String, String> query, Headers headers, String body) {
        if ("GET".equals(method) && path.equals("/firebase-sys-v1/api/maintenance/config")) {
            return maintenanceConfig();
        }
        if ("POST".equals(method) && path.equals("/freshdesk-sys-v1/api/tickets")) {
            return createTicket(body);
        }
        return status(404, "No resource at " + method + " " + path);
    }

    private Reply maintenanceConfig() {
        Object config;
        synchronized (store) {
            config = Store.plain(store.object("maintenanceConfig"));
        }
        Map<String, Object> r = ok();
        r.put("response-data", config);
        return new Reply(200, r);
    }

    /**
     * freshdesk-sys-v1/api/tickets: a support ticket (a call-back request among them) from the
     * requester's phone and name, with subject, description, priority and status. Kept in the
     * store's "tickets" with an id and the requester; the app reads "SUCCESS" as accepted.
     */
    private Reply createTicket(String body) {
        JsonObject t;
        try {
            t = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return muleError(400, "The request body is not JSON.");
        }
        for (String field : new String[] {"phone", "name", "subject", "description"}) {
            if (!t.has(field) || t.get(field).isJsonNull() || t.get(field).getAsString().isBlank()) {
                return muleError(400, "The ticket has no " + field + ".");
            }
        }
        int priority = t.has("priority") ? t.get("priority").getAsInt() : 1;
        int status = t.has("status") ? t.get("status").getAsInt() : 2;
        if (priority < 1 || priority > 4 || status < 2 || status > 5) {
            return muleError(400, "Priority must be 1-4 and status 2-5.");
        }
        long requesterId;
        synchronized (store) {
            com.google.gson.JsonArray tickets = store.array("tickets");
            String phone = t.get("phone").getAsString();
            requesterId = 0;
            for (com.google.gson.JsonElement e : tickets) {
                if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                    requesterId = e.getAsJsonObject().get("requester_id").getAsLong();
                }
            }
            if (requesterId == 0) requesterId = 9000 + tickets.size() + 1;
            JsonObject kept = t.deepCopy();
            kept.addProperty("id", tickets.size() + 1);
            kept.addProperty("requester_id", requesterId);
            kept.addProperty("priority", priority);
            kept.addProperty("status", status);
            tickets.add(kept);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 201);
        r.put("statusMessage", "SUCCESS");
        r.put("response-data", Map.of("priority", priority, "requester_id", requesterId, "status", status));
        return new Reply(201, r);
    }

    /** The gateway's error body: statusCode, statusMessage and errors.shortDescription. */
    private static Reply muleError(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", String.valueOf(code));
        r.put("statusMessage", message);
        r.put("errors", Map.of("shortDescription", message));
        return new Reply(code, r);
    }

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 200);
        r.put("statusMessage", "OK");
        // The app's FirebaseResponseData reads the status under this key.
        r.put("fosBaseDataResponse", Map.of("statusCode", 200, "statusMessage", "OK"));
        return r;
    }

    private static Reply status(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", code);
        r.put("statusMessage", message);
        return new Reply(code, r);
    }
}
