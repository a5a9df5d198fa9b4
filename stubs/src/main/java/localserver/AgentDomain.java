package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The field agent's REST calls on the gateway (gcs-sys-v1): agent/performance, outlet/list,
 * outlet/visit/list and outlet/performance. Every figure is worked out from the store for the month
 * asked: the agent's mapped outlets (agents[].outlets: customer, market area, visit days, targets),
 * the outlets' orders, the agent's visits (agentVisits) and tasks (agentTasks). Answers
 * {"fosBaseDataResponse", "response-data"} as the app's FOS response models read them.
 */
final class AgentDomain {

    private static final DateTimeFormatter TS = Store.TIMESTAMP;

    private final Store store;

    AgentDomain(Store store) {
        this.store = store;
    }

    /** token is the request's bearer token: the signed-in agent's, or that of an outlet's retailer the agent took. */
    MuleDomain.Reply handle(String method, String path, String body, String token) {
        if (!"POST".equals(method)) return status(405, "Use POST for " + path);
        JsonObject req;
        try {
            req = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        } catch (RuntimeException e) {
            return status(400, "The request body is not JSON.");
        }
        YearMonth month = month(str(req, "month"), str(req, "year"));
        if (month == null) return status(400, "Unknown month or year: " + str(req, "month") + " " + str(req, "year"));
        synchronized (store) {
            switch (path) {
                case "/gcs-sys-v1/api/agent/performance":
                    return withAgent(req, a -> performance(a, month, req));
                case "/gcs-sys-v1/api/outlet/list":
                    return withAgent(req, a -> outletList(a, month));
                case "/gcs-sys-v1/api/outlet/visit/list":
                    return withAgent(req, a -> visitList(a, month));
                case "/gcs-sys-v1/api/outlet/performance":
                    return outletPerformance(str(req, "outlet_id"), month, token);
                default:
                    return status(404, "No resource at " + method + " " + path);
            }
        }
    }

    private interface AgentCall {
        Object answer(JsonObject agent);
    }

    private MuleDomain.Reply withAgent(JsonObject req, AgentCall call) {
        String id = str(req, "agent_id");
        JsonObject agent = store.find("agents", "id", id);
        if (agent == null) agent = store.find("agents", "employee_id", id);
        if (agent == null) return status(404, "No agent " + id);
        return ok(call.answer(agent));
    }

    // ---- agent/performance ----

    private Object performance(JsonObject agent, YearMonth month, JsonObject req) {
        List<JsonObject> outlets = mapped(agent);
        JsonObject targets = agent.has("targets") ? agent.getAsJsonObject("targets") : new JsonObject();
        double sales = 0;
        int acquired = 0;
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("active", 0);
        counts.put("self_ordered", 0);
        counts.put("productive", 0);
        for (JsonObject m : outlets) {
            JsonObject c = customer(m);
            if (c == null) continue;
            for (JsonObject o : orders(c, month)) sales += num(o, "grand_total");
            if (c.has("created_at") && month.equals(YearMonth.from(ts(c.get("created_at").getAsString())))) acquired++;
            for (String cat : categories(c, month)) counts.merge(cat, 1, Integer::sum);
        }
        List<Object> kpi = new ArrayList<>();
        kpi.add(kpi("sales", sales, num(targets, "sales")));
        kpi.add(kpi("acquisition", acquired, num(targets, "acquisition")));

        List<Object> category = new ArrayList<>();
        counts.forEach((k, v) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category", k);
            m.put("current_count", (double) v);
            category.add(m);
        });

        List<Object> principals = new ArrayList<>();
        double allTarget = 0, allAchieved = 0;
        if (agent.has("principal_targets")) {
            for (JsonElement e : agent.getAsJsonArray("principal_targets")) {
                JsonObject p = e.getAsJsonObject();
                String name = p.get("name").getAsString();
                double achieved = 0;
                for (JsonObject m : outlets) {
                    JsonObject c = customer(m);
                    if (c == null) continue;
                    for (JsonObject o : orders(c, month)) {
                        for (JsonElement l : o.getAsJsonArray("products")) {
                            JsonObject line = l.getAsJsonObject();
                            JsonObject product = store.find("products", "sku", line.get("sku").getAsString());
                            if (product != null && name.equals(str(product, "principle_name"))) {
                                achieved += num(line, "qty") * num(line, "price");
                            }
                        }
                    }
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("name", name);
                r.put("id", p.get("id").getAsInt());
                r.put("target", num(p, "target"));
                r.put("achievement", achieved);
                principals.add(r);
                allTarget += num(p, "target");
                allAchieved += achieved;
            }
            // The overall entry the app reads under the name "all_principals": the sums of the principals.
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("name", "all_principals");
            all.put("id", 0);
            all.put("target", allTarget);
            all.put("achievement", allAchieved);
            principals.add(all);
        }

        int scheduled = 0;
        int visited = 0;
        for (JsonObject m : outlets) {
            scheduled += scheduledDays(str(m, "visit_schedule"), str(m, "visit_weeks"), month);
            visited += visits(agent, str(m, "customer_id"), month).size();
        }
        Map<String, Object> compliance = new LinkedHashMap<>();
        compliance.put("achievement", (double) visited);
        compliance.put("target", (double) scheduled);

        LocalDate from = date(str(req, "task_start_dt"), month.atDay(1));
        LocalDate to = date(str(req, "task_end_dt"), month.atEndOfMonth());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("outlet_mapped", outlets.size());
        r.put("performance_kpi", kpi);
        r.put("outlet_category", category);
        r.put("principal_sales_target", principals);
        r.put("visit_compliance", compliance);
        r.put("task_count_other", tasks(agent, false, from, to));
        r.put("task_count_survey", tasks(agent, true, from, to));
        return r;
    }

    /** A stored task status under the gateway's name for it, as the app's task progress reads them. */
    private static final Map<String, String> GATEWAY_STATUS = Map.of("pending", "open", "submitted", "pending_approval");

    /** The agent's tasks due from..to, of one kind (surveys or the others), counted by status; completed always (the app reads its count). */
    private List<Object> tasks(JsonObject agent, boolean survey, LocalDate from, LocalDate to) {
        Map<String, Integer> byStatus = new LinkedHashMap<>();
        byStatus.put("completed", 0);
        for (JsonElement e : store.array("agentTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(agent, "id").equals(str(t, "agent_id"))) continue;
            if (survey != "survey".equals(str(t, "type"))) continue;
            LocalDate due = LocalDate.parse(str(t, "due_date"));
            if (due.isBefore(from) || due.isAfter(to)) continue;
            byStatus.merge(GATEWAY_STATUS.getOrDefault(str(t, "status"), str(t, "status")), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        byStatus.forEach((k, v) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", k);
            m.put("value", (double) v);
            out.add(m);
        });
        return out;
    }

    // ---- outlet/list and outlet/visit/list ----

    private Object outletList(JsonObject agent, YearMonth month) {
        List<Object> details = new ArrayList<>();
        List<JsonObject> outlets = mapped(agent);
        for (JsonObject m : outlets) {
            JsonObject c = customer(m);
            if (c == null) continue;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("outlet_id", str(c, "id"));
            d.put("category", new ArrayList<>(categories(c, month)));
            d.put("name", outletName(c));
            d.put("last_order_ts", lastOrder(c));
            d.put("market_area", str(m, "market_area"));
            d.put("fos_status", fosStatus(c));
            details.add(d);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("generated_at_ts", LocalDateTime.now().format(TS));
        r.put("outlet_mapped", outlets.size());
        r.put("outlet_details", details);
        return r;
    }

    private Object visitList(JsonObject agent, YearMonth month) {
        List<Object> details = new ArrayList<>();
        for (JsonObject m : mapped(agent)) {
            JsonObject c = customer(m);
            if (c == null) continue;
            List<JsonObject> vs = visits(agent, str(c, "id"), month);
            JsonObject last = vs.isEmpty() ? null : vs.get(vs.size() - 1);
            boolean compliant = !vs.isEmpty();
            for (JsonObject v : vs) compliant &= v.has("geo_compliant") && v.get("geo_compliant").getAsBoolean();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("outlet_id", str(c, "id"));
            d.put("geo_compliant", compliant ? "compliant" : "non_compliant");
            d.put("outlet_name", outletName(c));
            d.put("visit_schedule", str(m, "visit_schedule"));
            d.put("last_visit_ts", last == null ? "" : str(last, "visited_at"));
            d.put("fos_status", fosStatus(c));
            d.put("credit_enabled", m.has("credit_enabled") && m.get("credit_enabled").getAsBoolean());
            details.add(d);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("generated_at", LocalDateTime.now().format(TS));
        r.put("visit_details", details);
        return r;
    }

    // ---- outlet/performance ----

    private MuleDomain.Reply outletPerformance(String outletId, YearMonth month, String token) {
        JsonObject c = store.find("customers", "id", outletId);
        // The outlet as the signed-in agent has it mapped (its targets are that agent's).
        Store.Session s = store.session(token);
        JsonObject agent = s == null ? null : "agent".equals(s.kind) ? s.who : s.agent;
        if (agent == null) return status(401, "No signed-in agent.");
        JsonObject m = null;
        for (JsonObject o : mapped(agent)) {
            if (outletId != null && outletId.equals(str(o, "customer_id"))) m = o;
        }
        if (c == null || m == null) return status(404, "No mapped outlet " + outletId);
        JsonObject targets = m.has("targets") ? m.getAsJsonObject("targets") : new JsonObject();
        List<Object> kpi = new ArrayList<>();
        String[] names = {"sales", "productive_days", "unique_sku"};
        for (String name : names) {
            double value = measure(name, orders(c, month));
            double sum = 0;
            for (int i = 1; i <= 3; i++) sum += measure(name, orders(c, month.minusMonths(i)));
            Map<String, Object> k = kpi(name, value, num(targets, name));
            k.put("value", k.remove("achievement"));
            k.put("average", sum / 3);
            kpi.add(k);
        }
        Set<String> principals = new LinkedHashSet<>();
        Set<String> allPrincipals = new LinkedHashSet<>();
        Set<String> cats = new LinkedHashSet<>();
        Set<String> allCats = new LinkedHashSet<>();
        for (JsonElement e : store.array("products")) {
            JsonObject p = e.getAsJsonObject();
            allPrincipals.add(str(p, "principle_name"));
            String top = topCategory(p);
            if (top != null) allCats.add(top);
        }
        for (JsonObject o : orders(c, month)) {
            for (JsonElement l : o.getAsJsonArray("products")) {
                JsonObject p = store.find("products", "sku", l.getAsJsonObject().get("sku").getAsString());
                if (p == null) continue;
                principals.add(str(p, "principle_name"));
                String top = topCategory(p);
                if (top != null) cats.add(top);
            }
        }
        JsonObject company = company(c);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("currency", "VND");
        d.put("outlet_id", str(c, "id"));
        d.put("location", company == null ? "" : String.join(", ", nonEmpty(str(company, "street"),
                str(company, "district"), str(company, "city"))));
        d.put("contact", company != null && !str(company, "telephone").isEmpty() ? str(company, "telephone") : str(c, "mobile_number"));
        d.put("outlet_type", Store.plain(m.has("outlet_type") ? m.get("outlet_type") : new JsonArray()));
        d.put("category", new ArrayList<>(categories(c, month)));
        d.put("name", outletName(c));
        d.put("last_order_ts", lastOrder(c));
        d.put("market_area", str(m, "market_area"));
        d.put("fos_status", fosStatus(c));
        d.put("performance_kpi", kpi);
        d.put("unique_principals", unique(principals, allPrincipals));
        d.put("unique_categories", unique(cats, allCats));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("generated_at", LocalDateTime.now().format(TS));
        r.put("outlet_performance_details", d);
        return ok(r);
    }

    private double measure(String name, List<JsonObject> orders) {
        switch (name) {
            case "sales": {
                double s = 0;
                for (JsonObject o : orders) s += num(o, "grand_total");
                return s;
            }
            case "productive_days": {
                Set<LocalDate> days = new LinkedHashSet<>();
                for (JsonObject o : orders) days.add(ts(str(o, "created_at")).toLocalDate());
                return days.size();
            }
            default: {
                Set<String> skus = new LinkedHashSet<>();
                for (JsonObject o : orders)
                    for (JsonElement l : o.getAsJsonArray("products")) skus.add(l.getAsJsonObject().get("sku").getAsString());
                return skus.size();
            }
        }
    }

    private static Map<String, Object> unique(Set<String> active, Set<String> all) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("total", all.size());
        u.put("achievement", active.size() + "/" + all.size());
        u.put("active", new ArrayList<>(active));
        return u;
    }

    /** The product's category on level 3, the level of the app's category list (e.g. Soft drinks, under Beverages). */
    private String topCategory(JsonObject product) {
        if (!product.has("category_ids") || product.getAsJsonArray("category_ids").size() == 0) return null;
        JsonObject cat = store.find("categories", "id", product.getAsJsonArray("category_ids").get(0).getAsString());
        while (cat != null && !"3".equals(str(cat, "level"))) {
            cat = cat.has("parent_id") ? store.find("categories", "id", str(cat, "parent_id")) : null;
        }
        return cat == null ? null : str(cat, "name");
    }

    // ---- shared ----

    static List<JsonObject> mapped(JsonObject agent) {
        List<JsonObject> out = new ArrayList<>();
        if (agent.has("outlets")) for (JsonElement e : agent.getAsJsonArray("outlets")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject customer(JsonObject mapping) {
        return store.find("customers", "id", str(mapping, "customer_id"));
    }

    /** The customer's orders placed in the month (cancelled ones left out), oldest first. */
    private List<JsonObject> orders(JsonObject customer, YearMonth month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(customer, "id").equals(str(o, "customer_id"))) continue;
            if ("canceled".equals(str(o, "status")) || "cancelled".equals(str(o, "status"))) continue;
            if (month.equals(YearMonth.from(ts(str(o, "created_at"))))) out.add(o);
        }
        return out;
    }

    /**
     * The outlet's categories for the month: active (it ordered), self_ordered (it placed an order
     * itself), productive (an agent placed an order for it).
     */
    private Set<String> categories(JsonObject customer, YearMonth month) {
        Set<String> cats = new LinkedHashSet<>();
        for (JsonObject o : orders(customer, month)) {
            cats.add("active");
            cats.add(str(o, "sales_rep_id").isEmpty() ? "self_ordered" : "productive");
        }
        return cats;
    }

    private String lastOrder(JsonObject customer) {
        String last = "";
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(customer, "id").equals(str(o, "customer_id")) && str(o, "created_at").compareTo(last) > 0) {
                last = str(o, "created_at");
            }
        }
        return last;
    }

    /** The agent's visits to the outlet in the month, oldest first. */
    private List<JsonObject> visits(JsonObject agent, String customerId, YearMonth month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("agentVisits")) {
            JsonObject v = e.getAsJsonObject();
            if (str(agent, "id").equals(str(v, "agent_id")) && customerId.equals(str(v, "customer_id"))
                    && month.equals(YearMonth.from(ts(str(v, "visited_at"))))) out.add(v);
        }
        out.sort((a, b) -> str(a, "visited_at").compareTo(str(b, "visited_at")));
        return out;
    }

    /**
     * How many days of the month fall on the schedule's weekdays ("Monday, Thursday") in the visit
     * weeks ("2,4"; every week when empty). Weeks of the month start on Monday.
     */
    private static int scheduledDays(String schedule, String weeks, YearMonth month) {
        if (schedule.isEmpty()) return 0;
        Set<String> days = new LinkedHashSet<>();
        for (String s : schedule.split(",")) days.add(s.trim().toLowerCase(Locale.ROOT));
        Set<String> inWeeks = new LinkedHashSet<>();
        for (String w : weeks.split(",")) if (!w.trim().isEmpty()) inWeeks.add(w.trim());
        int lead = month.atDay(1).getDayOfWeek().getValue() - 1;
        int n = 0;
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            if (!inWeeks.isEmpty() && !inWeeks.contains(String.valueOf((d - 1 + lead) / 7 + 1))) continue;
            if (days.contains(month.atDay(d).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase(Locale.ROOT))) n++;
        }
        return n;
    }

    private static String fosStatus(JsonObject customer) {
        String s = str(customer, "status");
        return "approved".equals(s) ? "onboarded" : "not_onboarded";
    }

    static String outletName(JsonObject customer) {
        String n = str(customer, "company_store_name");
        return n.isEmpty() ? (str(customer, "firstname") + " " + str(customer, "lastname")).trim() : n;
    }

    private static JsonObject company(JsonObject customer) {
        if (!customer.has("company_details") || customer.getAsJsonArray("company_details").size() == 0) return null;
        return customer.getAsJsonArray("company_details").get(0).getAsJsonObject();
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty()) out.add(p);
        return out;
    }

    private static Map<String, Object> kpi(String name, double achievement, double target) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("achievement", achievement);
        m.put("target", target);
        return m;
    }

    /** A month given as a number (1-12) or an English month name, full or short. */
    static YearMonth month(String month, String year) {
        int y;
        try {
            y = Integer.parseInt(year.trim());
        } catch (RuntimeException e) {
            return null;
        }
        String m = month.trim();
        int n = -1;
        try {
            n = Integer.parseInt(m);
        } catch (NumberFormatException e) {
            for (java.time.Month each : java.time.Month.values()) {
                String full = each.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                if (!m.isEmpty() && (full.equalsIgnoreCase(m) || (m.length() >= 3 && full.toLowerCase(Locale.ROOT).startsWith(m.toLowerCase(Locale.ROOT))))) {
                    n = each.getValue();
                }
            }
        }
        if (n < 1 || n > 12) return null;
        return YearMonth.of(y, n);
    }

    private static LocalDate date(String s, LocalDate otherwise) {
        if (s.isEmpty()) return otherwise;
        return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
    }

    private static LocalDateTime ts(String s) {
        return LocalDateTime.parse(s.length() == 10 ? s + " 00:00:00" : s, TS);
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static double num(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    }

    private static MuleDomain.Reply ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fosBaseDataResponse", Map.of("statusCode", 200, "statusMessage", "OK"));
        r.put("response-data", data);
        r.put("errors", List.of());
        return new MuleDomain.Reply(200, r);
    }

    private static MuleDomain.Reply status(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fosBaseDataResponse", Map.of("statusCode", code, "statusMessage", message));
        r.put("statusCode", code);
        r.put("statusMessage", message);
        return new MuleDomain.Reply(code, r);
    }
}
