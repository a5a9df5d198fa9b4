/*
 * Serves the cart query and the cart mutations from the JSON Store, changing the cart object in
 * place. Each handler first resolves the cart through ownCartById, which refuses a missing or
 * inactive cart and one belonging to another customer, and then returns view(cart). view
 * recomputes every price from the current product records on each call and also edits the cart: it
 * removes a coupon_code whose coupon no longer qualifies, and a loyalty_checkout worth more than
 * the subtotal left after the coupon. Stock checks allow, on top of the product's stock, what the
 * order being modified already holds. New line ids come from the counter nextCartItemId in the
 * settings.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * The customer's cart: getCartInformationVI (cart), addToCart (addProductsToCart), addToCartSimple
 * (addSimpleProductsToCart, the product card's add of a simple product), updateCartData
 * (updateCartItems), removeItem (removeItemFromCart), setStoreIdToCart, addSmartListItemToCart
 * (addSmartListProductsToCart: several products at once), addToCartConfig (addConfigurableProductsToCart: a
 * configurable product's variant, a product naming it as parent_sku). Prices, stock and the minimum order amount come
 * from the store; a cart can only be used with the token of the customer who owns it.
 */
final class CartDomain {

    private final Store store;

    CartDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("cart", env -> view(ownCart(env, "cart_id"))));
        w.type("Mutation", t -> t
                .dataFetcher("addProductsToCart", this::add)
                .dataFetcher("addSimpleProductsToCart", this::add)
                .dataFetcher("addSmartListProductsToCart", this::addSmartList)
                .dataFetcher("addConfigurableProductsToCart", this::addConfigurable)
                .dataFetcher("updateCartItems", this::update)
                .dataFetcher("removeItemFromCart", this::remove)
                .dataFetcher("setStoreIdToCart", this::setStore));
    }

    private JsonObject settings() {
        return store.object("settings");
    }

    JsonObject ownCart(DataFetchingEnvironment env, String argument) {
        return ownCartById(env, String.valueOf((Object) env.getArgument(argument)));
    }

    JsonObject ownCartById(DataFetchingEnvironment env, String id) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject cart = store.find("carts", "id", id);
        if (cart == null || !cart.get("active").getAsBoolean()) {
            throw new Failure("graphql-no-such-entity", "Could not find a cart with ID \"" + id + "\"");
        }
        if (cart.get("customer_id").getAsLong() != customer.get("id").getAsLong()) {
            throw new Failure("graphql-authorization", "The current user cannot perform operations on cart \"" + id + "\"");
        }
        return cart;
    }

    JsonObject product(String sku) {
        JsonObject p = store.find("products", "sku", sku);
        if (p == null) throw new Failure("graphql-no-such-entity", "Could not find a product with SKU \"" + sku + "\"");
        return p;
    }

    private static double number(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    private void checkStock(JsonObject cart, JsonObject product, double qty) {
        if (qty <= 0) throw new Failure("graphql-input", "The quantity must be greater than 0.");
        if (qty > product.get("stock").getAsDouble() + held(cart, product.get("sku").getAsString())) {
            throw new Failure("graphql-input", "The requested qty is not available");
        }
    }

    /** The quantity of the SKU that the order a modification cart changes already holds (0 for other carts). */
    double held(JsonObject cart, String sku) {
        if (!cart.has("modifies_order")) return 0;
        JsonObject order = store.find("orders", "order_number", cart.get("modifies_order").getAsString());
        double qty = 0;
        if (order != null) {
            for (JsonElement e : order.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) qty += e.getAsJsonObject().get("qty").getAsDouble();
            }
        }
        return qty;
    }

    private JsonObject item(JsonObject cart, String itemId) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(itemId)) return e.getAsJsonObject();
        }
        throw new Failure("graphql-no-such-entity", "Could not find cart item with id: " + itemId + ".");
    }

    private Object add(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cartId");
        addItem(cart, product(env.getArgument("sku")), number(env.getArgument("quantity")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("cart", view(cart));
        r.put("user_errors", new ArrayList<>());
        return r;
    }

    /** The variant [sku] of the configurable product [parent_sku] into the cart, as a simple product is added. */
    private Object addConfigurable(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cartId");
        String parent = env.getArgument("parent_sku");
        JsonObject variant = product(env.getArgument("sku"));
        if (!variant.has("parent_sku") || !variant.get("parent_sku").getAsString().equals(parent)) {
            throw new Failure("graphql-input", "The product \"" + parent + "\" has no variant \"" + variant.get("sku").getAsString() + "\"");
        }
        addItem(cart, variant, number(env.getArgument("quantity")));
        return Map.of("cart", view(cart));
    }

    /** The smart list's ticked products into the cart, each within its stock; those that cannot go in come back as user_errors. */
    private Object addSmartList(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cart_id");
        List<Map<String, Object>> items = env.getArgument("cart_items");
        List<Object> errors = new ArrayList<>();
        for (Map<String, Object> i : items == null ? List.<Map<String, Object>>of() : items) {
            try {
                addItem(cart, product(String.valueOf(i.get("sku"))), number(i.get("quantity")));
            } catch (Failure f) {
                errors.add(Map.of("message", f.getMessage(), "code", f.category));
            }
        }
        return Map.of("cart", view(cart), "user_errors", errors);
    }

    /** Adds qty of the product to the cart (to its line if it has one), within the stock. */
    void addItem(JsonObject cart, JsonObject p, double qty) {
        JsonObject existing = null;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("sku").getAsString().equals(p.get("sku").getAsString())) existing = e.getAsJsonObject();
        }
        double total = qty + (existing == null ? 0 : existing.get("quantity").getAsDouble());
        checkStock(cart, p, total);
        if (existing == null) {
            existing = new JsonObject();
            int next = store.object("settings").has("nextCartItemId") ? store.object("settings").get("nextCartItemId").getAsInt() : 1;
            store.object("settings").addProperty("nextCartItemId", next + 1);
            existing.addProperty("id", String.valueOf(next));
            existing.addProperty("sku", p.get("sku").getAsString());
            cart.getAsJsonArray("items").add(existing);
        }
        existing.addProperty("quantity", total);
    }

    private Object update(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cart_id");
        JsonObject item = item(cart, String.valueOf((Object) env.getArgument("cart_item_id")));
        double qty = number(env.getArgument("quantity"));
        if (qty == 0) {
            drop(cart, item);
        } else {
            checkStock(cart, product(item.get("sku").getAsString()), qty);
            item.addProperty("quantity", qty);
        }
        return Map.of("cart", view(cart));
    }

    private Object remove(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cart_id");
        drop(cart, item(cart, String.valueOf((Object) env.getArgument("cart_item_id"))));
        return Map.of("cart", view(cart));
    }

    /** Ties the cart to the store view of the request (its "store" header). */
    private Object setStore(DataFetchingEnvironment env) {
        JsonObject cart = ownCart(env, "cart_id");
        cart.addProperty("store_id", store.storeView(GraphQLEndpoint.request(env).storeCode).get("id").getAsString());
        return Map.of("status", true);
    }

    private static void drop(JsonObject cart, JsonObject item) {
        JsonArray items = cart.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) if (items.get(i) == item) { items.remove(i); return; }
    }

    private static Map<String, Object> money(double value, String currency) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", value);
        m.put("currency", currency);
        return m;
    }

    /** The items' total before discounts. */
    double subtotal(JsonObject cart) {
        double subtotal = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            subtotal += product(it.get("sku").getAsString()).get("price").getAsDouble() * it.get("quantity").getAsDouble();
        }
        return subtotal;
    }

    /** The cart as the app's cart models read it. */
    Map<String, Object> view(JsonObject cart) {
        String currency = settings().get("currency").getAsString();
        double subtotal = 0;
        List<Object> items = new ArrayList<>();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = product(it.get("sku").getAsString());
            double qty = it.get("quantity").getAsDouble();
            double price = p.get("price").getAsDouble();
            subtotal += price * qty;
            Map<String, Object> seller = new LinkedHashMap<>();
            seller.put("sellerId", p.get("seller_id").getAsDouble());
            seller.put("sellerName", store.object("stores").getAsJsonObject(store.data().get("defaultStore").getAsString())
                    .get("name_of_the_appointed_seller").getAsString());
            seller.put("sellerFinalPrice", price);
            seller.put("sellerRegularPrice", price);
            seller.put("sellerFinalPriceInclTax", price);
            seller.put("sellerRegularPriceInclTax", price);
            seller.put("sellerStockQty", p.get("stock").getAsInt());
            // What the seller has left, which the cart row holds a line's quantity to.
            seller.put("sellerOnlyXLeftInStock", p.get("stock").getAsInt());
            seller.put("sellerStockStatus", p.get("stock").getAsInt() > 0 ? 1 : 0);
            seller.put("sellerMinSellQty", 1);
            seller.put("sellerTierPrice", new ArrayList<>());
            Map<String, Object> min = new LinkedHashMap<>();
            min.put("final_price", money(price, currency));
            min.put("regular_price", money(price, currency));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", p.get("id").getAsString());
            product.put("product_id", p.get("id").getAsString());
            product.put("name", p.get("name").getAsString());
            product.put("sku", p.get("sku").getAsString());
            product.put("max_sale_qty", p.get("stock").getAsDouble());
            // The assortment groups the product is sold to (all of the shop's), and whether only an
            // agent or only the retailer may order it (neither).
            List<String> groups = new ArrayList<>();
            settings().getAsJsonArray("assortmentGroups").forEach(g -> groups.add(g.getAsString()));
            product.put("user_group", String.join(",", groups));
            product.put("is_fos_controlled_product", 0);
            product.put("is_retailer_controlled_product", 0);
            product.put("small_image", Map.of("url", p.has("image") ? p.get("image").getAsString() : ""));
            product.put("sellers", List.of(seller));
            product.put("price_range", Map.of("minimum_price", min));
            Map<String, Object> prices = new LinkedHashMap<>();
            prices.put("price", money(price, currency));
            prices.put("row_total", money(price * qty, currency));
            prices.put("row_total_including_tax", money(price * qty, currency));
            prices.put("total_item_discount", money(0, currency));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", it.get("id").getAsString());
            m.put("variant_sku", p.get("sku").getAsString());
            m.put("quantity", qty);
            m.put("__typename", "SimpleCartItem");
            m.put("selected_uom", "unit");
            // is_promo_product ("1") marks a promotion's free line; the customer's own lines carry none,
            // which the app's cart counts as bought lines.
            m.put("product", product);
            m.put("prices", prices);
            items.add(m);
        }
        double minimum = settings().get("minimumOrderAmount").getAsDouble();
        Map<String, Object> minOrder = new LinkedHashMap<>();
        minOrder.put("minimum_order_amount", String.valueOf((long) minimum));
        minOrder.put("minimum_order_amount_message", subtotal >= minimum ? ""
                : "The minimum order amount is " + (long) minimum + " " + currency + ".");
        minOrder.put("is_order_allow", subtotal >= minimum);
        // The applied coupon, dropped when the cart no longer meets its rule.
        JsonObject coupon = cart.has("coupon_code") ? CouponDomain.byCode(store, cart.get("coupon_code").getAsString()) : null;
        if (coupon != null && CouponDomain.ineligible(coupon, subtotal, currency) != null) coupon = null;
        if (coupon == null) cart.remove("coupon_code");
        double off = coupon == null ? 0 : CouponDomain.discount(coupon, subtotal);
        List<Object> applied = new ArrayList<>();
        List<Object> discounts = new ArrayList<>();
        if (coupon != null) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("rule_id", coupon.get("rule_id").getAsString());
            a.put("code", coupon.get("code").getAsString());
            a.put("start_date", coupon.get("start_date").getAsString());
            a.put("end_date", coupon.get("end_date").getAsString());
            applied.add(a);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rule_id", coupon.get("rule_id").getAsString());
            d.put("amount", money(off, currency));
            d.put("amount_incl_tax", money(off, currency));
            d.put("label", coupon.get("code").getAsString());
            d.put("name", coupon.get("name").getAsString());
            d.put("description", coupon.get("description").getAsString());
            d.put("is_loyalty_checkout", false);
            d.put("is_promo", "0");
            discounts.add(d);
        }
        // Points paid at checkout (LoyaltyCheckoutDomain): a fixed amount off, dropped when the subtotal falls below it.
        // The coupon's savings stay the coupon's; the points are a discount of their own (loyalty_applied_coupons).
        double couponOff = off;
        List<Object> pointsApplied = new ArrayList<>();
        JsonObject loyalty = cart.has("loyalty_checkout") ? cart.getAsJsonObject("loyalty_checkout") : null;
        if (loyalty != null && subtotal - off < loyalty.get("amount").getAsDouble()) cart.remove("loyalty_checkout");
        else if (loyalty != null) {
            off += loyalty.get("amount").getAsDouble();
            Map<String, Object> points = new LinkedHashMap<>();
            points.put("rule_id", loyalty.get("rule_id").getAsString());
            points.put("code", "");
            points.put("is_loyalty_rule", true);
            points.put("is_loyalty_checkout", true);
            points.put("points", loyalty.get("points").getAsInt());
            points.put("maximum_discount_amount", (int) loyalty.get("amount").getAsDouble());
            pointsApplied.add(points);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rule_id", loyalty.get("rule_id").getAsString());
            d.put("amount", money(loyalty.get("amount").getAsDouble(), currency));
            d.put("amount_incl_tax", money(loyalty.get("amount").getAsDouble(), currency));
            d.put("label", loyalty.get("label").getAsString());
            d.put("is_loyalty_checkout", true);
            d.put("is_promo", "0");
            discounts.add(d);
        }
        List<Object> couponList = new ArrayList<>();
        List<Object> notApplied = new ArrayList<>();
        for (JsonElement e : store.array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!CouponDomain.current(c)) continue;
            String why = CouponDomain.ineligible(c, subtotal, currency);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coupon", c.get("code").getAsString());
            m.put("name", c.get("name").getAsString());
            m.put("description", c.get("description").getAsString());
            m.put("coupon_title", c.get("title").getAsString());
            m.put("end_date", c.get("end_date").getAsString());
            m.put("eligibility_criteria", c.get("description").getAsString());
            m.put("promotion_validity", c.get("start_date").getAsString() + " - " + c.get("end_date").getAsString());
            m.put("is_applicable", why == null ? "1" : "0");
            m.put("is_applicable_message", why == null ? "" : why);
            couponList.add(m);
            if (coupon == null || coupon != c) notApplied.add(m);
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("gross_amount", subtotal);
        totals.put("total_discount", off);
        totals.put("scheme_saving", 0.0);
        totals.put("gross_amt_after_discount", subtotal - off);
        totals.put("gross_amt_after_discount_including_tax", subtotal - off);
        totals.put("total_msrp", subtotal);
        totals.put("items_row_total", subtotal);
        totals.put("coupon_savings", couponOff);
        totals.put("cart_savings", couponOff);
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("grand_total", money(subtotal - off, currency));
        prices.put("subtotal_excluding_tax", money(subtotal, currency));
        prices.put("subtotal_including_tax", money(subtotal, currency));
        prices.put("discounts", discounts);
        // No tax comes on top of the seed's prices (the subtotals with and without tax are the same).
        prices.put("applied_taxes", new ArrayList<>());
        prices.put("cart_total_prices", List.of(totals));
        prices.put("vn_cart_total_prices", List.of(Map.of("total_msrp", subtotal, "total_discount", off)));
        List<Object> dates = deliveryDates();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", cart.get("id").getAsString());
        v.put("items", items);
        v.put("prices", prices);
        v.put("minimum_order_amount", List.of(minOrder));
        v.put("available_payment_methods", Store.plain(settings().get("paymentMethods")));
        v.put("available_delivery_dates", dates);
        // The day by which the order must be placed for the first delivery date (today: dates start tomorrow).
        v.put("delivery_cut_off_time", LocalDate.now().toString());
        v.put("has_controlled_categories", false);
        v.put("cart_notification", new ArrayList<>());
        v.put("applied_coupons", applied);
        v.put("loyalty_applied_coupons", pointsApplied);
        v.put("coupon_list", couponList);
        v.put("non_applied_coupons", notApplied);
        v.put("__typename", "Cart");
        return v;
    }

    /** The next three delivery days (no deliveries on Sunday). */
    static List<Object> deliveryDates() {
        List<Object> dates = new ArrayList<>();
        for (LocalDate d = LocalDate.now().plusDays(1); dates.size() < 3; d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY) dates.add(Map.of("delivery_date", d.toString()));
        }
        return dates;
    }

    /** The customer's active cart (not one that changes a placed order); a new cart when there is none. */
    JsonObject activeCart(JsonObject c) {
        JsonObject cart = null;
        for (com.google.gson.JsonElement e : store.array("carts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customer_id").getAsLong() == c.get("id").getAsLong() && o.get("active").getAsBoolean()
                    && !o.has("modifies_order")) cart = o;
        }
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("id", store.newCartId());
            cart.addProperty("customer_id", c.get("id").getAsLong());
            cart.addProperty("active", true);
            cart.add("items", new com.google.gson.JsonArray());
            store.array("carts").add(cart);
        }
        return cart;
    }
}
