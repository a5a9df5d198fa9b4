package localserver;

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
 * Paying part of the order with loyalty points: getLoyaltyCheckoutRules lists the checkout rules
 * (seed "loyaltyCheckoutRules": a fixed discount, maximum_discount_amount, bought with points at the
 * programme's ratio, seed loyaltyProgramme.points_currency_ratio = currency per point);
 * applyLoyaltyCheckoutCoupon puts one on the customer's cart when the points sent are the rule's
 * cost, the outlet's balance covers them and the cart's subtotal is at least the discount. The cart
 * keeps it as {@code loyalty_checkout} {rule_id, points, amount}; its totals (CartDomain.view) take
 * the amount off. One rule per cart (a new one replaces it).
 */
final class LoyaltyCheckoutDomain {

    private final Store store;
    private final CartDomain carts;

    LoyaltyCheckoutDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("getLoyaltyCheckoutRules", this::rules));
        w.type("Mutation", t -> t.dataFetcher("applyLoyaltyCheckoutCoupon", this::apply));
    }

    /** The points a rule costs: its discount divided by the currency a point is worth, rounded down. */
    int cost(JsonObject rule) {
        double ratio = Double.parseDouble(store.object("loyaltyProgramme").get("points_currency_ratio").getAsString());
        return (int) Math.floor(Double.parseDouble(rule.get("maximum_discount_amount").getAsString()) / ratio);
    }

    private Object rules(DataFetchingEnvironment env) {
        carts.ownCart(env, "cart_id");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("loyaltyCheckoutRules")) out.add(Store.plain(e));
        return out;
    }

    private Object apply(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject cart = carts.ownCart(env, "cart_id");
        int ruleId = env.getArgument("rule_id");
        JsonObject rule = null;
        for (JsonElement e : store.array("loyaltyCheckoutRules")) {
            if (e.getAsJsonObject().get("rule_id").getAsInt() == ruleId) rule = e.getAsJsonObject();
        }
        if (rule == null) throw new Failure("graphql-no-such-entity", "No loyalty checkout rule with ID \"" + ruleId + "\".");
        if (cart.getAsJsonArray("items").size() == 0) {
            throw new Failure("graphql-input", "The \"" + cart.get("id").getAsString() + "\" Cart doesn't contain products.");
        }
        int cost = cost(rule);
        String points = env.getArgument("points");
        if (points == null || !points.trim().equals(String.valueOf(cost))) {
            throw new Failure("graphql-input", "The rule \"" + ruleId + "\" costs " + cost + " points, not " + points + ".");
        }
        JsonObject account = customer.getAsJsonObject("loyalty_account");
        int balance = account == null ? 0 : account.get("points").getAsInt();
        if (cost > balance) {
            throw new Failure("graphql-input", "Insufficient points: " + balance + " available, " + cost + " needed.");
        }
        double amount = Double.parseDouble(rule.get("maximum_discount_amount").getAsString());
        if (carts.subtotal(cart) < amount) {
            throw new Failure("graphql-input", "The cart's subtotal is less than the rule's discount of " + (long) amount + ".");
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("rule_id", ruleId);
        applied.addProperty("points", cost);
        applied.addProperty("amount", amount);
        applied.addProperty("label", rule.get("label").getAsString());
        cart.add("loyalty_checkout", applied);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "true");
        return r;
    }
}
