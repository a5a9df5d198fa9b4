/*
 * Serves the team queries and mutations of the GraphQL schema from the shared Store, and each
 * fetcher finds the signed-in customer through GraphQLEndpoint.customer. Changes first pass
 * through admin(), which accepts the customer only if they are the super_user_id of the first
 * entry in their company_details. A customer's company comes only from that first entry's
 * entity_id, so a customer whose company_details is missing or empty belongs to no company, and
 * me() rejects them with a graphql-no-such-entity Failure. Most fetchers hold the store's lock
 * while they read or change its customers, teamInvitations, teamJoinRequests and messages arrays.
 * An invitation's status is worked out when it is read: a stored "new" whose expires_at has passed
 * reads as "expired", and resend stores "new" again with a fresh seven-day expiry.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * My team: the signed-in outlet's other users (getMyCompanyUsers, deleteCompanyUsers), the
 * invitations its admin sent (getMyInvitationList, sendInvitation, resendInvitation; an
 * invitation is "new" until its expiry, then "expired"; the SMS goes to the store's outbox
 * "messages") and the requests of customers to join it (getMyPendingUsers,
 * updatePendingUsersStatus). The admin is the company's super_user_id; only the admin changes the
 * team. A company's users are the customers whose company_details name it.
 */
final class TeamDomain {

    /** How long an invitation stays open. */
    static final int INVITATION_DAYS = 7;

    private final Store store;

    TeamDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("getMyCompanyUsers", this::users)
                .dataFetcher("getMyInvitationList", this::invitations)
                .dataFetcher("getMyPendingUsers", this::joinRequests));
        w.type("Mutation", t -> t
                .dataFetcher("sendInvitation", this::invite)
                .dataFetcher("resendInvitation", this::resend)
                .dataFetcher("deleteCompanyUsers", this::delete)
                .dataFetcher("updatePendingUsersStatus", this::decide)
                .dataFetcher("deactivateTeam", this::deactivateTeam));
        w.type("Query", t -> t.dataFetcher("isCompanyAdmin", this::isCompanyAdmin));
    }

    /** The company's other (active) users. */
    private List<JsonObject> others(JsonObject me) {
        List<JsonObject> users = new ArrayList<>();
        String company = companyOf(me);
        if (company == null) return users;
        for (JsonElement e : store.array("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c != me && company.equals(companyOf(c)) && !(c.has("deactivated") && c.get("deactivated").getAsBoolean())) users.add(c);
        }
        return users;
    }

    /** Whether the signed-in customer is their company's admin, and how many other users it has. */
    private Object isCompanyAdmin(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        JsonArray cd = c.getAsJsonArray("company_details");
        JsonObject company = cd == null || cd.size() == 0 ? null : cd.get(0).getAsJsonObject();
        boolean admin = company != null && company.has("super_user_id")
                && company.get("super_user_id").getAsString().equals(c.get("id").getAsString());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", admin);
        r.put("users_count", others(c).size());
        return r;
    }

    /** The admin deactivates the company's other users; their sessions end. */
    private Object deactivateTeam(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject admin = admin(env);
            for (JsonObject c : others(admin)) {
                c.addProperty("deactivated", true);
                store.revokeAll(c);
            }
            return true;
        }
    }

    private static String companyOf(JsonObject c) {
        JsonArray cd = c.getAsJsonArray("company_details");
        return cd == null || cd.size() == 0 ? null : cd.get(0).getAsJsonObject().get("entity_id").getAsString();
    }

    private JsonObject me(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        if (companyOf(c) == null) throw new Failure("graphql-no-such-entity", "You are not a member of a company.");
        return c;
    }

    private JsonObject admin(DataFetchingEnvironment env) {
        JsonObject c = me(env);
        JsonObject company = c.getAsJsonArray("company_details").get(0).getAsJsonObject();
        if (!company.has("super_user_id") || !company.get("super_user_id").getAsString().equals(c.get("id").getAsString())) {
            throw new Failure("graphql-authorization", "Only the company admin can change the team.");
        }
        return c;
    }

    private static String digits(Object mobile) {
        return mobile == null ? "" : mobile.toString().replaceAll("[^0-9]", "");
    }

    private static Map<String, Object> user(JsonObject c) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", c.get("id").getAsString());
        u.put("firstname", c.get("firstname").getAsString());
        u.put("lastname", c.has("lastname") ? c.get("lastname").getAsString() : "");
        u.put("mobile_number", c.get("mobile_number").getAsString());
        return u;
    }

    private Object users(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject me = me(env);
            String company = companyOf(me);
            List<Object> users = new ArrayList<>();
            for (JsonElement e : store.array("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (c != me && company.equals(companyOf(c))) users.add(user(c));
            }
            return Map.of("users", users);
        }
    }

    /** The invitation's status now: "new" while open, "expired" after its expiry. */
    private static String status(JsonObject inv) {
        String s = inv.get("status").getAsString();
        if ("new".equals(s) && Instant.parse(inv.get("expires_at").getAsString()).isBefore(Instant.now())) return "expired";
        return s;
    }

    private Object invitations(DataFetchingEnvironment env) {
        synchronized (store) {
            String company = companyOf(me(env));
            List<Object> users = new ArrayList<>();
            for (JsonElement e : store.array("teamInvitations")) {
                JsonObject inv = e.getAsJsonObject();
                if (!company.equals(inv.get("company_id").getAsString())) continue;
                String status = status(inv);
                if (!"new".equals(status) && !"expired".equals(status)) continue;
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("invitation_id", inv.get("invitation_id").getAsString());
                u.put("firstname", inv.get("firstname").getAsString());
                u.put("lastname", "");
                u.put("mobile_number", inv.get("mobile_number").getAsString());
                u.put("status", status);
                u.put("expire_msg", "expired".equals(status) ? "This invitation has expired." : "Expires on " + inv.get("expires_at").getAsString().substring(0, 10));
                users.add(u);
            }
            return Map.of("users", users);
        }
    }

    private Object joinRequests(DataFetchingEnvironment env) {
        synchronized (store) {
            String company = companyOf(me(env));
            List<Object> users = new ArrayList<>();
            for (JsonElement e : store.array("teamJoinRequests")) {
                JsonObject r = e.getAsJsonObject();
                if (company.equals(r.get("company_id").getAsString()) && "pending".equals(r.get("status").getAsString())) {
                    Map<String, Object> u = new LinkedHashMap<>();
                    for (String f : new String[] {"entity_id", "cust_id", "firstname", "lastname", "mobile_number", "status"}) {
                        u.put(f, r.get(f).getAsString());
                    }
                    users.add(u);
                }
            }
            return Map.of("users", users);
        }
    }

    private static Map<String, Object> sent(boolean result, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", result);
        r.put("message", message);
        r.put("notification_message", result ? message : "");
        return r;
    }

    /** Invites a mobile number (a ten-digit national number) to the admin's company, by SMS. */
    private Object invite(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject admin = admin(env);
            String company = companyOf(admin);
            String mobile = digits(env.getArgument("phone"));
            String name = env.getArgument("name") == null ? "" : env.getArgument("name").toString().trim();
            if (mobile.length() != 10 || !mobile.startsWith("0")) {
                throw new Failure("graphql-input", "Please enter a valid mobile number.");
            }
            if (name.isEmpty()) throw new Failure("graphql-input", "Please enter a name.");
            if (store.customerByMobile(mobile) != null) {
                return sent(false, "This mobile number is already registered.");
            }
            for (JsonElement e : store.array("teamInvitations")) {
                JsonObject inv = e.getAsJsonObject();
                if (company.equals(inv.get("company_id").getAsString()) && mobile.equals(inv.get("mobile_number").getAsString())
                        && "new".equals(status(inv))) {
                    return sent(false, "This mobile number has already been invited.");
                }
            }
            JsonArray all = store.array("teamInvitations");
            int id = 1;
            for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("invitation_id").getAsInt() + 1);
            JsonObject inv = new JsonObject();
            inv.addProperty("invitation_id", id);
            inv.addProperty("company_id", company);
            inv.addProperty("invited_by", admin.get("id").getAsString());
            inv.addProperty("firstname", name);
            inv.addProperty("mobile_number", mobile);
            inv.addProperty("status", "new");
            inv.addProperty("expires_at", Instant.now().plus(INVITATION_DAYS, ChronoUnit.DAYS).toString());
            all.add(inv);
            text(inv, admin);
            return sent(true, "An invitation has been sent to " + mobile + ".");
        }
    }

    private void text(JsonObject inv, JsonObject admin) {
        JsonObject m = new JsonObject();
        m.addProperty("to", inv.get("mobile_number").getAsString());
        m.addProperty("text", admin.get("firstname").getAsString() + " invites you to join "
                + admin.get("company_store_name").getAsString() + ".");
        m.addProperty("invitation_id", inv.get("invitation_id").getAsString());
        store.array("messages").add(m);
    }

    /** Sends an invitation of the admin's company again and opens it for another period. */
    private Object resend(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject admin = admin(env);
            String id = String.valueOf((Object) env.getArgument("invitation_id"));
            JsonObject inv = store.find("teamInvitations", "invitation_id", id);
            if (inv == null || !companyOf(admin).equals(inv.get("company_id").getAsString())) {
                throw new Failure("graphql-no-such-entity", "No such invitation.");
            }
            if (store.customerByMobile(inv.get("mobile_number").getAsString()) != null) {
                throw new Failure("graphql-input", "This mobile number is already registered.");
            }
            inv.addProperty("status", "new");
            inv.addProperty("expires_at", Instant.now().plus(INVITATION_DAYS, ChronoUnit.DAYS).toString());
            text(inv, admin);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", "true");
            r.put("msg", "The invitation has been sent again.");
            r.put("notification_message", "The invitation has been sent again.");
            return r;
        }
    }

    /** Takes users off the admin's company (never the admin); each id must be one of its users. */
    private Object delete(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject admin = admin(env);
            String company = companyOf(admin);
            List<?> ids = env.getArgument("ids");
            List<Object> users = new ArrayList<>();
            for (Object o : ids) {
                String id = String.valueOf(o);
                JsonObject c = store.find("customers", "id", id);
                boolean ok = c != null && c != admin && company.equals(companyOf(c));
                if (ok) {
                    c.add("company_details", new JsonArray());
                    c.addProperty("status", "removed");
                }
                users.add(Map.of("id", id, "status", ok));
            }
            return Map.of("users", users);
        }
    }

    /** Approves (the customer joins the company) or rejects a pending join request. */
    private Object decide(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject admin = admin(env);
            String status = String.valueOf((Object) env.getArgument("status"));
            if (!"approved".equals(status) && !"rejected".equals(status)) {
                throw new Failure("graphql-input", "The status must be approved or rejected.");
            }
            JsonObject r = store.find("teamJoinRequests", "entity_id", String.valueOf((Object) env.getArgument("id")));
            if (r == null || !companyOf(admin).equals(r.get("company_id").getAsString())
                    || !"pending".equals(r.get("status").getAsString())) {
                throw new Failure("graphql-no-such-entity", "No such pending request.");
            }
            r.addProperty("status", status);
            JsonObject c = store.find("customers", "id", r.get("cust_id").getAsString());
            if ("approved".equals(status) && c != null) {
                c.add("company_details", admin.getAsJsonArray("company_details").deepCopy());
                c.addProperty("join_request_status", "approved");
            }
            return Map.of("result", "true", "status", status);
        }
    }
}
