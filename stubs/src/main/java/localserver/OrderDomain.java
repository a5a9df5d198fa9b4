package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Checkout and orders: setPaymentMethodOnCart, placeOrder / placeOrderNonTracking (the cart becomes
 * an order: minimum amount and stock are checked, stock is taken, the cart is closed) and getMyOrder
 * (customerOrders, newest first, paged).
 */
final class OrderDomain {

    private final Store store;
    private final CartDomain carts;

    OrderDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("customerOrders", this::orders));
        w.type("Mutation", t -> t
                .dataFetcher("setPaymentMethodOnCart", this::setPayment)
                .dataFetcher("placeOrder", this::place));
    }

    private Object setPayment(DataFetchingEnvironment env) {
        JsonObject cart = carts.ownCart(env, "cart_id");
        String code = env.getArgument("code");
        JsonObject method = null;
        for (JsonElement e : store.object("settings").getAsJsonArray("paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("code").getAsString().equals(code) && "1".equals(m.get("is_enable").getAsString())) method = m;
        }
        if (method == null) throw new Failure("graphql-input", "The requested Payment Method is not available.");
        cart.add("selected_payment_method", method.deepCopy());
        return Map.of("cart", Map.of("selected_payment_method",
                Map.of("code", code, "title", method.get("title").getAsString())));
    }

    private Object place(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject cart = carts.ownCart(env, "cart_id");
        JsonArray items = cart.getAsJsonArray("items");
        if (items.size() == 0) throw new Failure("graphql-input", "Unable to place order: A cart has no items.");
        Map<String, Object> view = carts.view(cart);
        @SuppressWarnings("unchecked")
        Map<String, Object> min = (Map<String, Object>) ((List<?>) view.get("minimum_order_amount")).get(0);
        if (!Boolean.TRUE.equals(min.get("is_order_allow"))) {
            throw new Failure("graphql-input", "Unable to place order: " + min.get("minimum_order_amount_message"));
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", it.get("sku").getAsString());
            if (p.get("stock").getAsDouble() < it.get("quantity").getAsDouble()) {
                throw new Failure("graphql-input", "Unable to place order: The requested qty of " + p.get("name").getAsString() + " is not available");
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", it.get("sku").getAsString());
            p.addProperty("stock", p.get("stock").getAsDouble() - it.get("quantity").getAsDouble());
            p.addProperty("sold", (p.has("sold") ? p.get("sold").getAsDouble() : 0) + it.get("quantity").getAsDouble());
            JsonObject line = new JsonObject();
            line.addProperty("sku", p.get("sku").getAsString());
            line.addProperty("name", p.get("name").getAsString());
            line.addProperty("qty", it.get("quantity").getAsInt());
            line.addProperty("price", p.get("price").getAsDouble());
            lines.add(line);
        }
        JsonObject settings = store.object("settings");
        long number = settings.get("nextOrderNumber").getAsLong();
        settings.addProperty("nextOrderNumber", number + 1);
        @SuppressWarnings("unchecked")
        Map<String, Object> grand = (Map<String, Object>) ((Map<String, Object>) view.get("prices")).get("grand_total");
        @SuppressWarnings("unchecked")
        Map<String, Object> firstDate = (Map<String, Object>) ((List<?>) view.get("available_delivery_dates")).get(0);
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        JsonObject order = new JsonObject();
        order.addProperty("order_number", String.valueOf(number));
        order.addProperty("customer_id", customer.get("id").getAsLong());
        order.addProperty("cart_id", cart.get("id").getAsString());
        order.addProperty("status", "pending");
        order.addProperty("grand_total", ((Number) grand.get("value")).doubleValue());
        order.addProperty("delivery_date", firstDate.get("delivery_date").toString());
        order.addProperty("created_at", now);
        order.addProperty("updated_at", now);
        order.addProperty("order_note", env.getArgument("order_note") == null ? "" : env.getArgument("order_note").toString());
        order.addProperty("order_type", env.getArgument("order_type") == null ? "" : env.getArgument("order_type").toString());
        order.addProperty("payment_method", cart.has("selected_payment_method")
                ? cart.getAsJsonObject("selected_payment_method").get("code").getAsString() : "cashondelivery");
        order.addProperty("delivery_rated", 0);
        order.add("products", lines);
        store.array("orders").add(order);
        cart.addProperty("active", false);
        customer.addProperty("order_count", (customer.has("order_count") ? customer.get("order_count").getAsInt() : 0) + 1);
        return Map.of("order", Map.of("order_number", String.valueOf(number)));
    }

    private Object orders(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        Integer pageSize = env.getArgument("pageSize");
        Integer currentPage = env.getArgument("currentPage");
        List<Object> mine = new ArrayList<>();
        JsonArray all = store.array("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) Store.plain(o);
            m.put("is_show_delivery_feedback", "delivered".equals(o.get("status").getAsString()) && o.get("delivery_rated").getAsInt() == 0);
            mine.add(m);
        }
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int page = currentPage == null || currentPage <= 0 ? 1 : currentPage;
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) out.add(mine.get(i));
        return Map.of("items", out, "total_count", mine.size());
    }
}
