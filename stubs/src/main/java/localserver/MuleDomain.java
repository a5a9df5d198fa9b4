package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Mule gateway's REST calls: firebase-sys-v1/api/maintenance/config (the app's maintenance,
 * upgrade and feature configuration). Answers {"statusCode", "statusMessage", "response-data"}.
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
