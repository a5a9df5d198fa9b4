package localserver;

import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.Map;

/**
 * The smart list's one-time guides, kept on the signed-in customer's record: updateOnboardingStatus
 * marks the smart-list onboarding as seen ("smartlist_onboarding_shown"), coachMark reads and
 * updateCoachMarkStatus sets the coach mark's status ("smartlist_coachmark_shown").
 */
final class SmartListDomain {

    private final Store store;

    SmartListDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t.dataFetcher("coachMark", this::coachMark));
        w.type("Mutation", t -> t
                .dataFetcher("updateOnboardingStatus", env -> mark(env, "smartlist_onboarding_shown"))
                .dataFetcher("updateCoachMarkStatus", env -> mark(env, "smartlist_coachmark_shown")));
    }

    private Object coachMark(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        return Map.of("status", c.has("smartlist_coachmark_shown") && c.get("smartlist_coachmark_shown").getAsBoolean());
    }

    private Object mark(DataFetchingEnvironment env, String flag) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        c.addProperty(flag, true);
        return true;
    }
}
