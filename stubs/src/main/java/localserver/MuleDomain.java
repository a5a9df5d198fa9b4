/*
 * handle sends each request, by exact method and path, to one of four handlers, and any other
 * request gets a 404. Every answer is a Reply that pairs the HTTP status with a map body. Success
 * bodies from ok() repeat the status under fosBaseDataResponse. muleError bodies carry statusCode
 * as a string, while status() bodies carry it as a number. All reads and writes of the shared
 * Store's fosImages, tickets, places and maintenanceConfig happen inside synchronized (store)
 * blocks. fosImage finds an uploaded photo by the download path its upload recorded.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Mule gateway's REST calls: firebase-sys-v1/api/maintenance/config (the app's maintenance,
 * upgrade and feature configuration), freshdesk-sys-v1/api/tickets (support tickets) and
 * wrapper-sys-v1/api/geocode (reverse geocoding of a "latlng" to the nearest seeded place, forward
 * geocoding of an "address" naming or holding a place, its province or postcode, with or without ",VN");
 * master-pub-v1/api/image/upload/binary/fos (an agent's photo of an outlet, base64, kept in the store's "fosImages"
 * and served at its download address, media/fos/...).
 * Answers {"statusCode", "statusMessage", "response-data"}.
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
        if ("GET".equals(method) && path.equals("/wrapper-sys-v1/api/geocode")) {
            return geocode(query.get("latlng"), query.get("address"));
        }
        if ("POST".equals(method) && path.equals("/master-pub-v1/api/image/upload/binary/fos")) {
            return uploadFosImage(body, headers.getFirst("Host"));
        }
        return status(404, "No resource at " + method + " " + path);
    }

    /**
     * An agent's photo (base64 attachment) of an outlet, for a task or none, kept with its download path;
     * the answer's download address is a full URL on this server, which the app loads into the photo's slot.
     */
    private Reply uploadFosImage(String body, String host) {
        JsonObject r = json(body);
        if (r == null) return muleError(400, "The request body is not JSON.");
        String gap = missing(r, "fileName", "agentId", "outletId", "attachment");
        if (gap != null) return muleError(400, "The upload has no " + gap + ".");
        try {
            java.util.Base64.getMimeDecoder().decode(r.get("attachment").getAsString());
        } catch (IllegalArgumentException e) {
            return muleError(400, "The attachment is not base64.");
        }
        synchronized (store) {
            String agentId = r.get("agentId").getAsString();
            if (store.find("agents", "id", agentId) == null && store.find("agents", "employee_id", agentId) == null) {
                return muleError(404, "No agent " + agentId + ".");
            }
            String taskId = r.has("taskId") && !r.get("taskId").isJsonNull() ? r.get("taskId").getAsString() : "";
            String url = "media/fos/" + r.get("outletId").getAsString() + "/" + (taskId.isEmpty() ? "" : taskId + "/") + r.get("fileName").getAsString();
            JsonObject image = r.deepCopy();
            image.addProperty("fileDownloadURL", url);
            image.addProperty("uploaded_at", Store.now());
            store.array("fosImages").add(image);
            Map<String, Object> out = ok();
            out.put("response-data", Map.of("outletId", r.get("outletId").getAsString(), "taskId", taskId, "agentId", agentId,
                    "fileDownloadURL", "http://" + host + "/" + url));
            return new Reply(200, out);
        }
    }

    /** The uploaded photo kept at [path] ("/media/fos/..."), or null. */
    JsonObject fosImage(String path) {
        synchronized (store) {
            for (JsonElement e : store.array("fosImages")) {
                if (path.equals("/" + e.getAsJsonObject().get("fileDownloadURL").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The request body as a JSON object, or null when it is none. */
    static JsonObject json(String body) {
        try {
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first of the fields that the object lacks, holds null or holds blank, or null when it has them all. */
    private static String missing(JsonObject o, String... fields) {
        for (String field : fields) {
            if (!o.has(field) || o.get(field).isJsonNull() || o.get(field).getAsString().isBlank()) return field;
        }
        return null;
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
        JsonObject t = json(body);
        if (t == null) return muleError(400, "The request body is not JSON.");
        String gap = missing(t, "phone", "name", "subject", "description");
        if (gap != null) return muleError(400, "The ticket has no " + gap + ".");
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

    /** A place farther than this from the asked position is not its address. */
    private static final double PLACE_RADIUS_KM = 50;

    private Reply geocode(String latlng, String address) {
        List<Map<String, Object>> results = new ArrayList<>();
        synchronized (store) {
            if (latlng != null) {
                String[] parts = latlng.split(",");
                double lat, lng;
                try {
                    if (parts.length != 2) throw new NumberFormatException();
                    lat = Double.parseDouble(parts[0].trim());
                    lng = Double.parseDouble(parts[1].trim());
                } catch (NumberFormatException e) {
                    return status(400, "latlng must be \"latitude,longitude\"");
                }
                JsonObject nearest = null;
                double best = Double.MAX_VALUE;
                for (JsonElement e : store.array("places")) {
                    JsonObject p = e.getAsJsonObject();
                    double d = distanceKm(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
                    if (d < best) {
                        best = d;
                        nearest = p;
                    }
                }
                if (nearest != null && best <= PLACE_RADIUS_KM) results.add(place(nearest, parts[0].trim(), parts[1].trim()));
            } else if (address != null && !address.trim().isEmpty()) {
                String wanted = address.trim().toLowerCase(Locale.ROOT).replaceFirst("\\s*,\\s*(vn|vietnam)$", "");
                for (JsonElement e : store.array("places")) {
                    JsonObject p = e.getAsJsonObject();
                    for (String field : new String[]{"name", "province", "postcode"}) {
                        String value = p.get(field).getAsString().toLowerCase(Locale.ROOT);
                        if (value.contains(wanted) || wanted.contains(value)) {
                            results.add(place(p, p.get("latitude").getAsString(), p.get("longitude").getAsString()));
                            break;
                        }
                    }
                }
            } else {
                return status(400, "Give latlng or address.");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        data.put("results", results);
        Map<String, Object> r = ok();
        r.put("response-data", data);
        return new Reply(200, r);
    }

    private static Map<String, Object> place(JsonObject p, String lat, String lng) {
        List<Map<String, Object>> components = new ArrayList<>();
        components.add(component(p.get("name").getAsString(), List.of("locality", "political")));
        components.add(component(p.get("province").getAsString(), List.of("administrative_area_level_1", "political")));
        components.add(component(p.get("postcode").getAsString(), List.of("postal_code")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("formatted_address", p.get("name").getAsString() + ", " + p.get("province").getAsString() + " "
                + p.get("postcode").getAsString() + ", Vietnam");
        r.put("address_components", components);
        // Google's Geocoding API, whose result shape this follows, gives geometry.location lat and
        // lng as numbers and each result's own position. Here they are strings, and a latlng
        // lookup echoes the asked coordinates rather than the matched place's.
        r.put("geometry", Map.of("location", Map.of("lat", lat, "lng", lng)));
        return r;
    }

    private static Map<String, Object> component(String name, List<String> types) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("long_name", name);
        c.put("short_name", name);
        c.put("types", types);
        return c;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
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
