/*
 * Serves store views, CMS blocks and pages, banners, brands, sellers, the category tree, product
 * searches and the customer's shopping list, reading the Store's JSON arrays and handing back
 * plain copies. products, smartList and shoppingList share one path: matches applies the search
 * text, each filter key and the FLAGS, then sort orders the results key by key, and item shapes
 * each product. products also pages the results, 20 to a page and page 1 when none is given.
 * category builds the tree recursively, hiding adult_only and agent_only children as the request
 * asks, and counts products by walking each product category's parent chain through isWithin. The
 * two mutations write into the store's stockNotifications and the customer's shopping_list.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Store views, CMS content, banners and the category tree: getStoreConfig, cmsBlocks, policyContent,
 * getTopHeroBanner, StaticBanner, getBrand, getShopBySeller, getCategories, and the products (getHomeProduct, getFilteredProductsVI,
 * getProductDetailForProductPage, getNowAvailble, RecentlyPurchasedProduct; smartListVI: the products the customer has ordered;
 * getAutoSuggest: the search suggestions).
 */
final class CatalogueDomain {

    private final Store store;

    CatalogueDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("storeConfig", env -> Store.plain(store.storeView(GraphQLEndpoint.request(env).storeCode)))
                .dataFetcher("cmsBlocks", this::cmsBlocks)
                .dataFetcher("cmsPage", this::cmsPage)
                .dataFetcher("getBanners", this::banners)
                .dataFetcher("offerHeroBanners", this::offerBanners)
                .dataFetcher("category", this::category)
                .dataFetcher("products", this::products)
                .dataFetcher("smartList", this::smartList)
                .dataFetcher("availableNow", this::availableNow)
                .dataFetcher("autoSuggest", this::autoSuggest)
                .dataFetcher("getPastPurchaseProduct", this::pastPurchases)
                .dataFetcher("getShopByBrands", env -> {
                    List<Object> out = new ArrayList<>();
                    boolean onlyTop = Boolean.TRUE.equals(env.getArgument("onlyTopBrand"));
                    for (JsonElement e : store.array("brands")) {
                        if (onlyTop && !"1".equals(e.getAsJsonObject().get("top_brand").getAsString())) continue;
                        out.add(Store.plain(e));
                    }
                    return out;
                })
                .dataFetcher("getShopbyseller", env -> Store.plain(store.array("sellers")))
                .dataFetcher("shopByBrandsOfSeller", this::brandsOfSeller)
                .dataFetcher("requisitionList", this::shoppingList));
        w.type("Mutation", t -> t.dataFetcher("notifyProductInStock", this::notifyInStock)
                .dataFetcher("addProductToRequisitionList", this::addToShoppingList));
    }

    /**
     * The product card's "notify me": the signed-in customer's request to hear when a product that
     * is out of stock comes back, kept once per customer and product in the store's
     * stockNotifications. A product in stock is refused.
     */
    private Object notifyInStock(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        Object id = env.getArgument("id");
        JsonObject product = store.find("products", "id", String.valueOf(id));
        if (product == null) throw new Failure("graphql-no-such-entity", "Could not find a product with ID \"" + id + "\"");
        if (product.get("stock").getAsDouble() > 0) {
            throw new Failure("graphql-input", "The product is in stock.");
        }
        long customerId = customer.get("id").getAsLong();
        boolean known = false;
        for (JsonElement e : store.array("stockNotifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("customer_id").getAsLong() == customerId && n.get("product_id").getAsLong() == product.get("id").getAsLong()) known = true;
        }
        if (!known) {
            JsonObject n = new JsonObject();
            n.addProperty("customer_id", customerId);
            n.addProperty("product_id", product.get("id").getAsLong());
            Object seller = env.getArgument("sellerid");
            if (seller != null) n.addProperty("seller_id", String.valueOf(seller));
            store.array("stockNotifications").add(n);
        }
        return Map.of("response", "You will be notified when the product is back in stock.");
    }

    /** Shop by brand: the brands that the seller asked for (any seller for none or 0) has products of. */
    private Object brandsOfSeller(DataFetchingEnvironment env) {
        Integer seller = env.getArgument("seller_id");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("brands")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            for (JsonElement p : store.array("products")) {
                JsonObject o = p.getAsJsonObject();
                if (!o.has("brand_name") || !name.equals(o.get("brand_name").getAsString())) continue;
                if (seller != null && seller != 0 && !String.valueOf(seller).equals(o.get("seller_id").getAsString())) continue;
                out.add(Store.plain(e));
                break;
            }
        }
        return out;
    }

    private Object cmsBlocks(DataFetchingEnvironment env) {
        List<?> ids = env.getArgument("identifiers");
        List<String> wanted = new ArrayList<>();
        if (ids != null) for (Object o : ids) if (o != null) for (String s : o.toString().split(",")) wanted.add(s.trim());
        List<Object> items = new ArrayList<>();
        for (JsonElement e : store.array("cmsBlocks")) {
            JsonObject b = e.getAsJsonObject();
            if (wanted.isEmpty() || wanted.contains(b.get("identifier").getAsString())) items.add(Store.plain(b));
        }
        return Map.of("items", items);
    }

    private Object cmsPage(DataFetchingEnvironment env) {
        String id = env.getArgument("identifier");
        JsonObject p = store.find("cmsPages", "identifier", id);
        if (p == null) throw new Failure("graphql-no-such-entity", "The CMS page with the \"" + id + "\" ID doesn't exist.");
        return Store.plain(p);
    }

    /** The offers page's banners: those of the asked scopes that have not ended, each with its scope. */
    private Object offerBanners(DataFetchingEnvironment env) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) banners(env)) {
            @SuppressWarnings("unchecked") java.util.Map<String, Object> b = new java.util.LinkedHashMap<>((java.util.Map<String, Object>) o);
            b.put("banner_identifier", String.valueOf(b.get("title")));
            b.put("banner_scope", b.get("show_on_section"));
            out.add(b);
        }
        return out;
    }

    /**
     * Banners of the asked scopes (comma-separated banner_scope, matched against a banner's own
     * banner_scope, else its section) that have not ended; show_on_section and banner_id narrow them.
     */
    private Object banners(DataFetchingEnvironment env) {
        String scope = env.getArgument("banner_scope");
        String section = env.getArgument("show_on_section");
        List<Integer> ids = env.getArgument("banner_id");
        List<String> scopes = new ArrayList<>();
        if (scope != null) for (String s : scope.split(",")) scopes.add(s.trim());
        String today = java.time.LocalDate.now().toString();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("banners")) {
            JsonObject b = e.getAsJsonObject();
            String bannerScope = (b.has("banner_scope") ? b.get("banner_scope") : b.get("show_on_section")).getAsString();
            if (!scopes.isEmpty() && !scopes.contains(bannerScope)) continue;
            if (section != null && !section.equals(b.get("show_on_section").getAsString())) continue;
            if (ids != null && !ids.isEmpty() && !(b.has("id") && ids.contains(b.get("id").getAsInt()))) continue;
            if (b.has("end_at") && b.get("end_at").getAsString().compareTo(today) < 0) continue;
            out.add(Store.plain(b));
        }
        return out;
    }

    /**
     * The category with the given id (the store view's root when none) and its sub-tree. Categories
     * marked adult_only are left out for a customer under 18; agent_only ones are shown to agents only.
     * product_count counts the products in a category and below it.
     */
    private Object category(DataFetchingEnvironment env) {
        Integer id = env.getArgument("id");
        String root = id != null ? String.valueOf(id)
                : store.storeView(GraphQLEndpoint.request(env).storeCode).get("root_category_id").getAsString();
        boolean minor = Boolean.TRUE.equals(env.getArgument("age_less_than_18"));
        boolean agent = Boolean.TRUE.equals(env.getArgument("is_fos_agent"));
        JsonObject c = store.find("categories", "id", root);
        if (c == null) throw new Failure("graphql-no-such-entity", "Category doesn't exist");
        Map<String, Object> tree = tree(c, minor, agent);
        Map<String, Object> products = new java.util.LinkedHashMap<>();
        products.put("total_count", tree.get("product_count"));
        products.put("page_info", Map.of("current_page", "1", "page_size", "20"));
        tree.put("products", products);
        return tree;
    }

    private Map<String, Object> tree(JsonObject c, boolean minor, boolean agent) {
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) Store.plain(c);
        List<Object> children = new ArrayList<>();
        String id = c.get("id").getAsString();
        for (JsonElement e : store.array("categories")) {
            JsonObject k = e.getAsJsonObject();
            if (!k.has("parent_id") || !id.equals(k.get("parent_id").getAsString())) continue;
            if (minor && k.has("adult_only") && k.get("adult_only").getAsBoolean()) continue;
            if (!agent && k.has("agent_only") && k.get("agent_only").getAsBoolean()) continue;
            children.add(tree(k, minor, agent));
        }
        children.sort(java.util.Comparator.comparingLong(o -> {
            Object p = ((Map<?, ?>) o).get("position");
            return p instanceof Number ? ((Number) p).longValue() : 0L;
        }));
        m.put("children", children);
        m.put("children_count", String.valueOf(children.size()));
        m.put("product_count", String.valueOf(productCount(id)));
        return m;
    }

    private int productCount(String categoryId) {
        int n = 0;
        for (JsonElement e : store.array("products")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("category_ids")) {
                if (isWithin(k.getAsString(), categoryId)) { n++; break; }
            }
        }
        return n;
    }

    private boolean isWithin(String categoryId, String ancestor) {
        for (JsonObject c = store.find("categories", "id", categoryId); c != null;
             c = c.has("parent_id") ? store.find("categories", "id", c.get("parent_id").getAsString()) : null) {
            if (ancestor.equals(c.get("id").getAsString())) return true;
        }
        return false;
    }

    private static final String[] FLAGS = {"recommended", "best_seller", "high_margin", "is_promoted", "new_arrival",
            "is_recommended", "trending"};

    /** Products that pass every filter given, sorted and paged as asked, with aggregations by category. */
    private Object products(DataFetchingEnvironment env) {
        return products(env, null);
    }

    /** The smart list: the products, as [products] lists them, that the signed-in customer has ordered. */
    private Object smartList(DataFetchingEnvironment env) {
        long id = GraphQLEndpoint.customer(store, env).get("id").getAsLong();
        java.util.Set<String> ordered = new java.util.HashSet<>();
        for (JsonElement e : store.array("orders")) {
            if (e.getAsJsonObject().get("customer_id").getAsLong() != id) continue;
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("products")) ordered.add(l.getAsJsonObject().get("sku").getAsString());
        }
        return products(env, ordered);
    }

    private Object products(DataFetchingEnvironment env, java.util.Set<String> only) {
        Map<String, Object> filter = env.getArgument("filter");
        Map<String, Object> sort = env.getArgument("sort");
        String search = env.getArgument("search");
        Integer pageSize = env.getArgument("pageSize");
        Integer currentPage = env.getArgument("currentPage");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(p, filter, search) && (only == null || only.contains(p.get("sku").getAsString()))) found.add(p);
        }
        sort(found, sort);
        int size = pageSize == null ? 20 : pageSize;
        int page = currentPage == null ? 1 : currentPage;
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) items.add(item(found.get(i)));
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("items", items);
        r.put("total_count", found.size());
        r.put("aggregations", List.of(categoryAggregation(found)));
        return r;
    }

    /** Sorts the products by each key of [sort] in turn (best sellers and trending by units sold). */
    private static void sort(List<JsonObject> found, Map<String, Object> sort) {
        if (sort == null) return;
        for (Map.Entry<String, Object> x : sort.entrySet()) {
            if (x.getValue() == null) continue;
            String key = x.getKey().equals("best_seller_sort") ? "sold" : x.getKey().equals("trending_sort") ? "sold" : x.getKey();
            java.util.Comparator<JsonObject> c = java.util.Comparator.comparing(p -> p.has(key) && p.get(key).isJsonPrimitive()
                    && p.get(key).getAsJsonPrimitive().isNumber() ? String.format("%020.4f", p.get(key).getAsDouble())
                    : p.has(key) ? p.get(key).getAsString() : "");
            if ("DESC".equalsIgnoreCase(x.getValue().toString())) c = c.reversed();
            found.sort(c);
        }
    }

    /** The products' count by category, as the product search aggregates them. */
    private Map<String, Object> categoryAggregation(List<JsonObject> found) {
        Map<String, Integer> byCategory = new java.util.LinkedHashMap<>();
        for (JsonObject p : found) for (JsonElement k : p.getAsJsonArray("category_ids")) byCategory.merge(k.getAsString(), 1, Integer::sum);
        List<Object> options = new ArrayList<>();
        for (Map.Entry<String, Integer> x : byCategory.entrySet()) {
            JsonObject c = store.find("categories", "id", x.getKey());
            Map<String, Object> o = new java.util.LinkedHashMap<>();
            o.put("label", c == null ? x.getKey() : c.get("name").getAsString());
            o.put("value", x.getKey());
            o.put("count", x.getValue());
            options.add(o);
        }
        Map<String, Object> agg = new java.util.LinkedHashMap<>();
        agg.put("attribute_code", "category_id");
        agg.put("label", "Category");
        agg.put("count", options.size());
        agg.put("options", options);
        return agg;
    }

    /**
     * The signed-in customer's shopping list (its requisition list, kept on the customer as
     * shopping_list): the products on it that pass the filter, sorted as asked, each with its line's
     * id and quantity.
     */
    private Object shoppingList(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        Map<String, Object> filter = env.getArgument("filter");
        Map<String, JsonObject> lineOf = new java.util.HashMap<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : lines(customer)) {
            JsonObject p = store.find("products", "sku", e.getAsJsonObject().get("sku").getAsString());
            if (p == null || !matches(p, filter, null)) continue;
            found.add(p);
            lineOf.put(p.get("sku").getAsString(), e.getAsJsonObject());
        }
        sort(found, env.getArgument("sort"));
        List<Object> items = new ArrayList<>();
        for (JsonObject p : found) {
            JsonObject line = lineOf.get(p.get("sku").getAsString());
            Map<String, Object> m = item(p);
            m.put("requisition_item_id", line.get("item_id").getAsInt());
            m.put("requisition_item_qty", line.get("qty").getAsInt());
            items.add(m);
        }
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("requisition_id", customer.get("id").getAsInt());
        r.put("items", items);
        r.put("total_count", items.size());
        r.put("aggregations", List.of(categoryAggregation(found)));
        return r;
    }

    /** Puts a product on the customer's shopping list, or adds the quantity to its line there. */
    private Object addToShoppingList(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        String sku = env.getArgument("sku");
        int quantity = env.getArgument("quantity");
        JsonObject p = store.find("products", "sku", sku);
        if (p == null) throw new GraphQLEndpoint.Failure("graphql-no-such-entity", "The product \"" + sku + "\" does not exist.");
        if (quantity <= 0) throw new GraphQLEndpoint.Failure("graphql-input", "The quantity must be greater than 0.");
        com.google.gson.JsonArray lines = lines(customer);
        JsonObject line = null;
        int next = 1;
        for (JsonElement e : lines) {
            next = Math.max(next, e.getAsJsonObject().get("item_id").getAsInt() + 1);
            if (sku.equals(e.getAsJsonObject().get("sku").getAsString())) line = e.getAsJsonObject();
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("item_id", next);
            line.addProperty("sku", sku);
            line.addProperty("qty", 0);
            lines.add(line);
        }
        line.addProperty("qty", line.get("qty").getAsInt() + quantity);
        return Map.of("success_message", p.get("name").getAsString() + " was added to your shopping list.");
    }

    private static com.google.gson.JsonArray lines(JsonObject customer) {
        if (!customer.has("shopping_list")) customer.add("shopping_list", new com.google.gson.JsonArray());
        return customer.getAsJsonArray("shopping_list");
    }

    /** The products of the customer's orders, most recently ordered first, each once. */
    private Object pastPurchases(DataFetchingEnvironment env) {
        JsonObject customer = GraphQLEndpoint.customer(store, env);
        List<String> skus = new ArrayList<>();
        com.google.gson.JsonArray orders = store.array("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) continue;
            for (JsonElement l : o.getAsJsonArray("products")) {
                String sku = l.getAsJsonObject().get("sku").getAsString();
                if (!skus.contains(sku)) skus.add(sku);
            }
        }
        List<Object> items = new ArrayList<>();
        for (String sku : skus) {
            JsonObject p = store.find("products", "sku", sku);
            if (p != null) items.add(item(p));
        }
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("items", items);
        r.put("total_count", items.size());
        return r;
    }

    /** The shop's search suggestions: the names of the products whose name holds the typed text, each finding its product. */
    private Object autoSuggest(DataFetchingEnvironment env) {
        String typed = String.valueOf((Object) env.getArgument("searchQuery")).toLowerCase(Locale.ROOT);
        List<Object> items = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(typed)) items.add(Map.of("title", name, "num_results", "1"));
        }
        return Map.of("items", items);
    }

    /** Products back in stock within the last 7 days (restocked_at), newest first. */
    private Object availableNow(DataFetchingEnvironment env) {
        String since = java.time.LocalDate.now().minusDays(7).toString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("stock").getAsInt() > 0 && p.has("restocked_at") && p.get("restocked_at").getAsString().compareTo(since) >= 0) found.add(p);
        }
        found.sort(java.util.Comparator.comparing((JsonObject p) -> p.get("restocked_at").getAsString()).reversed());
        List<Object> items = new ArrayList<>();
        for (JsonObject p : found) items.add(item(p));
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("items", items);
        r.put("total_count", items.size());
        return r;
    }

    @SuppressWarnings("unchecked")
    private boolean matches(JsonObject p, Map<String, Object> filter, String search) {
        if (search != null && !search.isEmpty()
                && !p.get("name").getAsString().toLowerCase().contains(search.toLowerCase())
                && !p.get("sku").getAsString().equalsIgnoreCase(search)) return false;
        if (filter == null) return true;
        for (Map.Entry<String, Object> f : filter.entrySet()) {
            if (!(f.getValue() instanceof Map)) continue;
            Map<String, Object> v = (Map<String, Object>) f.getValue();
            List<String> in = new ArrayList<>();
            if (v.get("in") instanceof List) for (Object o : (List<Object>) v.get("in")) in.add(String.valueOf(o));
            if (v.get("eq") != null && !(v.get("eq") instanceof Number)) in.add(v.get("eq").toString());
            switch (f.getKey()) {
                case "category_id": {
                    boolean any = in.isEmpty();
                    for (JsonElement k : p.getAsJsonArray("category_ids")) for (String c : in) if (isWithin(k.getAsString(), c)) any = true;
                    if (!any) return false;
                    break;
                }
                case "sku": if (!in.isEmpty() && !in.contains(p.get("sku").getAsString())) return false; break;
                case "product_ids": if (!in.isEmpty() && !in.contains(p.get("id").getAsString())) return false; break;
                case "brand_name": case "principle_name": case "ul_product_type": {
                    String have = p.has(f.getKey()) ? p.get(f.getKey()).getAsString() : "";
                    if (!in.isEmpty() && !in.contains(have)) return false;
                    break;
                }
                case "ul_seller": if (!in.isEmpty() && !in.contains(p.get("seller_id").getAsString())) return false; break;
                case "exclude_outofstock": case "is_in_stock":
                    if (v.get("eq") instanceof Number && ((Number) v.get("eq")).intValue() == 1 && p.get("stock").getAsInt() <= 0) return false;
                    break;
                case "price": {
                    double price = p.get("price").getAsDouble();
                    if (v.get("from") != null && !v.get("from").toString().isEmpty() && price < Double.parseDouble(v.get("from").toString())) return false;
                    if (v.get("to") != null && !v.get("to").toString().isEmpty() && price > Double.parseDouble(v.get("to").toString())) return false;
                    break;
                }
                case "user_group": break;
                default:
                    if (java.util.Arrays.asList(FLAGS).contains(f.getKey()) && v.get("eq") instanceof Number) {
                        boolean want = ((Number) v.get("eq")).intValue() == 1;
                        boolean has = p.has(f.getKey()) && p.get(f.getKey()).getAsBoolean();
                        if (want != has) return false;
                    }
            }
        }
        return true;
    }

    /** A product as the app's product models read it. */
    private Map<String, Object> item(JsonObject p) {
        String currency = store.object("settings").get("currency").getAsString();
        double price = p.get("price").getAsDouble();
        int stock = p.get("stock").getAsInt();
        Map<String, Object> seller = new java.util.LinkedHashMap<>();
        seller.put("sellerId", p.get("seller_id").getAsInt());
        seller.put("sellerName", store.storeView(null).get("name_of_the_appointed_seller").getAsString());
        seller.put("sellerFinalPrice", price);
        seller.put("sellerRegularPrice", price);
        seller.put("sellerFinalPriceInclTax", price);
        seller.put("sellerRegularPriceInclTax", price);
        seller.put("sellerStockQty", stock);
        seller.put("sellerStockStatus", stock > 0 ? 1 : 0);
        seller.put("sellerOnlyXLeftInStock", stock);
        seller.put("sellerMinSellQty", 1);
        seller.put("sellerTierPrice", new ArrayList<>());
        Map<String, Object> min = new java.util.LinkedHashMap<>();
        min.put("regular_price", Map.of("value", price, "currency", currency));
        min.put("final_price", Map.of("value", price, "currency", currency));
        Map<String, Object> range = new java.util.LinkedHashMap<>();
        range.put("minimum_price", min);
        range.put("maximum_price", min);
        range.put("currency", currency);
        List<Object> categories = new ArrayList<>();
        for (JsonElement k : p.getAsJsonArray("category_ids")) {
            JsonObject c = store.find("categories", "id", k.getAsString());
            if (c != null) categories.add(Map.of("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                    "level", c.get("level").getAsString()));
        }
        String image = p.has("image") ? p.get("image").getAsString() : "";
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) Store.plain(p);
        m.remove("category_ids");
        m.remove("stock");
        m.remove("price");
        m.put("id", p.get("id").getAsLong());
        m.put("__typename", "SimpleProduct");
        for (String f : FLAGS) m.put(f, p.has(f) && p.get(f).getAsBoolean() ? "1" : "0");
        m.put("is_new_arrival", m.get("new_arrival"));
        m.put("principleName", m.get("principle_name"));
        m.put("price_range", range);
        m.put("sellers", List.of(seller));
        m.put("max_sale_qty", stock);
        // The ordering units: the product's own minimum and multiple (one piece unless the seed
        // sets them) and its pieces a case.
        m.remove("min_piece_per_order");
        m.remove("multiple_piece_per_order");
        m.remove("nb_items_case");
        Map<String, Object> units = new java.util.LinkedHashMap<>();
        units.put("min_piece_per_order", p.has("min_piece_per_order") ? p.get("min_piece_per_order").getAsInt() : 1);
        units.put("multiple_piece_per_order", p.has("multiple_piece_per_order") ? p.get("multiple_piece_per_order").getAsInt() : 1);
        units.put("nb_items_case", p.has("nb_items_case") ? p.get("nb_items_case").getAsInt() : 0);
        m.put("attributes", List.of(units));
        m.put("image", Map.of("url", image));
        m.put("small_image", Map.of("url", image));
        m.put("media_gallery", List.of(Map.of("url", image)));
        m.put("categories", categories);
        m.put("short_description", Map.of("html", p.has("description") ? p.get("description").getAsString() : ""));
        m.put("is_notify_requested", false);
        return m;
    }
}
