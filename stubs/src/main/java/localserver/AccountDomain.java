package localserver;

import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.LinkedHashMap;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Login, OTP, tokens and the customer record: the retailer and agent sign-in operations
 * (emaillogin, employeelogin, isCustomerDeactivated, isMobileAvailable, mobilelogin, resendOTP,
 * otpvalidation, getCustomerDetails, customer, logout) and the customer's active cart (createCart, customerCart).
 */
final class AccountDomain {

    static final String SIGN_IN_FAILED =
            "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.";

    private final Store store;

    AccountDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("customer", env -> Store.plain(GraphQLEndpoint.customer(store, env)))
                .dataFetcher("isCustomerDeactivated", this::isCustomerDeactivated)
                .dataFetcher("isMobileAvailable", this::isMobileAvailable)
                .dataFetcher("customerCart", env -> Map.of("id", activeCart(GraphQLEndpoint.customer(store, env)).get("id").getAsString())));
        w.type("Mutation", t -> t
                .dataFetcher("generateCustomerToken", this::generateCustomerToken)
                .dataFetcher("generateAdminTokenWithEmployeeId", this::generateAdminToken)
                .dataFetcher("sendOTPtoPhone", this::sendOtp)
                .dataFetcher("validateOTP", this::validateOtp)
                .dataFetcher("revokeCustomerToken", this::revoke)
                .dataFetcher("createEmptyCart", this::createEmptyCart));
    }

    private static String arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v == null ? null : v.toString();
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private JsonObject signIn(String login, String password) {
        JsonObject c = store.customerByLogin(login);
        if (c == null || !c.has("password") || !c.get("password").getAsString().equals(password)) {
            throw new Failure("graphql-authentication", SIGN_IN_FAILED);
        }
        return c;
    }

    private Object generateCustomerToken(DataFetchingEnvironment env) {
        JsonObject c = signIn(arg(env, "email"), arg(env, "password"));
        if (flag(c, "deactivated")) throw new Failure("graphql-authentication", SIGN_IN_FAILED);
        return Map.of("token", store.issueToken("customer", c));
    }

    private Object generateAdminToken(DataFetchingEnvironment env) {
        JsonObject a = store.find("agents", "employee_id", arg(env, "employeeId"));
        if (a == null || !a.get("password").getAsString().equals(arg(env, "password"))) {
            throw new Failure("graphql-authentication", SIGN_IN_FAILED);
        }
        return Map.of("token", store.issueToken("agent", a));
    }

    private Object isCustomerDeactivated(DataFetchingEnvironment env) {
        JsonObject c = signIn(arg(env, "email"), arg(env, "password"));
        boolean off = flag(c, "deactivated");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", off);
        r.put("customer_id", c.get("id").getAsLong());
        r.put("message", off ? "Your account has been deactivated." : "");
        r.put("reactivation_request_exist", flag(c, "reactivation_requested"));
        r.put("activation_status", off ? "deactivated" : "active");
        return r;
    }

    private int otpExpiry() {
        return store.object("settings").get("otpExpirySeconds").getAsInt();
    }

    private Object isMobileAvailable(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "mobile"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("is_mobile_available", c != null);
        r.put("is_password_available", c != null && c.has("password"));
        r.put("otp_sent", false);
        r.put("otp_expiry", otpExpiry());
        r.put("msg", c != null ? "" : "This mobile number is not registered.");
        r.put("is_account_locked", c != null && flag(c, "locked"));
        r.put("login_attempt_config", store.object("settings").get("loginAttempts").getAsInt());
        r.put("login_count", c != null && c.has("failed_otp") ? c.get("failed_otp").getAsInt() : 0);
        r.put("is_consent_accepted", c != null && flag(c, "consent_accepted") ? 1 : 0);
        return r;
    }

    /** "Sends" the OTP that the store holds for the mobile number: it becomes valid for otpExpirySeconds. */
    private Object sendOtp(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "telephone"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("is_enable", "1");
        r.put("otp_expiry", otpExpiry());
        if (c == null) {
            r.put("response", "false");
            r.put("msg", "This mobile number is not registered.");
            return r;
        }
        c.addProperty("otp_sent_at", System.currentTimeMillis());
        r.put("response", "true");
        r.put("msg", "An OTP has been sent to your mobile number.");
        return r;
    }

    private Object validateOtp(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "telephone"));
        if (c == null) throw new Failure("graphql-no-such-entity", "This mobile number is not registered.");
        if (flag(c, "locked")) throw new Failure("graphql-authentication", "Your account is locked.");
        if (!c.has("otp_sent_at")) throw new Failure("graphql-input", "Please request an OTP first.");
        long sentAt = c.get("otp_sent_at").getAsLong();
        if (System.currentTimeMillis() - sentAt > otpExpiry() * 1000L) {
            c.remove("otp_sent_at");
            throw new Failure("graphql-input", "The OTP has expired. Please request a new one.");
        }
        if (!c.get("otp").getAsString().equals(arg(env, "generatedOTP"))) {
            int failed = (c.has("failed_otp") ? c.get("failed_otp").getAsInt() : 0) + 1;
            c.addProperty("failed_otp", failed);
            if (failed >= store.object("settings").get("loginAttempts").getAsInt()) c.addProperty("locked", true);
            throw new Failure("graphql-input", "The OTP you entered is incorrect.");
        }
        c.remove("otp_sent_at");
        c.addProperty("failed_otp", 0);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("response", "true");
        r.put("msg", "OTP verified.");
        r.put("is_deactive", flag(c, "deactivated"));
        r.put("customer_id", c.get("id").getAsLong());
        r.put("token", flag(c, "deactivated") ? null : store.issueToken("customer", c));
        r.put("reactivation_request_exist", flag(c, "reactivation_requested"));
        r.put("is_account_locked", false);
        return r;
    }

    private Object revoke(DataFetchingEnvironment env) {
        GraphQLEndpoint.customer(store, env);
        return Map.of("result", store.revoke(GraphQLEndpoint.request(env).token));
    }

    /** The customer's active cart id; a new cart when there is none. */
    private Object createEmptyCart(DataFetchingEnvironment env) {
        return activeCart(GraphQLEndpoint.customer(store, env)).get("id").getAsString();
    }

    private JsonObject activeCart(JsonObject c) {
        JsonObject cart = null;
        for (com.google.gson.JsonElement e : store.array("carts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customer_id").getAsLong() == c.get("id").getAsLong() && o.get("active").getAsBoolean()) cart = o;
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
