package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Store views, CMS content, banners and the category tree: getStoreConfig, cmsBlocks, policyContent,
 * getTopHeroBanner, getCategories.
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
                .dataFetcher("category", this::category));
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

    /** Banners of the asked scopes (comma-separated banner_scope) that have not ended. */
    private Object banners(DataFetchingEnvironment env) {
        String scope = env.getArgument("banner_scope");
        List<String> scopes = new ArrayList<>();
        if (scope != null) for (String s : scope.split(",")) scopes.add(s.trim());
        String today = java.time.LocalDate.now().toString();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!scopes.isEmpty() && !scopes.contains(b.get("show_on_section").getAsString())) continue;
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
}
