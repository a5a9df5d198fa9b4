package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * The signed-in agent's outlets: getSalesRepresentativeCompanies (the agent's mapped outlets, searched
 * by name or id, filtered by market, visit status and visit days, paged), with each outlet's address,
 * visit days, today's visit and whether it has ordered today.
 */
final class FosDomain {

    private final Store store;

    FosDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("getSalesRepresentativeCompanies", this::companies));
    }

    private Object companies(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String search = env.getArgument("search") == null ? "" : env.getArgument("search").toString().trim().toLowerCase(Locale.ROOT);
        Map<String, Object> filter = env.getArgument("filter");
        List<?> markets = filter == null ? null : (List<?>) filter.get("market_id");
        List<?> days = filter == null ? null : (List<?>) filter.get("days");
        Object visitStatus = filter == null ? null : filter.get("visit_status");
        List<Map<String, Object>> all = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonElement e : agent.has("outlets") ? agent.getAsJsonArray("outlets") : new com.google.gson.JsonArray()) {
            JsonObject m = e.getAsJsonObject();
            JsonObject c = store.find("customers", "id", m.get("customer_id").getAsString());
            if (c == null) continue;
            String name = c.has("company_store_name") ? c.get("company_store_name").getAsString() : "";
            if (!search.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(search) && !c.get("id").getAsString().equals(search)) continue;
            if (markets != null && !markets.isEmpty() && !markets.contains(text(m, "market_id"))) continue;
            List<String> schedule = new ArrayList<>();
            for (String d : text(m, "visit_schedule").split(",")) if (!d.trim().isEmpty()) schedule.add(d.trim());
            if (days != null && !days.isEmpty()) {
                boolean any = false;
                for (Object d : days) for (String s : schedule) any |= s.equalsIgnoreCase(String.valueOf(d));
                if (!any) continue;
            }
            JsonObject visit = null;
            for (JsonElement v : store.array("agentVisits")) {
                JsonObject o = v.getAsJsonObject();
                if (text(o, "agent_id").equals(text(agent, "id")) && text(o, "customer_id").equals(c.get("id").getAsString())
                        && text(o, "visited_at").startsWith(today)) visit = o;
            }
            int status = visit == null ? 0 : 1;
            if (visitStatus != null && !String.valueOf(visitStatus).isEmpty() && !String.valueOf(status).equals(String.valueOf(visitStatus))) continue;
            boolean ordered = false;
            for (JsonElement o : store.array("orders")) {
                JsonObject order = o.getAsJsonObject();
                ordered |= text(order, "customer_id").equals(c.get("id").getAsString()) && text(order, "created_at").startsWith(today);
            }
            JsonObject company = c.has("company_details") && c.getAsJsonArray("company_details").size() > 0
                    ? c.getAsJsonArray("company_details").get(0).getAsJsonObject() : new JsonObject();
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("street", text(company, "street"));
            address.put("telephone", text(company, "telephone"));
            address.put("city", text(company, "city"));
            address.put("district", text(company, "district"));
            address.put("region", text(company, "region"));
            address.put("door_number", text(company, "door_number"));
            address.put("postcode", text(company, "postcode"));
            boolean scheduledToday = false;
            String weekday = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            for (String s : schedule) scheduledToday |= s.equalsIgnoreCase(weekday);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", c.get("id").getAsString());
            r.put("name", name);
            r.put("email", text(c, "email"));
            r.put("owner_name", (text(c, "firstname") + " " + text(c, "lastname")).trim());
            r.put("owner_email", text(c, "email"));
            r.put("legal_address", address);
            r.put("outlet_type", m.has("outlet_type") && m.getAsJsonArray("outlet_type").size() > 0 ? m.getAsJsonArray("outlet_type").get(0).getAsString() : "");
            r.put("outlet_type_id", text(company, "registration_outlet_id"));
            r.put("outlet_subtype_id", text(company, "registration_sub_outlet_id"));
            r.put("company_acquisition_status", "approved".equals(text(c, "status")) ? "onboarded" : "not_onboarded");
            r.put("company_approval_status", text(c, "status"));
            r.put("rejection_reason", text(company, "reject_reason"));
            r.put("geo_coordinates", text(company, "geo_coordinates"));
            r.put("visit_frequency", schedule);
            r.put("visit_status", status);
            r.put("visit_type", scheduledToday ? "planned" : "unplanned");
            r.put("market_name", text(m, "market_area"));
            r.put("geo_compliant", visit == null ? "" : (visit.get("geo_compliant").getAsBoolean() ? "compliant" : "non_compliant"));
            r.put("order_placed", ordered ? "1" : "0");
            r.put("is_consent_accepted", c.has("consent_accepted") && c.get("consent_accepted").getAsBoolean() ? 1 : 0);
            r.put("credit_enabled", m.has("credit_enabled") && m.get("credit_enabled").getAsBoolean());
            all.add(r);
        }
        int size = number(env.getArgument("page_size"), all.size() == 0 ? 1 : all.size());
        int page = number(env.getArgument("current_page"), 1);
        if (size < 1 || page < 1) throw new Failure("graphql-input", "page_size and current_page must be greater than 0.");
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            all.get(i).put("count", String.valueOf(all.size()));
            out.add(all.get(i));
        }
        return out;
    }

    private static int number(Object v, int otherwise) {
        if (v == null || v.toString().trim().isEmpty()) return otherwise;
        try {
            return Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new Failure("graphql-input", "\"" + v + "\" is not a number.");
        }
    }

    private static String text(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }
}
