/*
 * Two GraphQL fetchers work over the signed-in customer's JSON record. confirm checks the outlet
 * argument against LoyaltyDomain.entityId, finds an issued voucher with the same code and reward
 * id, and marks it confirmed. It then appends a wallet coupon whose coupon_id is the wallet's size
 * plus one. coupons regroups that wallet by rule_id in first-seen order, and each group takes its
 * label and description from its first coupon.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * The shop's side of a redeemed loyalty voucher: redeemVoucherConfirmation puts a voucher that the
 * loyalty service issued to the outlet (LoyaltyDomain's reward/issue, kept in the account's
 * {@code issued_vouchers}) into the customer's wallet, {@code loyalty_coupons}, once; getLoyaltyCoupons
 * lists the wallet grouped by reward (rule_id, label, description, coupons).
 */
final class LoyaltyWalletDomain {

    private final Store store;

    LoyaltyWalletDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("getLoyaltyCoupons", this::coupons));
        w.type("Mutation", t -> t.dataFetcher("loyaltyVoucherConfirmation", this::confirm));
    }

    private JsonObject reward(int id) {
        for (JsonElement e : store.array("loyaltyRewards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private Object confirm(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        int ruleId = env.getArgument("rule_id");
        int outletId = env.getArgument("outlet_id");
        String code = env.getArgument("coupon_code");
        if (!String.valueOf(outletId).equals(LoyaltyDomain.entityId(customer))) {
            throw new Failure("graphql-authorization", "The outlet \"" + outletId + "\" is not the customer's.");
        }
        JsonObject account = customer.getAsJsonObject("loyalty_account");
        JsonObject voucher = null;
        if (account != null && account.has("issued_vouchers")) {
            for (JsonElement e : account.getAsJsonArray("issued_vouchers")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("code").getAsString().equals(code) && v.get("reward_id").getAsInt() == ruleId) voucher = v;
            }
        }
        if (voucher == null) {
            throw new Failure("graphql-no-such-entity", "No voucher \"" + code + "\" was issued to the outlet for reward \"" + ruleId + "\".");
        }
        if (voucher.get("confirmed").getAsBoolean()) {
            throw new Failure("graphql-input", "The voucher \"" + code + "\" is already in the wallet.");
        }
        JsonObject reward = reward(ruleId);
        voucher.addProperty("confirmed", true);
        if (!customer.has("loyalty_coupons")) customer.add("loyalty_coupons", new JsonArray());
        JsonObject coupon = new JsonObject();
        coupon.addProperty("rule_id", ruleId);
        coupon.addProperty("label", reward == null ? "" : reward.get("name").getAsString());
        coupon.addProperty("description", reward == null ? "" : reward.get("description").getAsString());
        coupon.addProperty("coupon_id", String.valueOf(customer.getAsJsonArray("loyalty_coupons").size() + 1));
        coupon.addProperty("coupon_code", code);
        coupon.add("used_at", com.google.gson.JsonNull.INSTANCE);
        coupon.addProperty("redeemed_on", voucher.get("issued_at").getAsString());
        coupon.addProperty("points", String.valueOf(voucher.get("points").getAsInt()));
        customer.getAsJsonArray("loyalty_coupons").add(coupon);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", true);
        r.put("message", "The voucher is in the wallet.");
        return r;
    }

    private Object coupons(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        Map<Integer, Map<String, Object>> byRule = new LinkedHashMap<>();
        JsonArray wallet = customer.has("loyalty_coupons") ? customer.getAsJsonArray("loyalty_coupons") : new JsonArray();
        for (JsonElement e : wallet) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> group = byRule.computeIfAbsent(c.get("rule_id").getAsInt(), id -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("rule_id", id);
                g.put("label", c.get("label").getAsString());
                g.put("description", c.get("description").getAsString());
                g.put("coupons", new ArrayList<Object>());
                return g;
            });
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("coupons");
            list.add(Store.plain(c));
        }
        return new ArrayList<>(byRule.values());
    }
}
