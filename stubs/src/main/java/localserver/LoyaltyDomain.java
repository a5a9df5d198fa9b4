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
 * reward/details and reward/issue: the voucher catalogue and redeeming one of its rewards with points.
 * Redeeming (reward/issue, points/isredeemable) is refused for an outlet not enrolled (outlet_loyalty_details opt_in "1").
 * customer/lookup/status (PUT): the programme status (label, reason) of an outlet that has an account, named by externalId.
 * targetGroups/{user id}: the outlet's monthly target groups (account {@code target_groups}).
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
            if ("GET".equals(method) && path.startsWith("/capillary-sys-v1/api/reward/details/")) {
                return rewards(query);
            }
            if ("POST".equals(method) && path.startsWith("/capillary-sys-v1/api/reward/issue/")) {
                return issue(s.who, path.substring("/capillary-sys-v1/api/reward/issue/".length()), body);
            }
            if ("GET".equals(method) && path.equals("/transaction-pub-v1/api/customer/getDetails")) {
                return statement(s.who, query);
            }
            if ("POST".equals(method) && path.equals("/capillary-sys-v1/api/customer/add")) {
                return addCustomer(s.who, body);
            }
            if ("PUT".equals(method) && path.equals("/capillary-sys-v1/api/customer/lookup/status")) {
                return changeStatus(s.who, query, body);
            }
            if ("GET".equals(method) && path.startsWith("/capillary-sys-v1/api/targetGroups/")) {
                return targetGroups(s.who, path.substring("/capillary-sys-v1/api/targetGroups/".length()), query.get("external_id"));
            }
            return status(404, "No resource at " + method + " " + path);
        }
    }

    /**
     * The outlet's points statement between {@code start_date} and {@code end_date} (yyyy-MM-dd or
     * dd-MM-yyyy, the end with or without a time): the account's {@code transactions} of that
     * span, each earning (type EARN: the order's number and the points it earned) under
     * transaction_details, each redemption (type REDEMPTION, from reward/issue: a coupon
     * redemption of the reward's points, or orderPaid: points spent on an order) under redemption_details, newest first, with the account's lifetime points.
     */
    private MuleDomain.Reply statement(JsonObject who, Map<String, String> query) {
        String externalId = query.get("external_id");
        if (externalId == null || externalId.isEmpty()) return status(400, "external_id is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        if (account == null) return status(400, "The outlet is not in the loyalty programme.");
        java.time.LocalDateTime from = day(query.get("start_date"), false);
        java.time.LocalDateTime to = day(query.get("end_date"), true);
        if (from == null || to == null) return status(400, "start_date and end_date must be dates.");
        java.time.format.DateTimeFormatter f = Store.TIMESTAMP;
        List<JsonObject> rows = new ArrayList<>();
        if (account.has("transactions")) {
            for (JsonElement e : account.getAsJsonArray("transactions")) {
                java.time.LocalDateTime at = java.time.LocalDateTime.parse(e.getAsJsonObject().get("date").getAsString(), f);
                if (!at.isBefore(from) && !at.isAfter(to)) rows.add(e.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        List<Object> earned = new ArrayList<>();
        List<Object> redeemed = new ArrayList<>();
        int n = 0;
        for (JsonObject t : rows) {
            n++;
            String number = t.has("transaction_number") ? t.get("transaction_number").getAsString() : "";
            if ("EARN".equals(t.get("type").getAsString())) {
                String points = t.get("points").getAsString();
                Map<String, Object> regular = new LinkedHashMap<>();
                regular.put("program_id", "1");
                regular.put("issued", points);
                regular.put("allocation_type", "REGULAR");
                Map<String, Object> current = new LinkedHashMap<>();
                current.put("regular_points_breakup", List.of(regular));
                current.put("promotional_points_breakup", List.of());
                Map<String, Object> pts = new LinkedHashMap<>();
                pts.put("issued", points);
                pts.put("points_breakup", Map.of("current_points", current));
                Map<String, Object> tx = new LinkedHashMap<>();
                tx.put("id", t.has("id") ? t.get("id").getAsString() : String.valueOf(n));
                tx.put("number", number);
                tx.put("type", "REGULAR");
                tx.put("billing_time", t.get("date").getAsString());
                tx.put("points", pts);
                earned.add(tx);
            } else {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", n);
                p.put("points_redeemed", t.get("points").getAsDouble());
                p.put("transaction_number", number);
                p.put("redeemed_time", t.get("date").getAsString());
                // The ledger's key: a voucher bought with points, or the order points paid for.
                p.put("notes", t.has("notes") ? t.get("notes").getAsString() : "couponRedemption");
                p.put("reversals", List.of());
                redeemed.add(p);
            }
        }
        Map<String, Object> ok = new LinkedHashMap<>();
        ok.put("success", "true");
        ok.put("code", 200);
        ok.put("message", "SUCCESS");
        Map<String, Object> txCustomer = new LinkedHashMap<>();
        txCustomer.put("lifetime_points", account.has("lifetime_points") ? account.get("lifetime_points").getAsInt() : account.get("points").getAsInt());
        txCustomer.put("transactions", Map.of("transaction", earned));
        Map<String, Object> rdCustomer = new LinkedHashMap<>();
        rdCustomer.put("external_id", externalId);
        rdCustomer.put("points_count", redeemed.size());
        rdCustomer.put("redemptions", Map.of("points", Map.of("point", redeemed)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transaction_details", Map.of("response", Map.of("status", ok, "customer", txCustomer)));
        data.put("redemption_details", Map.of("response", Map.of("status", ok, "customer", rdCustomer)));
        return ok(data);
    }

    /** A day given as yyyy-MM-dd or dd-MM-yyyy, optionally followed by a time; its start, or its end when no time is given and [end]. */
    private static java.time.LocalDateTime day(String v, boolean end) {
        if (v == null) return null;
        String[] parts = v.trim().split(" ");
        java.time.LocalDate d;
        try {
            d = parts[0].matches("\\d{4}-\\d{2}-\\d{2}") ? java.time.LocalDate.parse(parts[0])
                    : java.time.LocalDate.parse(parts[0], java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            if (parts.length > 1) return java.time.LocalDateTime.of(d, java.time.LocalTime.parse(parts[1]));
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
        return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
    }

    /**
     * Enrols the outlet in the loyalty programme (body {"root": {"customer": [{external_id, mobile,
     * firstname, registered_on, ...}]}}): the caller's own outlet only; unless it has one, it gets a loyalty
     * account in the lowest slab credited with the store config's welcome points ({@code InitialLoyaltyPoints}),
     * which lapse after the programme's {@code points_validity_months} (its expiry schedule). Answers the
     * customer with its loyalty user id ({@code user_id}), which the app sends with the consent.
     */
    private MuleDomain.Reply addCustomer(JsonObject who, String body) {
        JsonObject c;
        try {
            c = com.google.gson.JsonParser.parseString(body == null ? "" : body).getAsJsonObject()
                    .getAsJsonObject("root").getAsJsonArray("customer").get(0).getAsJsonObject();
        } catch (RuntimeException e) {
            return status(400, "The body has no root.customer[0].");
        }
        String externalId = c.has("external_id") ? c.get("external_id").getAsString() : null;
        if (externalId == null || externalId.isEmpty()) return status(400, "external_id is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        if (account == null) {
            int welcome = store.storeView(null).get("InitialLoyaltyPoints").getAsInt();
            JsonObject batch = new JsonObject();
            batch.addProperty("points", (double) welcome);
            batch.addProperty("expiry_date", java.time.LocalDate.now()
                    .plusMonths(store.object("loyaltyProgramme").get("points_validity_months").getAsInt()) + "T00:00:00");
            batch.addProperty("program_id", "1");
            JsonArray schedule = new JsonArray();
            schedule.add(batch);
            account = new JsonObject();
            account.addProperty("points", welcome);
            account.addProperty("lifetime_points", welcome);
            account.addProperty("slab", "Bronze");
            account.add("expiry_schedule", schedule);
            who.add("loyalty_account", account);
        }
        // The programme's user ids are numbers (the app sends them as an Int with the consent).
        if (!account.has("user_id")) account.addProperty("user_id", String.valueOf(700000 + who.get("id").getAsInt()));
        account.addProperty("registered_on", c.has("registered_on") ? c.get("registered_on").getAsString() : "");
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("success", "true");
        st.put("code", 200);
        st.put("message", "SUCCESS");
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("user_id", account.get("user_id").getAsString());
        added.put("external_id", externalId);
        added.put("mobile", c.has("mobile") ? c.get("mobile").getAsString() : "");
        added.put("firstname", c.has("firstname") ? c.get("firstname").getAsString() : "");
        added.put("item_status", st);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", st);
        response.put("customers", Map.of("customer", List.of(added)));
        return ok(Map.of("response", response));
    }

    /** The programme status of the caller's outlet (identifierName externalId): the label and reason sent, e.g. Active when it rejoins. */
    private MuleDomain.Reply changeStatus(JsonObject who, Map<String, String> query, String body) {
        String externalId = query.get("identifierValue");
        if (!"externalId".equals(query.get("identifierName")) || externalId == null || externalId.isEmpty()) {
            return status(400, "identifierName externalId and its identifierValue are required.");
        }
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        if (account == null) return status(404, "The outlet " + externalId + " has no loyalty account.");
        JsonObject b = MuleDomain.json(body);
        if (b == null) return status(400, "The body is not a JSON object.");
        String label = b.has("label") ? b.get("label").getAsString().trim() : "";
        if (label.isEmpty()) return status(400, "label is required.");
        account.addProperty("status_label", label);
        account.addProperty("status_reason", b.has("reason") ? b.get("reason").getAsString() : "");
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("success", "true");
        st.put("code", 200);
        st.put("message", "SUCCESS");
        return ok(Map.of("response", Map.of("status", st, "customer", Map.of("external_id", externalId, "status", label))));
    }

    /**
     * The target groups of the loyalty user in the path (the caller's outlet): each group's targets
     * (name, value) for the current month, each target's achieved value the sum of the outlet's
     * orders placed this month (canceled ones left out).
     */
    private MuleDomain.Reply targetGroups(JsonObject who, String userId, String externalId) {
        if (externalId == null || externalId.isEmpty()) return status(400, "external_id is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        if (account == null || !account.has("user_id") || !account.get("user_id").getAsString().equals(userId)) {
            return status(404, "The loyalty user " + userId + " is not the outlet's.");
        }
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        java.time.LocalDate last = first.plusMonths(1).minusDays(1);
        double achieved = 0;
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customer_id").getAsLong() != who.get("id").getAsLong() || "canceled".equals(o.get("status").getAsString())) continue;
            java.time.LocalDate day = java.time.LocalDate.parse(o.get("created_at").getAsString().substring(0, 10));
            if (!day.isBefore(first) && !day.isAfter(last)) achieved += o.get("grand_total").getAsDouble();
        }
        JsonArray groups = new JsonArray();
        if (account.has("target_groups")) {
            for (JsonElement g : account.getAsJsonArray("target_groups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                for (JsonElement t : group.getAsJsonArray("targets")) {
                    t.getAsJsonObject().addProperty("periodStartDate", first.toString());
                    t.getAsJsonObject().addProperty("periodEndDate", last.toString());
                    t.getAsJsonObject().addProperty("targetAchievedValue", achieved);
                    t.getAsJsonObject().addProperty("currentPeriod", true);
                }
                groups.add(group);
            }
        }
        int id = Integer.parseInt(userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id);
        data.put("customer", Map.of("id", id));
        data.put("targetGroups", Store.plain(groups));
        return ok(Map.of("data", data));
    }

    /**
     * The programme's voucher catalogue (seed {@code loyaltyRewards}), cheapest first, a page of
     * {@code size} from {@code page}; {@code filterBy} "intouchPoints<N" keeps those costing less
     * than N points. Answers {"response-data": {status, rewardList, pagingDto}}.
     */
    private MuleDomain.Reply rewards(Map<String, String> query) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.array("loyaltyRewards")) all.add(e.getAsJsonObject());
        String filter = query.get("filterBy");
        if (filter != null && filter.startsWith("intouchPoints<")) {
            int below;
            try {
                below = Integer.parseInt(filter.substring("intouchPoints<".length()).trim());
            } catch (NumberFormatException e) {
                return status(400, "filterBy " + filter + " is not a number of points.");
            }
            all.removeIf(r -> r.get("intouchPoints").getAsInt() >= below);
        }
        all.sort((a, b) -> Integer.compare(a.get("intouchPoints").getAsInt(), b.get("intouchPoints").getAsInt()));
        int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 0;
        int size = query.containsKey("size") ? Integer.parseInt(query.get("size")) : all.size();
        List<Object> list = new ArrayList<>();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) list.add(Store.plain(all.get(i)));
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("success", true);
        st.put("code", 200);
        st.put("message", "SUCCESS");
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("page", page);
        paging.put("size", size);
        paging.put("totalElements", all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", st);
        data.put("rewardList", list);
        data.put("pagingDto", paging);
        return ok(data);
    }

    /**
     * Issues the reward named in the path to the outlet in the body's {@code externalId} (the
     * caller's own): its points come off the balance (refused above it), the redemption is kept in
     * the account's {@code transactions}, and the voucher code goes to the account's
     * {@code issued_vouchers} until the shop confirms it into the wallet (redeemVoucherConfirmation).
     * Answers {"response-data": {status, intouch {pointsRedeemed}, vendor {response, voucher}}}.
     */
    private MuleDomain.Reply issue(JsonObject who, String rewardId, String body) {
        JsonObject req = MuleDomain.json(body);
        if (req == null) return status(400, "The body is not a JSON object.");
        String externalId = req.has("externalId") ? req.get("externalId").getAsString() : null;
        if (externalId == null || externalId.isEmpty()) return status(400, "externalId is required.");
        if (!externalId.equals(entityId(who))) return status(403, "The outlet " + externalId + " is not the caller's.");
        JsonObject account = who.getAsJsonObject("loyalty_account");
        if (account == null) return status(400, "The outlet is not in the loyalty programme.");
        if (!enrolled(who)) return status(400, NOT_ENROLLED);
        JsonObject reward = null;
        for (JsonElement e : store.array("loyaltyRewards")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(rewardId)) reward = e.getAsJsonObject();
        }
        if (reward == null) return status(404, "No reward with id " + rewardId + ".");
        int cost = reward.get("intouchPoints").getAsInt();
        int balance = account.get("points").getAsInt();
        if (cost > balance) return status(400, "Insufficient points: " + balance + " available, " + cost + " needed.");
        if (!account.has("issued_vouchers")) account.add("issued_vouchers", new JsonArray());
        JsonArray issued = account.getAsJsonArray("issued_vouchers");
        String code = "GRV" + rewardId + "-" + externalId + "-" + (issued.size() + 1);
        String now = Store.now();
        JsonObject voucher = new JsonObject();
        voucher.addProperty("code", code);
        voucher.addProperty("reward_id", reward.get("id").getAsInt());
        voucher.addProperty("points", cost);
        voucher.addProperty("issued_at", now);
        voucher.addProperty("confirmed", false);
        issued.add(voucher);
        redeem(account, cost, req.has("transactionNumber") ? req.get("transactionNumber").getAsString() : "", now)
                .addProperty("reward_id", reward.get("id").getAsInt());
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("success", true);
        st.put("code", 200);
        st.put("message", "SUCCESS");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", st);
        data.put("intouch", Map.of("pointsRedeemed", cost));
        data.put("vendor", Map.of("response", "ISSUED", "voucher", code));
        return ok(data);
    }

    /**
     * Takes [points] off [account] and writes the spend on its statement as a REDEMPTION; returns that
     * transaction, to which the caller adds what the points paid for.
     */
    static JsonObject redeem(JsonObject account, int points, String transactionNumber, String date) {
        account.addProperty("points", account.get("points").getAsInt() - points);
        if (!account.has("transactions")) account.add("transactions", new JsonArray());
        JsonObject tx = new JsonObject();
        tx.addProperty("type", "REDEMPTION");
        tx.addProperty("points", points);
        tx.addProperty("transaction_number", transactionNumber);
        tx.addProperty("date", date);
        account.getAsJsonArray("transactions").add(tx);
        return tx;
    }

    private static final String NOT_ENROLLED = "The outlet is not enrolled in the rewards programme, so it cannot redeem points.";

    /** Whether the outlet is enrolled (its loyalty status opt_in "1"): one that never joined or has left redeems nothing. */
    private static boolean enrolled(JsonObject customer) {
        JsonArray details = customer.getAsJsonArray("outlet_loyalty_details");
        JsonObject d = details == null || details.size() == 0 ? null : details.get(0).getAsJsonObject();
        return d != null && d.has("opt_in") && "1".equals(d.get("opt_in").getAsString());
    }

    static String entityId(JsonObject customer) {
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
                : !enrolled(who) ? NOT_ENROLLED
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
        return ok(Map.of("response", response));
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
        return ok(Map.of("response", response));
    }

    /** The gateway's 200 answer around {@code data}: {"statusCode", "statusMessage", "response-data"}. */
    private static MuleDomain.Reply ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", 200);
        r.put("statusMessage", "OK");
        r.put("response-data", data);
        return new MuleDomain.Reply(200, r);
    }

    /** A refusal: the service's error body, the reason also under errors.errorMessage, where the app reads it. */
    private static MuleDomain.Reply status(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", code);
        r.put("statusMessage", message);
        r.put("errors", Map.of("errorMessage", message));
        return new MuleDomain.Reply(code, r);
    }
}
