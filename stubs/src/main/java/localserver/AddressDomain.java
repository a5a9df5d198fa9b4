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
 * Delivery addresses: createCustomerAddress (a new address in the customer's book, under validation
 * until the shop approves it), setShippingAddressesOnCart and setBillingAddressOnCart (the addresses
 * that the cart's order goes to), setShippingMethodsOnCart (the carrier and method, and the delivery
 * date and time slot, of the cart's shipping address). viewAddresses and getSelectAddress read the book through
 * Query.customer.
 */
final class AddressDomain {

    /** ul_address_status of an address the shop has not validated yet. */
    static final int UNDER_VALIDATION = 2;

    private final Store store;
    private final CartDomain carts;

    AddressDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Mutation", t -> t
                .dataFetcher("createCustomerAddress", this::create)
                .dataFetcher("deleteCustomerAddress", this::delete)
                .dataFetcher("updateCustomerAddress", this::update)
                .dataFetcher("setShippingAddressesOnCart", this::setShipping)
                .dataFetcher("setBillingAddressOnCart", this::setBilling)
                .dataFetcher("setShippingMethodsOnCart", this::setShippingMethods));
    }

    private static String text(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : v.toString().trim();
    }

    private static void require(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            if (text(m, k).isEmpty()) throw new Failure("graphql-input", "\"" + k + "\" is required. Enter and try again.");
        }
    }

    private static List<String> street(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object s : (List<?>) v) if (s != null && !s.toString().trim().isEmpty()) out.add(s.toString().trim());
        } else if (v != null && !v.toString().trim().isEmpty()) {
            out.add(v.toString().trim());
        }
        return out;
    }

    /** A region of the store by code, id or name. */
    private JsonObject region(String code, Object id, String name) {
        for (JsonElement e : store.array("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (!code.isEmpty() && r.get("code").getAsString().equalsIgnoreCase(code)) return r;
            if (id != null && r.get("id").getAsString().equals(id.toString())) return r;
            if (!name.isEmpty() && r.get("name").getAsString().equalsIgnoreCase(name)) return r;
        }
        return null;
    }

    /** Removes an address from the customer's book; the default shipping address stays. */
    private Object delete(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        String id = String.valueOf(env.<Object>getArgument("id"));
        JsonArray book = c.getAsJsonArray("addresses");
        for (int i = 0; book != null && i < book.size(); i++) {
            JsonObject a = book.get(i).getAsJsonObject();
            if (a.get("id").getAsString().equals(id)) {
                if (a.has("default_shipping") && a.get("default_shipping").getAsBoolean()) {
                    throw new Failure("graphql-input", "The default shipping address can't be deleted.");
                }
                book.remove(i);
                return true;
            }
        }
        throw new Failure("graphql-no-such-entity", "Could not find a address with ID \"" + id + "\"");
    }

    /**
     * Changes an address of the customer's book: its delivery hours and days (empty values keep
     * them), or makes it the default shipping address.
     */
    private Object update(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        String id = String.valueOf(env.<Object>getArgument("id"));
        Map<String, Object> in = env.getArgument("input");
        JsonArray book = c.getAsJsonArray("addresses");
        JsonObject found = null;
        for (JsonElement e : book == null ? new JsonArray() : book) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) found = e.getAsJsonObject();
        }
        if (found == null) throw new Failure("graphql-no-such-entity", "Could not find a address with ID \"" + id + "\"");
        for (String k : new String[]{"ul_working_hours", "ul_operating_days"}) {
            if (!text(in, k).isEmpty()) found.addProperty(k, text(in, k));
        }
        if (in != null && Boolean.TRUE.equals(in.get("default_shipping"))) {
            for (JsonElement e : book) e.getAsJsonObject().addProperty("default_shipping", false);
            found.addProperty("default_shipping", true);
        }
        return Map.of("id", found.get("id").getAsString());
    }

    private Object create(DataFetchingEnvironment env) {
        long started = System.nanoTime();
        JsonObject c = GraphQLEndpoint.customer(store, env);
        Map<String, Object> in = env.getArgument("input");
        require(in, "firstname", "city", "telephone");
        List<String> street = street(in.get("street"));
        if (street.isEmpty()) throw new Failure("graphql-input", "\"street\" is required. Enter and try again.");
        @SuppressWarnings("unchecked")
        Map<String, Object> r = (Map<String, Object>) in.get("region");
        if (r == null) throw new Failure("graphql-input", "\"region\" is required. Enter and try again.");
        // A form with one state box sends what was typed, a code or a name, as region_code.
        JsonObject region = region(text(r, "region_code"), r.get("region_id"),
                text(r, "region").isEmpty() ? text(r, "region_code") : text(r, "region"));
        if (region == null) throw new Failure("graphql-input", "The region isn't available for this country.");
        JsonObject country = store.object("settings").getAsJsonObject("country");
        String countryCode = text(in, "country_code").isEmpty() ? country.get("code").getAsString() : text(in, "country_code");
        if (!countryCode.equalsIgnoreCase(country.get("code").getAsString())) {
            throw new Failure("graphql-input", "Invalid value of \"" + countryCode + "\" provided for the country_code field.");
        }

        JsonArray book = c.getAsJsonArray("addresses");
        if (book == null) {
            book = new JsonArray();
            c.add("addresses", book);
        }
        JsonObject settings = store.object("settings");
        int id = settings.get("nextAddressId").getAsInt();
        settings.addProperty("nextAddressId", id + 1);
        boolean first = book.size() == 0;
        boolean shipping = first || Boolean.TRUE.equals(in.get("default_shipping"));
        boolean billing = first || Boolean.TRUE.equals(in.get("default_billing"));
        for (JsonElement e : book) {
            if (shipping) e.getAsJsonObject().addProperty("default_shipping", false);
            if (billing) e.getAsJsonObject().addProperty("default_billing", false);
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("firstname", text(in, "firstname"));
        a.addProperty("lastname", text(in, "lastname"));
        a.addProperty("company", text(in, "company"));
        JsonArray lines = new JsonArray();
        street.forEach(lines::add);
        a.add("street", lines);
        a.addProperty("city", text(in, "city"));
        a.addProperty("district", text(in, "district"));
        JsonObject reg = new JsonObject();
        reg.addProperty("region_code", region.get("code").getAsString());
        reg.addProperty("region", region.get("name").getAsString());
        a.add("region", reg);
        a.addProperty("postcode", text(in, "postcode"));
        a.addProperty("country_code", countryCode.toUpperCase());
        a.addProperty("telephone", text(in, "telephone"));
        a.addProperty("default_shipping", shipping);
        a.addProperty("default_billing", billing);
        a.addProperty("ul_address_status", UNDER_VALIDATION);
        a.addProperty("ul_working_hours", "");
        a.addProperty("ul_operating_days", "");
        a.addProperty("isSameAsShipping", shipping && billing);
        book.add(a);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("response_time", String.format("%.3f", (System.nanoTime() - started) / 1e9));
        return out;
    }

    /** A cart address from the customer's book (customer_address_id) or as given. */
    private JsonObject cartAddress(JsonObject customer, Map<String, Object> given, Object bookId) {
        JsonObject a = new JsonObject();
        if (bookId != null) {
            JsonObject found = null;
            for (JsonElement e : customer.getAsJsonArray("addresses")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(bookId.toString())) found = e.getAsJsonObject();
            }
            if (found == null) throw new Failure("graphql-no-such-entity", "Could not find a address with ID \"" + bookId + "\"");
            for (String k : new String[]{"firstname", "lastname", "company", "city", "postcode", "telephone", "country_code"}) {
                a.addProperty(k, found.has(k) ? found.get(k).getAsString() : "");
            }
            a.add("street", found.get("street").deepCopy());
            a.addProperty("region_code", found.getAsJsonObject("region").get("region_code").getAsString());
            return a;
        }
        if (given == null) throw new Failure("graphql-input", "The shipping address must contain either \"customer_address_id\" or \"address\".");
        require(given, "firstname", "city", "telephone", "country_code");
        List<String> street = street(given.get("street"));
        if (street.isEmpty()) throw new Failure("graphql-input", "\"street\" is required. Enter and try again.");
        if (region(text(given, "region"), null, text(given, "region")) == null) {
            throw new Failure("graphql-input", "The region isn't available for this country.");
        }
        for (String k : new String[]{"firstname", "lastname", "company", "city", "postcode", "telephone", "country_code"}) {
            a.addProperty(k, text(given, k));
        }
        JsonArray lines = new JsonArray();
        street.forEach(lines::add);
        a.add("street", lines);
        a.addProperty("region_code", region(text(given, "region"), null, text(given, "region")).get("code").getAsString());
        return a;
    }

    private Object setShipping(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        JsonObject cart = carts.ownCartById(env, in.get("cart_id").toString());
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        List<?> list = (List<?>) in.get("shipping_addresses");
        if (list == null || list.size() != 1) {
            throw new Failure("graphql-input", "You cannot specify multiple shipping addresses.");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> one = (Map<String, Object>) list.get(0);
        @SuppressWarnings("unchecked")
        Map<String, Object> given = (Map<String, Object>) one.get("address");
        cart.add("shipping_address", cartAddress(customer, given, one.get("customer_address_id")));
        return Map.of("cart", view(cart));
    }

    private Object setBilling(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        JsonObject cart = carts.ownCartById(env, in.get("cart_id").toString());
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        @SuppressWarnings("unchecked")
        Map<String, Object> b = (Map<String, Object>) in.get("billing_address");
        @SuppressWarnings("unchecked")
        Map<String, Object> given = (Map<String, Object>) b.get("address");
        JsonObject billing = cartAddress(customer, given, b.get("customer_address_id"));
        cart.add("billing_address", billing);
        if (Boolean.TRUE.equals(b.get("same_as_shipping"))) cart.add("shipping_address", billing.deepCopy());
        return Map.of("cart", view(cart));
    }

    /**
     * One of the shop's shipping methods for the cart's shipping address (the customer's default
     * one while the cart has none), with the delivery date
     * (one of the cart's available delivery dates) and time slot that the order is to arrive in.
     */
    private Object setShippingMethods(DataFetchingEnvironment env) {
        Map<String, Object> in = env.getArgument("input");
        JsonObject cart = carts.ownCartById(env, in.get("cart_id").toString());
        // Until another is set, a customer's cart ships to the customer's default shipping
        // address, which the shop's cart takes when it is made for the customer.
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        for (JsonElement e : customer.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!cart.has("shipping_address") && a.has("default_shipping") && a.get("default_shipping").getAsBoolean()) {
                cart.add("shipping_address", cartAddress(customer, null, a.get("id").getAsString()));
            }
        }
        if (!cart.has("shipping_address")) {
            throw new Failure("graphql-input", "The shipping address is missing. Set the address and try again.");
        }
        List<?> list = (List<?>) in.get("shipping_methods");
        if (list == null || list.size() != 1) {
            throw new Failure("graphql-input", "You cannot specify multiple shipping methods.");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> one = (Map<String, Object>) list.get(0);
        JsonObject method = null;
        for (JsonElement e : store.object("settings").getAsJsonArray("shippingMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("carrier_code").getAsString().equals(text(one, "carrier_code"))
                    && m.get("method_code").getAsString().equals(text(one, "method_code"))) method = m;
        }
        if (method == null) {
            throw new Failure("graphql-input", "Carrier with such method not found: " + text(one, "carrier_code") + ", " + text(one, "method_code"));
        }
        String date = text(in, "selected_delivery_date");
        if (!date.isEmpty()) {
            boolean offered = false;
            for (Object d : (List<?>) carts.view(cart).get("available_delivery_dates")) {
                offered |= date.equals(String.valueOf(((Map<?, ?>) d).get("delivery_date")));
            }
            if (!offered) throw new Failure("graphql-input", "The delivery date " + date + " is not available for this cart.");
        }
        JsonObject shipping = cart.getAsJsonObject("shipping_address");
        shipping.add("selected_shipping_method", method.deepCopy());
        cart.addProperty("selected_delivery_date", date);
        cart.addProperty("delivery_start_time", text(in, "start_time"));
        cart.addProperty("delivery_end_time", text(in, "end_time"));
        return Map.of("cart", view(cart));
    }

    private Map<String, Object> view(JsonObject cart) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", cart.get("id").getAsString());
        v.put("shipping_addresses", cart.has("shipping_address") ? List.of(address(cart.getAsJsonObject("shipping_address"), true)) : List.of());
        v.put("billing_address", cart.has("billing_address") ? address(cart.getAsJsonObject("billing_address"), false) : null);
        return v;
    }

    private Map<String, Object> address(JsonObject a, boolean withMethods) {
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) Store.plain(a);
        m.remove("region_code");
        m.remove("country_code");
        JsonObject region = region(a.get("region_code").getAsString(), null, "");
        m.put("region", Map.of("code", region.get("code").getAsString(), "label", region.get("name").getAsString()));
        JsonObject country = store.object("settings").getAsJsonObject("country");
        m.put("country", Map.of("code", a.get("country_code").getAsString(), "label", country.get("label").getAsString()));
        if (withMethods) m.put("available_shipping_methods", Store.plain(store.object("settings").get("shippingMethods")));
        return m;
    }
}
