package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Order changes: getOrderModificationCartId, modifyPlaceOrder, confirmOrderModication,
 * updateDeliveryDate (pending orders only).
 * Checkout and orders: setPaymentMethodOnCart, placeOrder / placeOrderNonTracking (the cart becomes
 * an order: minimum amount and stock are checked, stock is taken, a loyalty rule's points leave the
 * outlet's balance as a redemption on its statement, the cart is closed), getMyOrder and
 * getLiveOrders and getFilteredOrder (customerOrders: newest first unless sortType is ASC, by status, placed
 * between fromDate and toDate (yyyy-MM-dd, both days included), paged), getOrderDetails
 * and getReOrderDetailsVI (salesOrder: the customer's own orders only), orderCancellationReasons and orderCancellation (an
 * open order is cancelled and its stock given back), reorderItems (an order's lines go back into the
 * active cart, those out of stock or gone as userInputErrors), setOrderRating (a delivered order, once; rating_type 0: the 0-10 score of a placed order, once).
 * Checkout gates: checkProductOrderLimit (per-SKU order limits less what is already ordered),
 * companyCreditLimit (the customer's credit limit and what open credit orders use of it),
 * getOverDueBalance (an overdue amount blocks checkout).
 * Pay later: customerOpenItems (the customer's invoices with a balance, and their open orders' total);
 * orderCancelOOBH (orderCancellationOOBH: the agent cancels for the outlet with the retailer's OTP, then as orderCancellation);
 * loyaltyPayOutStandingInvoiceByPoint (payOutStandingInvoiceByPoint: points, at the loyalty programme's
 * ratio, asked against an open invoice; they leave the balance and the invoice's request is pending clearance).
 */
final class OrderDomain {

    private final Store store;
    private final CartDomain carts;

    OrderDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("customerOrders", this::orders)
                .dataFetcher("salesOrder", this::details)
                .dataFetcher("orderCancellationReasons", env -> List.of(Map.of("reasons",
                        Store.plain(store.object("settings").get("cancellationReasons")))))
                .dataFetcher("returnsConfig", env -> Map.of("returnReasons",
                        Store.plain(store.object("settings").get("returnReasons"))))
                .dataFetcher("returnsHistory", this::returnsHistory)
                .dataFetcher("orderRefused", this::refused)
                .dataFetcher("checkProductOrderLimit", this::orderLimits)
                .dataFetcher("companyCreditLimit", this::creditLimit)
                .dataFetcher("getOverDueBalance", this::overdueBalance)
                .dataFetcher("customerOpenItems", this::openItems));
        w.type("Mutation", t -> t
                .dataFetcher("setPaymentMethodOnCart", this::setPayment)
                .dataFetcher("payOutStandingInvoiceByPoint", this::payInvoiceByPoints)
                .dataFetcher("placeOrder", this::place)
                .dataFetcher("orderCancellation", this::cancel)
                .dataFetcher("orderCancellationOOBH", env -> {
                    checkOtp(GraphQLEndpoint.customer(store, env), env.getArgument("otp"));
                    return cancel(env);
                })
                .dataFetcher("createReturn", this::createReturn)
                .dataFetcher("reorderItems", this::reorder)
                .dataFetcher("setOrderRating", this::rate)
                .dataFetcher("getOrderModificationCartId", this::modificationCart)
                .dataFetcher("modifyPlaceOrder", this::modifyPlace)
                .dataFetcher("confirmOrderModication", this::confirmModification)
                .dataFetcher("updateDeliveryDate", this::updateDeliveryDate)
                .dataFetcher("uploadOrderInvoice", this::uploadInvoice));
    }

    private Object setPayment(DataFetchingEnvironment env) {
        JsonObject cart = carts.ownCart(env, "cart_id");
        String code = env.getArgument("code");
        JsonObject method = null;
        for (JsonElement e : store.object("settings").getAsJsonArray("paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("code").getAsString().equals(code) && "true".equals(m.get("is_enable").getAsString())) method = m;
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
        // An agent's order for the outlet needs the retailer's OTP when the store's order OTP covers its payment method.
        Store.Session session = store.session(GraphQLEndpoint.request(env).token);
        JsonObject otpConfig = store.storeView(GraphQLEndpoint.request(env).storeCode).getAsJsonObject("oobh_config");
        String method = pickedPaymentMethod(cart, "cashondelivery");
        if (session.agent != null && otpConfig != null && otpConfig.get("order_otp_enable").getAsBoolean()
                && otpConfig.get("cashondelivery".equals(method) ? "otp_for_cod" : "otp_for_credit_payment").getAsBoolean()) {
            checkOtp(customer, env.getArgument("otp"));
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
        String now = Store.now();
        JsonObject order = new JsonObject();
        order.addProperty("order_number", String.valueOf(number));
        order.addProperty("customer_id", customer.get("id").getAsLong());
        order.addProperty("cart_id", cart.get("id").getAsString());
        order.addProperty("status", "pending");
        order.addProperty("grand_total", ((Number) grand.get("value")).doubleValue());
        order.addProperty("delivery_date", pickedDeliveryDate(cart, firstDate.get("delivery_date").toString()));
        order.addProperty("created_at", now);
        order.addProperty("updated_at", now);
        order.addProperty("order_note", env.getArgument("order_note") == null ? "" : env.getArgument("order_note").toString());
        order.addProperty("order_type", env.getArgument("order_type") == null ? "" : env.getArgument("order_type").toString());
        order.addProperty("payment_method", method);
        order.addProperty("delivery_rated", 0);
        if (cart.has("shipping_address")) order.add("shipping_address", cart.getAsJsonObject("shipping_address").deepCopy());
        if (cart.has("delivery_start_time")) order.addProperty("delivery_start_time", cart.get("delivery_start_time").getAsString());
        if (cart.has("delivery_end_time")) order.addProperty("delivery_end_time", cart.get("delivery_end_time").getAsString());
        order.add("products", lines);
        if (session.agent != null) order.addProperty("sales_rep_id", session.agent.get("id").getAsLong());
        store.array("orders").add(order);
        if (cart.has("loyalty_checkout")) {
            // The loyalty rule on the cart is paid with its points from the outlet's account; the
            // spend goes on its statement as a redemption for the order (ledger key orderPaid).
            LoyaltyDomain.redeem(customer.getAsJsonObject("loyalty_account"),
                    cart.getAsJsonObject("loyalty_checkout").get("points").getAsInt(), String.valueOf(number), now)
                    .addProperty("notes", "orderPaid");
        }
        cart.addProperty("active", false);
        customer.addProperty("order_count", (customer.has("order_count") ? customer.get("order_count").getAsInt() : 0) + 1);
        return Map.of("order", Map.of("order_number", String.valueOf(number)));
    }

    /** The customer's orders that still count (not canceled). */
    private List<JsonObject> openOrders(JsonObject customer) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customer_id").getAsLong() == customer.get("id").getAsLong()
                    && !"canceled".equals(o.get("status").getAsString())) mine.add(o);
        }
        return mine;
    }

    /**
     * checkSkuOrderLimit: for each asked SKU whose product has an order limit ({"qty", "frequency"}),
     * what the customer may still order: the limit less what their orders already hold of it.
     */
    private Object orderLimits(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        List<?> skus = env.getArgument("sku");
        List<Object> limits = new ArrayList<>();
        if (skus == null) return limits;
        for (Object sku : skus) {
            JsonObject p = store.find("products", "sku", String.valueOf(sku));
            if (p == null || !p.has("order_limit")) continue;
            JsonObject limit = p.getAsJsonObject("order_limit");
            double ordered = 0;
            for (JsonObject o : openOrders(customer)) {
                for (JsonElement l : o.getAsJsonArray("products")) {
                    if (l.getAsJsonObject().get("sku").getAsString().equals(String.valueOf(sku))) {
                        ordered += l.getAsJsonObject().get("qty").getAsDouble();
                    }
                }
            }
            long available = Math.max(0, Math.round(limit.get("qty").getAsDouble() - ordered));
            limits.add(Map.of("product_id", p.get("id").getAsString(), "product_sku", String.valueOf(sku),
                    "available_limit", String.valueOf(available), "frequency", limit.get("frequency").getAsString()));
        }
        return limits;
    }

    /**
     * companyCreditLimit: the customer's credit limit ("credit_limit", none when absent), the balance
     * their open company-credit orders use and what remains of it.
     */
    private Object creditLimit(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        double limit = customer.has("credit_limit") ? customer.get("credit_limit").getAsDouble() : 0;
        double used = 0;
        for (JsonObject o : openOrders(customer)) {
            if ("companycredit".equals(o.get("payment_method").getAsString())
                    && !"complete".equals(o.get("status").getAsString())) used += o.get("grand_total").getAsDouble();
        }
        return Map.of("credit_limit", List.of(Map.of(
                "credit_limit", String.valueOf(limit),
                "balance", String.valueOf(used),
                "available_limit", String.valueOf(limit - used),
                "total_days_of_invoices", customer.has("credit_days") ? customer.get("credit_days").getAsString() : "0")));
    }

    /**
     * customerOpenItems: the customer's invoices ("invoices") with something left to pay (amount less
     * paid_amount), the earliest due first, and what their orders not yet delivered come to.
     */
    private Object openItems(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement e : store.array("invoices")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("customer_id").getAsLong() == customer.get("id").getAsLong()
                    && i.get("amount").getAsDouble() - i.get("paid_amount").getAsDouble() > 0) open.add(i);
        }
        open.sort(java.util.Comparator.comparing(i -> i.get("due_date").getAsString()));
        List<Object> items = new ArrayList<>();
        for (JsonObject i : open) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("document_number", i.get("document_number").getAsString());
            m.put("document_date", i.get("document_date").getAsString());
            m.put("order_date", i.get("order_date").getAsString());
            m.put("due_date", i.get("due_date").getAsString());
            m.put("amount", String.valueOf(i.get("amount").getAsDouble()));
            m.put("paid_amount", String.valueOf(i.get("paid_amount").getAsDouble()));
            m.put("balance", String.valueOf(i.get("amount").getAsDouble() - i.get("paid_amount").getAsDouble()));
            m.put("delivery_date", i.has("delivery_date") ? i.get("delivery_date").getAsString() : null);
            m.put("order_id", i.get("order_id").getAsString());
            m.put("payByPointsRequestStatus", i.has("pay_by_points_status") ? i.get("pay_by_points_status").getAsString() : "0");
            items.add(m);
        }
        double openOrders = 0;
        for (JsonObject o : openOrders(customer)) {
            String status = o.get("status").getAsString();
            if (!List.of("delivered", "complete", "closed", "return_placed").contains(status)) openOrders += o.get("grand_total").getAsDouble();
        }
        return List.of(Map.of("items", items, "summary", Map.of("open_orders", String.valueOf(openOrders))));
    }

    /**
     * The customer's points against one of its open invoices whose status allows it ("0", or "3" after a
     * refused request): worth no more than the invoice's balance and within the outlet's points; the points
     * leave the balance and the request ("1") awaits clearance.
     */
    private Object payInvoiceByPoints(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject customer = GraphQLEndpoint.customer(store, env);
            JsonObject invoice = null;
            for (JsonElement e : store.array("invoices")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("customer_id").getAsLong() == customer.get("id").getAsLong()
                        && i.get("document_number").getAsString().equals(env.getArgument("documentNumber"))) invoice = i;
            }
            if (invoice == null) throw new Failure("graphql-no-such-entity", "No invoice \"" + env.getArgument("documentNumber") + "\" of yours.");
            String status = invoice.has("pay_by_points_status") ? invoice.get("pay_by_points_status").getAsString() : "0";
            if (!status.equals("0") && !status.equals("3")) throw new Failure("graphql-input", "This invoice already has a points payment request.");
            double points = ((Number) env.getArgument("pointRedeemed")).doubleValue();
            double value = points * Double.parseDouble(store.object("loyaltyProgramme").get("points_currency_ratio").getAsString());
            double balance = invoice.get("amount").getAsDouble() - invoice.get("paid_amount").getAsDouble();
            if (points <= 0 || value > balance) throw new Failure("graphql-input", "The points must be worth no more than the invoice's balance of " + (long) balance + ".");
            JsonObject account = customer.getAsJsonObject("loyalty_account");
            int available = account == null ? 0 : account.get("points").getAsInt();
            if (points > available) throw new Failure("graphql-input", "Insufficient points: " + available + " available, " + (long) points + " needed.");
            account.addProperty("points", available - (int) points);
            invoice.addProperty("pay_by_points_status", "1");
            invoice.addProperty("points_redeemed", (int) points);
            invoice.addProperty("points_amount", value);
            return Map.of("status", true, "message", "Your payment request has been sent.", "points_redeemed", (int) points, "amount", value);
        }
    }

    /** getOverDueBalance: the customer's overdue balance ("overdue_balance"); any overdue amount blocks checkout. */
    private Object overdueBalance(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        double overdue = customer.has("overdue_balance") ? customer.get("overdue_balance").getAsDouble() : 0;
        return Map.of("overdue_balance", String.valueOf(overdue), "is_checkout_blocked", overdue > 0 ? "1" : "0");
    }

    private Object orders(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        Integer pageSize = env.getArgument("pageSize");
        Integer currentPage = env.getArgument("currentPage");
        List<?> statuses = env.getArgument("status");
        boolean oldestFirst = "ASC".equalsIgnoreCase(env.getArgument("sortType"));
        String from = env.getArgument("fromDate");
        String to = env.getArgument("toDate");
        List<Object> mine = new ArrayList<>();
        JsonArray all = store.array("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) continue;
            if (statuses != null && !statuses.contains(o.get("status").getAsString())) continue;
            String day = o.has("created_at") ? o.get("created_at").getAsString().substring(0, 10) : "";
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) Store.plain(o);
            m.put("is_show_delivery_feedback", "delivered".equals(o.get("status").getAsString()) && o.get("delivery_rated").getAsInt() == 0);
            if (o.has("delivery_date")) m.put("delivery_date", dateTime(o.get("delivery_date").getAsString()));
            mine.add(m);
        }
        if (oldestFirst) java.util.Collections.reverse(mine);
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int page = currentPage == null || currentPage <= 0 ? 1 : currentPage;
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) out.add(mine.get(i));
        return Map.of("items", out, "total_count", mine.size());
    }

    /** An order's delivery day as the order screens and the agent's transactions read it: "yyyy-MM-dd HH:mm:ss" (the day's start). */
    static String dateTime(String date) {
        return date.length() == 10 ? date + " 00:00:00" : date;
    }

    private Object details(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String number = env.getArgument("increment_id");
        JsonObject o = store.find("orders", "order_number", number);
        if (o == null || o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) {
            throw new Failure("graphql-no-such-entity", "The order \"" + number + "\" was not found.");
        }
        String currency = store.object("settings").get("currency").getAsString();
        List<Object> items = new ArrayList<>();
        int lineId = 1;
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", l.get("sku").getAsString());
            double price = l.get("price").getAsDouble();
            Map<String, Object> money = Map.of("value", price, "currency", currency);
            Map<String, Object> seller = new java.util.LinkedHashMap<>();
            seller.put("sellerId", p == null ? 0 : p.get("seller_id").getAsDouble());
            seller.put("sellerName", store.storeView(null).get("name_of_the_appointed_seller").getAsString());
            seller.put("sellerFinalPrice", price);
            seller.put("sellerRegularPrice", price);
            seller.put("sellerStockQty", p == null ? 0 : p.get("stock").getAsDouble());
            seller.put("sellerStockStatus", p != null && p.get("stock").getAsDouble() > 0 ? 1 : 0);
            Map<String, Object> item = new java.util.LinkedHashMap<>();
            item.put("id", lineId++);
            item.put("sku", l.get("sku").getAsString());
            item.put("title", l.get("name").getAsString());
            item.put("qty", l.get("qty").getAsInt());
            item.put("price", price);
            item.put("mrp", price);
            item.put("regular_price_incl_tax", price);
            item.put("row_total_incl_tax", price * l.get("qty").getAsInt());
            item.put("discount_amount", 0.0);
            item.put("is_visible", true);
            item.put("is_promo_product", 0);
            item.put("thumbnail", p != null && p.has("image") ? p.get("image").getAsString() : "");
            item.put("product", Map.of("msrp", price, "is_hot_product", false, "sellers", List.of(seller),
                    "price_range", Map.of("minimum_price", Map.of("regular_price", money, "final_price", money))));
            items.add(item);
        }
        List<Object> address = new ArrayList<>();
        for (JsonElement e : customer.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("default_shipping") || !a.get("default_shipping").getAsBoolean()) continue;
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("name", customer.get("firstname").getAsString() + " " + customer.get("lastname").getAsString());
            m.put("firstname", customer.get("firstname").getAsString());
            m.put("street", String.join(", ", new com.google.gson.Gson().fromJson(a.get("street"), String[].class)));
            m.put("city", a.get("city").getAsString());
            m.put("region", a.getAsJsonObject("region").get("region").getAsString());
            m.put("postcode", a.get("postcode").getAsString());
            m.put("country", a.has("country_code") ? a.get("country_code").getAsString() : "VN");
            address.add(m);
        }
        String method = o.get("payment_method").getAsString();
        String title = method;
        for (JsonElement e : store.object("settings").getAsJsonArray("paymentMethods")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(method)) title = e.getAsJsonObject().get("title").getAsString();
        }
        double total = o.get("grand_total").getAsDouble();
        boolean open = "pending".equals(o.get("status").getAsString());
        Map<String, Object> d = new java.util.LinkedHashMap<>();
        d.put("order_id", Long.parseLong(number));
        d.put("increment_id", number);
        d.put("customer_name", customer.get("firstname").getAsString() + " " + customer.get("lastname").getAsString());
        d.put("is_guest_customer", false);
        d.put("status", o.get("status").getAsString());
        d.put("created_at", o.get("created_at").getAsString());
        d.put("updated_at", o.get("updated_at").getAsString());
        d.put("grand_total", total);
        d.put("subtotal_inc_tax", total);
        d.put("total_discount", 0.0);
        d.put("discount_amount", 0.0);
        d.put("shipping_amount", 0.0);
        d.put("shipping_discount", 0.0);
        d.put("shipping_tax", 0.0);
        d.put("can_modify", open);
        d.put("modification_enabled", open);
        d.put("items", items);
        d.put("shipping", address);
        d.put("billing", address);
        d.put("payment_method", title);
        d.put("payment_method_code", method);
        d.put("estimated_delivery_date", dateTime(o.get("delivery_date").getAsString()));
        d.put("currency", currency);
        d.put("prices", List.of(Map.of("grand_total", Map.of("value", total, "currency", currency), "items_row_total", total,
                "gross_amount", total, "total_discount", 0.0,
                "totals", Map.of("tax", 0.0, "discount", 0.0, "shipping", 0.0))));
        return d;
    }

    /**
     * A return request for one of the customer's delivered orders (order_id: the order's entity id,
     * which is its number here), for one of the configured reasons, once per order. It is kept in
     * the store's "returns"; the order's status becomes return_placed.
     */
    private Object createReturn(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject o = ownOrder(customer, String.valueOf((Object) env.getArgument("order_id")));
        String number = o.get("order_number").getAsString();
        String status = o.get("status").getAsString();
        if (!"delivered".equals(status) && !"complete".equals(status)) {
            throw new Failure("graphql-input", "The order \"" + number + "\" cannot be returned.");
        }
        String reason = env.getArgument("rma_reason");
        boolean known = false;
        for (JsonElement e : store.object("settings").getAsJsonArray("returnReasons")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(reason)) known = true;
        }
        if (!known) throw new Failure("graphql-input", "Please choose a reason for the return.");
        for (JsonElement e : store.array("returns")) {
            if (e.getAsJsonObject().get("order_number").getAsString().equals(number)) {
                throw new Failure("graphql-input", "A return for order \"" + number + "\" has already been requested.");
            }
        }
        JsonObject settings = store.object("settings");
        int id = settings.get("nextReturnId").getAsInt();
        settings.addProperty("nextReturnId", id + 1);
        String now = Store.now();
        String comment = env.getArgument("comment_text");
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("increment_id", String.format("R%08d", id));
        r.addProperty("order_number", number);
        r.addProperty("customer_id", customer.get("id").getAsLong());
        r.addProperty("rma_reason", reason);
        r.addProperty("comment", comment == null ? "" : comment.trim());
        r.addProperty("rma_status", "pending");
        r.addProperty("created_at", now);
        store.array("returns").add(r);
        o.addProperty("status", "return_placed");
        o.addProperty("updated_at", now);
        Map<String, Object> d = new java.util.LinkedHashMap<>();
        d.put("created_at", now);
        d.put("entity_id", id);
        d.put("id", id);
        d.put("increment_id", r.get("increment_id").getAsString());
        d.put("is_cutomer", true);
        d.put("order_id", number);
        d.put("rma_reason", reason);
        d.put("rma_status", "pending");
        d.put("updated_at", now);
        return Map.of("data", d);
    }

    /**
     * The return requests of one of the customer's orders (orderId: its number), newest first, each
     * with the order's lines as the returned items and their totals (no tax or discount on them here).
     */
    private Object returnsHistory(DataFetchingEnvironment env) {
        JsonObject o = ownOrder(GraphQLEndpoint.customer(store, env), String.valueOf((Object) env.getArgument("orderId")));
        String number = o.get("order_number").getAsString();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("returns")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.get("order_number").getAsString().equals(number)) continue;
            List<Object> items = new ArrayList<>();
            double gross = 0;
            for (JsonElement l : o.getAsJsonArray("products")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject p = store.find("products", "sku", line.get("sku").getAsString());
                double price = line.get("price").getAsDouble();
                gross += price * line.get("qty").getAsInt();
                items.add(Map.of("product_name", line.get("name").getAsString(), "product_sku", line.get("sku").getAsString(),
                        "qty_requested", line.get("qty").getAsInt(), "selling_price", price, "list_price", price,
                        "tax_percent", 0.0, "margin", 0.0, "image", p == null || !p.has("image") ? "" : p.get("image").getAsString()));
            }
            Map<String, Object> h = new java.util.LinkedHashMap<>();
            h.put("entity_id", r.get("id").getAsInt());
            h.put("increment_id", r.get("increment_id").getAsString());
            h.put("rma_document_number", r.get("increment_id").getAsString());
            h.put("status", r.get("rma_status").getAsString());
            h.put("date_requested", r.get("created_at").getAsString());
            h.put("order_id", number);
            h.put("order_increment_id", number);
            h.put("comment", r.get("comment").getAsString());
            h.put("total_gross_amount", gross);
            h.put("total_discount_amount", 0.0);
            h.put("total_tax_amount", 0.0);
            h.put("total_refund_amount", gross);
            h.put("items", items);
            out.add(0, h);
        }
        return out;
    }

    /** The lines of one of the customer's orders (orderId: its number) refused at delivery, from its "refused". */
    private Object refused(DataFetchingEnvironment env) {
        JsonObject o = ownOrder(GraphQLEndpoint.customer(store, env), String.valueOf((Object) env.getArgument("orderId")));
        List<Object> out = new ArrayList<>();
        if (!o.has("refused")) return out;
        for (JsonElement e : o.getAsJsonArray("refused")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement l : o.getAsJsonArray("products")) {
                JsonObject line = l.getAsJsonObject();
                if (!line.get("sku").getAsString().equals(r.get("sku").getAsString())) continue;
                JsonObject p = store.find("products", "sku", line.get("sku").getAsString());
                String amount = String.valueOf(line.get("price").getAsDouble() * r.get("qty").getAsInt());
                out.add(Map.of("product_name", line.get("name").getAsString(), "sku_size", line.get("sku").getAsString(),
                        "quantity_refused", String.valueOf(r.get("qty").getAsInt()), "net_amount", amount, "net_amount_incl_tax", amount,
                        "product_image", p == null || !p.has("image") ? "" : p.get("image").getAsString()));
            }
        }
        return out;
    }

    /** One of the signed-in customer's orders by its number. */
    private JsonObject ownOrder(JsonObject customer, String number) {
        JsonObject o = store.find("orders", "order_number", number);
        if (o == null || o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) {
            throw new Failure("graphql-no-such-entity", "The order \"" + number + "\" was not found.");
        }
        return o;
    }

    /** Keeps the reference and extra text the customer attaches to its own placed order. */
    private Object uploadInvoice(DataFetchingEnvironment env) {
        JsonObject o = ownOrder(GraphQLEndpoint.customer(store, env), env.getArgument("order_number"));
        String reference = env.getArgument("reference"), extra = env.getArgument("extra");
        o.addProperty("invoice_reference", reference == null ? "" : reference.trim());
        o.addProperty("invoice_extra", extra == null ? "" : extra.trim());
        return Map.of("order", Map.of("order_number", o.get("order_number").getAsString()));
    }

    private Object cancel(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject o = ownOrder(customer, String.valueOf((Object) env.getArgument("id")));
        if (!"pending".equals(o.get("status").getAsString())) {
            throw new Failure("graphql-input", "The order \"" + o.get("order_number").getAsString() + "\" can no longer be cancelled.");
        }
        String reason = env.getArgument("cancelReason");
        if (reason == null || reason.trim().isEmpty()) throw new Failure("graphql-input", "Please choose a reason for the cancellation.");
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", l.get("sku").getAsString());
            if (p == null) continue;
            p.addProperty("stock", p.get("stock").getAsDouble() + l.get("qty").getAsDouble());
            if (p.has("sold")) p.addProperty("sold", Math.max(0, p.get("sold").getAsDouble() - l.get("qty").getAsDouble()));
        }
        o.addProperty("status", "canceled");
        o.addProperty("cancel_reason", reason.trim());
        String comment = env.getArgument("cancelComment");
        o.addProperty("cancel_comment", comment == null ? "" : comment.trim());
        o.addProperty("updated_at", Store.now());
        return Map.of("response", "Your order #" + o.get("order_number").getAsString() + " has been cancelled.");
    }

    private Object reorder(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        ownOrder(customer, env.getArgument("orderNumber"));
        JsonObject cart = carts.activeCart(customer);
        List<Object> errors = new ArrayList<>();
        List<?> items = env.getArgument("items");
        for (Object x : items == null ? List.of() : items) {
            @SuppressWarnings("unchecked")
            Map<String, Object> it = (Map<String, Object>) x;
            String sku = it.get("sku").toString();
            JsonObject p = store.find("products", "sku", sku);
            try {
                if (p == null) throw new Failure("graphql-no-such-entity", "Could not find a product with SKU \"" + sku + "\"");
                carts.addItem(cart, p, ((Number) it.get("qty")).doubleValue());
            } catch (Failure f) {
                Map<String, Object> e = new java.util.LinkedHashMap<>();
                e.put("code", p == null ? "PRODUCT_NOT_FOUND" : "INSUFFICIENT_STOCK");
                e.put("message", f.getMessage());
                e.put("path", List.of(sku));
                errors.add(e);
            }
        }
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("cart", carts.view(cart));
        r.put("userInputErrors", errors);
        return r;
    }

    private JsonObject pendingOrder(JsonObject customer, String number) {
        JsonObject o = ownOrder(customer, number);
        if (!"pending".equals(o.get("status").getAsString())) {
            throw new Failure("graphql-input", "The order \"" + number + "\" can no longer be modified.");
        }
        return o;
    }

    /** A cart that holds the pending order's items; the customer changes it and then places it over the order. */
    private Object modificationCart(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String number = env.getArgument("orderNumber");
        JsonObject o = pendingOrder(customer, number);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", store.newCartId());
        cart.addProperty("customer_id", customer.get("id").getAsLong());
        cart.addProperty("active", true);
        cart.addProperty("modifies_order", number);
        cart.add("items", new JsonArray());
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", l.get("sku").getAsString());
            if (p != null) carts.addItem(cart, p, l.get("qty").getAsDouble());
        }
        for (JsonElement e : store.array("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (number.equals(c.has("modifies_order") ? c.get("modifies_order").getAsString() : null)) c.addProperty("active", false);
        }
        store.array("carts").add(cart);
        return Map.of("mask_cart_id", cart.get("id").getAsString());
    }

    /** The payment method picked on [cart], or [otherwise] when none is picked. */
    private static String pickedPaymentMethod(JsonObject cart, String otherwise) {
        return cart.has("selected_payment_method") ? cart.getAsJsonObject("selected_payment_method").get("code").getAsString() : otherwise;
    }

    /** The delivery date picked on [cart], or [otherwise] when none is picked. */
    private static String pickedDeliveryDate(JsonObject cart, String otherwise) {
        return cart.has("selected_delivery_date") && !cart.get("selected_delivery_date").getAsString().isEmpty()
                ? cart.get("selected_delivery_date").getAsString() : otherwise;
    }

    /**
     * Places the modification cart over its order: the order's items, stock and total become the cart's,
     * and, as a plain place takes them, the cart's payment method and delivery date.
     */
    private Object modifyPlace(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject cart = carts.ownCart(env, "cart_id");
        String number = env.getArgument("order_number");
        JsonObject o = pendingOrder(customer, number);
        if (!cart.has("modifies_order") || !number.equals(cart.get("modifies_order").getAsString())) {
            throw new Failure("graphql-input", "The cart \"" + cart.get("id").getAsString() + "\" does not modify the order \"" + number + "\".");
        }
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
            if (p.get("stock").getAsDouble() + carts.held(cart, p.get("sku").getAsString()) < it.get("quantity").getAsDouble()) {
                throw new Failure("graphql-input", "Unable to place order: The requested qty of " + p.get("name").getAsString() + " is not available");
            }
        }
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = store.find("products", "sku", l.get("sku").getAsString());
            if (p == null) continue;
            p.addProperty("stock", p.get("stock").getAsDouble() + l.get("qty").getAsDouble());
            if (p.has("sold")) p.addProperty("sold", Math.max(0, p.get("sold").getAsDouble() - l.get("qty").getAsDouble()));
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
        @SuppressWarnings("unchecked")
        Map<String, Object> grand = (Map<String, Object>) ((Map<String, Object>) view.get("prices")).get("grand_total");
        o.add("products", lines);
        o.addProperty("grand_total", ((Number) grand.get("value")).doubleValue());
        o.addProperty("payment_method", pickedPaymentMethod(cart, o.get("payment_method").getAsString()));
        o.addProperty("delivery_date", pickedDeliveryDate(cart, o.get("delivery_date").getAsString()));
        o.addProperty("modified", true);
        o.addProperty("updated_at", Store.now());
        cart.addProperty("active", false);
        return Map.of("order", Map.of("order_number", number));
    }

    /** The OTP last sent to the customer's mobile number, unexpired, spent once it matches. */
    private void checkOtp(JsonObject customer, String otp) {
        if (!customer.has("otp_sent_at")) throw new Failure("graphql-input", "Please request an OTP first.");
        if (System.currentTimeMillis() - customer.get("otp_sent_at").getAsLong() > store.object("settings").get("otpExpirySeconds").getAsInt() * 1000L) {
            customer.remove("otp_sent_at");
            throw new Failure("graphql-input", "The OTP has expired. Please request a new one.");
        }
        if (!customer.get("otp").getAsString().equals(otp)) throw new Failure("graphql-input", "The OTP you entered is incorrect.");
        customer.remove("otp_sent_at");
    }

    /** The customer confirms, with the OTP sent to their mobile number, that the pending order is to be modified. */
    private Object confirmModification(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String number = env.getArgument("order_number");
        JsonObject o = pendingOrder(customer, number);
        checkOtp(customer, env.getArgument("otp"));
        o.addProperty("modification_confirmed_at", Store.now());
        return Map.of("response", "The modification of order #" + number + " is confirmed.");
    }

    /** Moves the pending order's delivery to another of the delivery dates on offer. */
    private Object updateDeliveryDate(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String number = env.getArgument("increment_id");
        JsonObject o = pendingOrder(customer, number);
        String date = env.getArgument("delivery_date");
        boolean offered = false;
        for (Object d : CartDomain.deliveryDates()) offered |= String.valueOf(((Map<?, ?>) d).get("delivery_date")).equals(date);
        if (!offered) throw new Failure("graphql-input", "The delivery date " + date + " is not available.");
        o.addProperty("delivery_date", date);
        o.addProperty("updated_at", Store.now());
        return Map.of("result", "The delivery date of order #" + number + " is now " + date + ".");
    }

    private Object rate(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        JsonObject o = ownOrder(customer, env.getArgument("order_number"));
        Object type = env.getArgument("rating_type");
        if (type != null && ((Number) type).intValue() == 0) return rateOrderExperience(o, env);
        if (!"delivered".equals(o.get("status").getAsString())) {
            throw new Failure("graphql-input", "Only a delivered order can be rated.");
        }
        if (o.get("delivery_rated").getAsInt() != 0) throw new Failure("graphql-input", "This order has already been rated.");
        double rating = ((Number) env.getArgument("rating")).doubleValue();
        if (rating < 1 || rating > 5) throw new Failure("graphql-input", "The rating must be between 1 and 5.");
        JsonObject settings = store.object("settings");
        int id = settings.get("nextRatingId").getAsInt();
        settings.addProperty("nextRatingId", id + 1);
        String comments = env.getArgument("comments") == null ? "" : env.getArgument("comments").toString();
        o.addProperty("delivery_rated", 1);
        o.addProperty("rating", rating);
        o.addProperty("rating_comments", comments);
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("entity_id", id);
        r.put("order_number", o.get("order_number").getAsString());
        r.put("rating", rating);
        r.put("comments", comments);
        return r;
    }

    /** rating_type 0: the 0-10 score the confirmation screen asks for on a placed order, once. */
    private Object rateOrderExperience(JsonObject o, DataFetchingEnvironment env) {
        if (o.has("nps_score")) throw new Failure("graphql-input", "This order has already been rated.");
        double score = ((Number) env.getArgument("rating")).doubleValue();
        if (score < 0 || score > 10) throw new Failure("graphql-input", "The rating must be between 0 and 10.");
        JsonObject settings = store.object("settings");
        int id = settings.get("nextRatingId").getAsInt();
        settings.addProperty("nextRatingId", id + 1);
        String comments = env.getArgument("comments") == null ? "" : env.getArgument("comments").toString();
        o.addProperty("nps_score", score);
        o.addProperty("nps_comments", comments);
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("entity_id", id);
        r.put("order_number", o.get("order_number").getAsString());
        r.put("rating", score);
        r.put("comments", comments);
        return r;
    }
}
