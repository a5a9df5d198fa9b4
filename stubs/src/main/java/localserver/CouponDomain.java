package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.LocalDate;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Coupons on the cart: applyCouponToCart and removeCouponFromCart; the offers page's list of current
 * coupons (vnofferPageCoupons; vnofferPageCouponsTNC: one coupon by rule_id; couponsList: all of them, unpaged), each applicable or not to the customer's cart (cart_id), and its current promotions
 * (offerPagePromotions, and the buy-x-get-y ones: seed "promotions" by kind, each valid between start_date and end_date). A coupon (seed "coupons") holds
 * a rule: a percentage (by_percent, capped at max_discount) or a fixed amount (by_fixed) off the
 * subtotal, valid between start_date and end_date for a subtotal of at least min_subtotal. One
 * coupon per cart (a new one replaces it); the cart's totals (CartDomain.view) take the discount off.
 * The legacy offers screen's offers (offerDisplay) are the seed's "offers".
 */
final class CouponDomain {

    private final Store store;
    private final CartDomain carts;

    CouponDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("offerPageCoupons", env -> GraphQLEndpoint.page(env, coupons(env)))
                .dataFetcher("couponsList", this::coupons)
                .dataFetcher("offerPagePromotions", env -> promotions(env, "promotion"))
                .dataFetcher("offerBuyXGetYPromotions", env -> promotions(env, "buy_x_get_y"))
                .dataFetcher("offerDisplay", this::offers));
        w.type("Mutation", t -> t
                .dataFetcher("applyCouponToCart", this::apply)
                .dataFetcher("removeCouponFromCart", this::remove));
    }

    static JsonObject byCode(Store store, String code) {
        if (code == null) return null;
        for (JsonElement e : store.array("coupons")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean current(JsonObject coupon) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(coupon.get("start_date").getAsString()))
                && !today.isAfter(LocalDate.parse(coupon.get("end_date").getAsString()));
    }

    /** Why the coupon cannot apply to a cart with this subtotal, or null when it can. */
    static String ineligible(JsonObject coupon, double subtotal, String currency) {
        if (!current(coupon)) return "The coupon code \"" + coupon.get("code").getAsString() + "\" has expired.";
        double min = coupon.get("min_subtotal").getAsDouble();
        if (subtotal < min) {
            return "The coupon code \"" + coupon.get("code").getAsString() + "\" needs a subtotal of at least "
                    + (long) min + " " + currency + ".";
        }
        return null;
    }

    /** The amount the coupon takes off the subtotal. */
    static double discount(JsonObject coupon, double subtotal) {
        double amount = coupon.get("amount").getAsDouble();
        double off = "by_percent".equals(coupon.get("type").getAsString()) ? subtotal * amount / 100 : amount;
        off = Math.min(off, coupon.get("max_discount").getAsDouble());
        return Math.min(Math.round(off), subtotal);
    }

    private Object apply(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        JsonObject cart = carts.ownCartById(env, in.get("cart_id").toString());
        String code = in.get("coupon_code").toString();
        JsonObject coupon = byCode(store, code);
        if (coupon == null) {
            throw new Failure("graphql-no-such-entity", "The coupon code isn't valid. Verify the code and try again.");
        }
        if (cart.getAsJsonArray("items").size() == 0) {
            throw new Failure("graphql-input", "The \"" + cart.get("id").getAsString() + "\" Cart doesn't contain products.");
        }
        String why = ineligible(coupon, carts.subtotal(cart), store.object("settings").get("currency").getAsString());
        if (why != null) throw new Failure("graphql-input", why);
        // A coupon already on the cart gives way to the new one.
        cart.addProperty("coupon_code", coupon.get("code").getAsString());
        return Map.of("cart", carts.view(cart));
    }

    private Object remove(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        JsonObject cart = carts.ownCartById(env, in.get("cart_id").toString());
        cart.remove("coupon_code");
        return Map.of("cart", carts.view(cart));
    }

    private java.util.List<Object> coupons(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String cartId = env.getArgument("cart_id");
        JsonObject cart = cartId == null || cartId.isEmpty() ? carts.activeCart(customer) : carts.ownCartById(env, cartId);
        double subtotal = carts.subtotal(cart);
        String currency = store.object("settings").get("currency").getAsString();
        java.util.List<Object> all = new java.util.ArrayList<>();
        int priority = 1;
        Integer rule = env.getArgument("rule_id");
        for (JsonElement e : store.array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!current(c) || rule != null && rule != c.get("rule_id").getAsInt()) continue;
            String why = ineligible(c, subtotal, currency);
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("rule_id", c.get("rule_id").getAsInt());
            m.put("coupon_title", c.get("title").getAsString());
            m.put("coupon_code", c.get("code").getAsString());
            m.put("coupon_description", c.get("description").getAsString());
            m.put("eligibility_criteria", c.get("description").getAsString());
            m.put("promotion_validity", c.get("start_date").getAsString() + " - " + c.get("end_date").getAsString());
            m.put("offer_type", "coupon");
            m.put("offer_subtype", c.get("type").getAsString());
            m.put("offer_subtype_value", c.get("amount").getAsInt());
            m.put("is_applicable", why == null ? "true" : "false");
            m.put("is_applicable_message", why == null ? "" : why);
            m.put("visibility_priority", priority++);
            all.add(m);
        }
        return all;
    }

    /** The promotions of this kind valid today, in the seed's order, the page asked for (signed-in customers only). */
    private Object promotions(DataFetchingEnvironment env, String kind) {
        GraphQLEndpoint.customer(store, env);
        java.util.List<Object> all = new java.util.ArrayList<>();
        for (JsonElement e : store.array("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!kind.equals(p.get("kind").getAsString()) || !current(p)) continue;
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("rule_id", p.get("rule_id").getAsInt());
            m.put("promotion_banner", p.get("banner").getAsString());
            m.put("url_offer_linkage", p.get("link").getAsString());
            m.put("promotion_tnc", p.get("tnc").getAsString());
            m.put("promotion_validity", p.get("start_date").getAsString() + " - " + p.get("end_date").getAsString());
            m.put("promotion_text_type", p.get("text_type").getAsString());
            m.put("promotionType", p.get("type").getAsInt());
            all.add(m);
        }
        return GraphQLEndpoint.page(env, all);
    }

    /** The legacy offers screen's offers: current, of the asked categories and kind, by position. */
    private Object offers(DataFetchingEnvironment env) {
        GraphQLEndpoint.customer(store, env);
        java.util.List<String> categories = env.getArgument("categoryFilter");
        String kind = env.getArgument("offerType");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.array("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (!current(o) || (kind != null && !kind.isEmpty() && !kind.equals(o.get("kind").getAsString()))) continue;
            if (categories != null && !categories.isEmpty() && !categories.contains(o.get("category").getAsString())) continue;
            found.add(o);
        }
        found.sort(java.util.Comparator.comparingInt(o -> o.get("position").getAsInt()));
        java.util.List<Object> all = new java.util.ArrayList<>();
        for (JsonObject o : found) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            for (String f : new String[]{"title", "image", "description", "labels"}) m.put(f, o.get(f).getAsString());
            m.put("start_at", o.get("start_date").getAsString());
            m.put("end_at", o.get("end_date").getAsString());
            m.put("applicable_sku", o.get("skus").getAsString());
            m.put("store_id", "1");
            m.put("position", o.get("position").getAsInt());
            m.put("status", true);
            m.put("category_name", store.find("categories", "id", o.get("category").getAsString()).get("name").getAsString());
            m.put("applicable_category", o.get("category").getAsInt());
            all.add(m);
        }
        return all;
    }
}
