package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loyalty programme's REST calls through the gateway (capillary-sys-v1/api/...): customer/get,
 * the outlet's points balance, tier and expiry schedule. The outlet is named by its company
 * entity id ({@code external_id}, what the app keeps as its entity id); points/isredeemable, whether
 * the outlet's balance covers a number of points, with the programme's points-to-currency ratio
 * (seed {@code loyaltyProgramme.points_currency_ratio}: currency per point). The caller is the signed-in
 * customer whose token comes in the {@code customerToken} header, and may only read its own outlet.
 * The balance lives in the store under the customer's {@code loyalty_account}: {@code points},
 * {@code lifetime_points}, {@code slab}, {@code expiry_schedule} [{points, expiry_date}].
 * Answers {"statusCode", "statusMessage", "response-data": {"response": {"status", "customers"}}}.
 */
final class LoyaltyDomain {

    private final Store store;

    LoyaltyDomain(Store store) {
        this.store = store;
    }

    MuleDomain.Reply handle(String method, String path, Map<String, String> query, Headers headers, String body) {
        synchronized (store) {
            Store.Session s = store.session(headers.getFirst("customerToken"));
            if (s == null || !"customer".equals(s.kind)) return status(401, "Unknown or missing customer token.");
            if ("GET".equals(method) && path.equals("/capillary-sys-v1/api/customer/get")) {
                return customerGet(s.who, query.get("external_id"));
            }
            if ("GET".equals(method) && path.equals("/capillary-sys-v1/api/points/isredeemable")) {
                return isRedeemable(s.who, query.get("external_id"), query.get("points"));
            }
            return status(404, "No resource at " + method + " " + path);
        }
    }

    private static String entityId(JsonObject customer) {
        JsonArray companies = customer.getAsJsonArray("company_details");
        if (companies == null || companies.size() == 0) return null;
        JsonElement id = companies.get(0).getAsJsonObject().get("entity_id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    /**
     * Whether the outlet can redeem [points] now: a whole positive number no larger than its
     * balance. The overall status fails with the item when it cannot.
     */
    private MuleDomain.Reply isRedeemable(JsonObject who, String externalId, String points) {
        if (externalId == null || externalId.isEmpty()) return status(400, "external_id is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        int asked;
        try {
            asked = Integer.parseInt(points == null ? "" : points.trim());
        } catch (NumberFormatException e) {
            return status(400, "points must be a whole number.");
        }
        String ratio = store.object("loyaltyProgramme").get("points_currency_ratio").getAsString();
        int balance = account == null ? 0 : account.get("points").getAsInt();
        String why = account == null ? "The outlet is not in the loyalty programme."
                : asked <= 0 ? "Points to redeem must be more than zero."
                : asked > balance ? "Insufficient points: " + balance + " available, " + asked + " asked."
                : null;
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("success", why == null ? "true" : "false");
        st.put("code", why == null ? 200 : 1500);
        st.put("message", why == null ? "SUCCESS" : why);
        Map<String, Object> red = new LinkedHashMap<>();
        red.put("mobile", who.has("mobile_number") ? who.get("mobile_number").getAsString() : "");
        red.put("email", who.has("email") ? who.get("email").getAsString() : "");
        red.put("external_id", externalId);
        red.put("points", (float) asked);
        red.put("is_redeemable", why == null);
        red.put("points_redeem_value", asked);
        red.put("points_redeem_local_value", (int) Math.round(asked * Double.parseDouble(ratio)));
        red.put("input_type", "points");
        red.put("points_currency_ratio", ratio);
        red.put("item_status", st);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", st);
        response.put("points", Map.of("redeemable", red));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 200);
        r.put("statusMessage", "OK");
        r.put("response-data", Map.of("response", response));
        return new MuleDomain.Reply(200, r);
    }

    private MuleDomain.Reply customerGet(JsonObject who, String externalId) {
        if (externalId == null || externalId.isEmpty()) return status(400, "external_id is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        List<Object> customers = new ArrayList<>();
        Map<String, Object> st = new LinkedHashMap<>();
        if (account == null) {
            st.put("success", "false");
            st.put("code", 500);
            st.put("message", "The outlet is not in the loyalty programme.");
        } else {
            st.put("success", "true");
            st.put("code", 200);
            st.put("message", "SUCCESS");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("firstname", who.has("firstname") ? who.get("firstname").getAsString() : null);
            c.put("lastname", who.has("lastname") ? who.get("lastname").getAsString() : null);
            c.put("mobile", who.has("mobile_number") ? who.get("mobile_number").getAsString() : null);
            c.put("external_id", externalId);
            c.put("loyalty_points", account.get("points").getAsInt());
            c.put("lifetime_points", account.has("lifetime_points") ? account.get("lifetime_points").getAsInt() : account.get("points").getAsInt());
            c.put("current_slab", account.has("slab") ? account.get("slab").getAsString() : null);
            Map<String, Object> expiry = new LinkedHashMap<>();
            expiry.put("schedule", account.has("expiry_schedule") ? Store.plain(account.get("expiry_schedule")) : new ArrayList<>());
            c.put("expiry_schedule", expiry);
            customers.add(c);
        }
        st.put("total", String.valueOf(customers.size()));
        st.put("success_count", String.valueOf(customers.size()));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", st);
        response.put("customers", Map.of("customer", customers));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 200);
        r.put("statusMessage", "OK");
        r.put("response-data", Map.of("response", response));
        return new MuleDomain.Reply(200, r);
    }

    private static MuleDomain.Reply status(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", code);
        r.put("statusMessage", message);
        return new MuleDomain.Reply(code, r);
    }
}
