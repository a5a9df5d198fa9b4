package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The smart list's one-time guides, kept on the signed-in customer's record: updateOnboardingStatus
 * marks the smart-list onboarding as seen ("smartlist_onboarding_shown"), coachMark reads and
 * updateCoachMarkStatus sets the coach mark's status ("smartlist_coachmark_shown"). The Mule
 * gateway's POST master-pub-v1/api/smartlist answers the outlet's reorder list.
 */
final class SmartListDomain {

    private final Store store;

    SmartListDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("coachMark", this::coachMark));
        w.type("Mutation", t -> t
                .dataFetcher("updateOnboardingStatus", env -> mark(env, "smartlist_onboarding_shown"))
                .dataFetcher("updateCoachMarkStatus", env -> mark(env, "smartlist_coachmark_shown")));
    }

    private Object coachMark(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        return Map.of("status", c.has("smartlist_coachmark_shown") && c.get("smartlist_coachmark_shown").getAsBoolean());
    }

    private Object mark(DataFetchingEnvironment env, String flag) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        c.addProperty(flag, true);
        return true;
    }

    /**
     * The reorder list of the outlet in the body's "outlet_id": each product its users have
     * ordered, newest order first, once, with the quantity last ordered; only products in stock,
     * each as the search service's document.
     */
    Map<String, Object> recommendations(SearchDomain search, String body) {
        String outlet = JsonParser.parseString(body).getAsJsonObject().get("outlet_id").getAsString();
        synchronized (store) {
            Set<Long> users = new HashSet<>();
            String group = "";
            for (JsonElement e : store.array("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("company_details")) continue;
                for (JsonElement o : c.getAsJsonArray("company_details")) {
                    if (!outlet.equals(o.getAsJsonObject().get("entity_id").getAsString())) continue;
                    users.add(c.get("id").getAsLong());
                    group = o.getAsJsonObject().get("customer_group_uid").getAsString();
                }
            }
            if (users.isEmpty()) return Map.of("error", Map.of("code", "404", "message", "No outlet " + outlet, "status", "error"));
            // The orders of every user of the outlet.
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : store.array("orders")) {
                if (users.contains(e.getAsJsonObject().get("customer_id").getAsLong())) orders.add(e.getAsJsonObject());
            }
            orders.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).reversed());
            Set<String> seen = new HashSet<>();
            List<Map<String, Object>> recs = new ArrayList<>();
            for (JsonObject o : orders) {
                for (JsonElement l : o.getAsJsonArray("products")) {
                    String sku = l.getAsJsonObject().get("sku").getAsString();
                    JsonObject p = store.find("products", "sku", sku);
                    if (!seen.add(sku) || p == null || p.get("stock").getAsInt() <= 0) continue;
                    // The app names the price fields after the outlet's group uid.
                    Map<String, Object> d = search.doc(p);
                    String seller = p.get("seller_id").getAsString();
                    for (String f : new String[] {"priceFinalPrice", "priceRegularPrice", "sellerPriceFinalPrice" + seller + "-", "sellerPriceRegularPrice" + seller + "-"}) {
                        d.put(f + group, p.get("price").getAsDouble());
                    }
                    recs.add(Map.of("sku", sku, "recommendedQty", l.getAsJsonObject().get("qty").getAsInt(),
                            "recommendationReasonEn", "Ordered on " + o.get("created_at").getAsString().substring(0, 10),
                            "belvarenResponse", d));
                }
            }
            return Map.of("response-data", Map.of("recommendations", recs));
        }
    }
}
