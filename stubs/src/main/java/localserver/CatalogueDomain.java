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
 * Store views, CMS content and banners: getStoreConfig, cmsBlocks, policyContent, getTopHeroBanner.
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
                .dataFetcher("getBanners", this::banners));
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
}
