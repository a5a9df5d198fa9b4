package localserver;

import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Login, OTP, tokens and the customer record: the retailer and agent sign-in operations
 * (emaillogin, employeelogin, isCustomerDeactivated, isMobileAvailable, mobilelogin, resendOTP,
 * otpvalidation, validateMobilePassword, addCustomerPassword, reactivateCustomer, deviceTrackingDetails, getCustomerDetails, customer, logout,
 * addPolicyConsentForRetailer, updateCustomerData, passwordResetMobile, setpassword, updatecustomeremail, addCustomerEmailPassword),
 * a signed-in customer's change of mobile number (isMobileAvailable texts an OTP to a free number,
 * accounts_mobileOtpValidation checks it, updatemobilenumber moves the customer to the number and spends it)
 * and the customer's active cart (createCart, customerCart).
 */
final class AccountDomain {

    static final String SIGN_IN_FAILED =
            "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.";

    private final Store store;
    private final CartDomain carts;

    AccountDomain(Store store, CartDomain carts) {
        this.store = store;
        this.carts = carts;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("customer", env -> Store.plain(GraphQLEndpoint.customer(store, env)))
                .dataFetcher("employee", this::employee)
                .dataFetcher("isCustomerDeactivated", this::isCustomerDeactivated)
                .dataFetcher("isMobileAvailable", this::isMobileAvailable)
                .dataFetcher("customerMobileOtpValidation", this::validateMobileChange)
                .dataFetcher("customerCart", env -> Map.of("id", carts.activeCart(GraphQLEndpoint.customer(store, env)).get("id").getAsString())));
        // The profile shows a set password masked; the password itself never leaves the server.
        w.type("CustomerDetails", t -> t.dataFetcher("password", env -> {
            Object p = env.getSource() instanceof Map ? ((Map<?, ?>) env.getSource()).get("password") : null;
            return p == null || p.toString().isEmpty() ? null : "********";
        }).dataFetcher("custom_attribute", AccountDomain::customAttributes)
                .dataFetcher("outlet_loyalty_details", this::loyaltyDetails));
        w.type("Mutation", t -> t
                .dataFetcher("generateCustomerToken", this::generateCustomerToken)
                .dataFetcher("generateAdminTokenWithEmployeeId", this::generateAdminToken)
                .dataFetcher("sendOTPtoPhone", this::sendOtp)
                .dataFetcher("validateOTP", this::validateOtp)
                .dataFetcher("revokeCustomerToken", this::revoke)
                .dataFetcher("createEmptyCart", this::createEmptyCart)
                .dataFetcher("addPolicyConsentForRetailer", this::addConsent)
                .dataFetcher("loyaltyOptOutForRewards", this::loyaltyOptOut)
                .dataFetcher("joinLaterForRewards", this::joinLater)
                .dataFetcher("addConsentForRewards", this::addConsentForRewards)
                .dataFetcher("validatePassword", this::validatePassword)
                .dataFetcher("reactivateCustomer", this::reactivate)
                .dataFetcher("deviceTrackingDetails", this::trackDevice)
                .dataFetcher("addCustomerPassword", this::addPassword)
                .dataFetcher("requestPasswordResetMobile", this::requestPasswordReset)
                .dataFetcher("resetPassword", this::resetPassword)
                .dataFetcher("updateCustomer", this::updateCustomer)
                .dataFetcher("updateCustomerMobileNumber", this::updateMobile)
                .dataFetcher("changeCustomerPassword", this::changePassword)
                .dataFetcher("updateCustomersEmail", this::updateEmail)
                .dataFetcher("addCustomerEmailPassword", this::addEmailPassword)
                .dataFetcher("deactivateCustomer", this::deactivate));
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
        if (a == null || !a.has("password") || !a.get("password").getAsString().equals(arg(env, "password"))) {
            throw new Failure("graphql-authentication", SIGN_IN_FAILED);
        }
        return Map.of("token", store.issueToken("agent", a));
    }

    /** The signed-in agent's details. */
    private Object employee(DataFetchingEnvironment env) {
        JsonObject a = GraphQLEndpoint.agent(store, env);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("email", a.get("email").getAsString());
        r.put("employeeId", a.get("employee_id").getAsString());
        r.put("firstname", a.get("firstname").getAsString());
        r.put("lastname", a.get("lastname").getAsString());
        r.put("mobile", a.get("mobile_number").getAsString());
        r.put("fos_user_type", a.get("fos_user_type").getAsString());
        r.put("locale", a.get("locale").getAsString());
        r.put("user_id", a.get("id").getAsString());
        return r;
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

    /** A number's account; for a signed-in customer, a number no customer holds gets a number-change OTP. */
    private Object isMobileAvailable(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "mobile"));
        Store.Session s = store.session(GraphQLEndpoint.request(env).token);
        boolean sent = c == null && s != null && "customer".equals(s.kind) && s.agent == null && sendMobileChangeOtp(s.who, arg(env, "mobile"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("is_mobile_available", c != null);
        r.put("is_password_available", c != null && c.has("password"));
        r.put("otp_sent", sent);
        r.put("otp_expiry", otpExpiry());
        r.put("msg", c != null ? "" : sent ? "An OTP has been sent to your mobile number." : "This mobile number is not registered.");
        r.put("is_account_locked", c != null && flag(c, "locked"));
        r.put("login_attempt_config", store.object("settings").get("loginAttempts").getAsInt());
        r.put("login_count", c != null && c.has("failed_otp") ? c.get("failed_otp").getAsInt() : 0);
        r.put("is_consent_accepted", c != null && flag(c, "consent_accepted") ? 1 : 0);
        return r;
    }

    /** The customer's pending change of number in the store's "mobileChanges" (one per customer), else null. */
    private JsonObject mobileChange(JsonObject c) {
        return store.find("mobileChanges", "customer_id", c.get("id").getAsString());
    }

    /** "Texts" a fresh OTP to the new number: kept with it in "mobileChanges", valid for otpExpirySeconds. */
    private boolean sendMobileChangeOtp(JsonObject c, String mobile) {
        JsonObject p = mobileChange(c);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("customer_id", c.get("id").getAsString());
            store.array("mobileChanges").add(p);
        }
        p.addProperty("mobile", mobile);
        p.addProperty("otp", store.newOtp());
        p.addProperty("sent_at", System.currentTimeMillis());
        p.addProperty("verified", false);
        return true;
    }

    /** The customer's custom attributes, its mobile number first (the profile reads it there after a change of number). */
    private static Object customAttributes(DataFetchingEnvironment env) {
        Map<?, ?> c = env.getSource() instanceof Map ? (Map<?, ?>) env.getSource() : Map.of();
        java.util.List<Object> out = new java.util.ArrayList<>();
        if (c.get("mobile_number") != null) out.add(Map.of("attribute", "mobile_number", "value", c.get("mobile_number")));
        if (c.get("custom_attribute") instanceof java.util.List) out.addAll((java.util.List<?>) c.get("custom_attribute"));
        return out;
    }

    /** validate is true when the code is the one last texted to that number for the signed-in customer, in time. */
    private Object validateMobileChange(DataFetchingEnvironment env) {
        JsonObject p = mobileChange(GraphQLEndpoint.customer(store, env));
        boolean ok = p != null && p.get("mobile").getAsString().equals(arg(env, "mobile"))
                && System.currentTimeMillis() - p.get("sent_at").getAsLong() <= otpExpiry() * 1000L
                && p.get("otp").getAsString().equals(arg(env, "otp"));
        if (ok) p.addProperty("verified", true);
        return Map.of("validate", ok);
    }

    /** Moves the signed-in customer to the verified new number, spending its OTP; a new token goes with it. */
    private Object updateMobile(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject c = GraphQLEndpoint.customer(store, env);
            JsonObject p = mobileChange(c);
            String mobile = arg(env, "mobile");
            if (p == null || !p.get("verified").getAsBoolean() || !p.get("mobile").getAsString().equals(mobile)) {
                throw new Failure("graphql-authorization", "Please verify the new mobile number first.");
            }
            if (store.customerByMobile(mobile) != null) {
                throw new Failure("graphql-input", "A customer with the same mobile number already exists.");
            }
            c.addProperty("mobile_number", mobile);
            store.array("mobileChanges").remove(p);
            return Map.of("customer", Store.plain(c), "newtoken", store.issueToken("customer", c));
        }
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
            // A wrong OTP is answered, not failed: the OTP screens read a response other than "true" and its msg.
            return Map.of("response", "false", "msg", "The OTP you entered is incorrect.", "is_deactive", false,
                    "is_account_locked", flag(c, "locked"));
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

    /** Password login by mobile number; failed attempts count towards the lock like wrong OTPs. */
    private Object validatePassword(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "telephone"));
        if (c == null) throw new Failure("graphql-no-such-entity", "This mobile number is not registered.");
        if (flag(c, "locked")) throw new Failure("graphql-authentication", "Your account is locked.");
        if (!c.has("password") || !c.get("password").getAsString().equals(arg(env, "password"))) {
            int failed = (c.has("failed_otp") ? c.get("failed_otp").getAsInt() : 0) + 1;
            c.addProperty("failed_otp", failed);
            if (failed >= store.object("settings").get("loginAttempts").getAsInt()) c.addProperty("locked", true);
            throw new Failure("graphql-authentication", SIGN_IN_FAILED);
        }
        c.addProperty("failed_otp", 0);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("response", "true");
        r.put("msg", "");
        r.put("is_deactive", flag(c, "deactivated"));
        r.put("customer_id", c.get("id").getAsLong());
        r.put("token", flag(c, "deactivated") ? null : store.issueToken("customer", c));
        r.put("reactivation_request_exist", flag(c, "reactivation_requested"));
        r.put("is_account_locked", false);
        return r;
    }

    /** Sets the password of the signed-in customer, whose mobile number must be the one given. */
    private Object addPassword(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        JsonObject byMobile = store.customerByMobile(arg(env, "mobile_no"));
        if (byMobile != c) throw new Failure("graphql-authorization", "The current customer isn't authorized.");
        String password = arg(env, "new_password");
        if (password == null || password.length() < 6) {
            throw new Failure("graphql-input", "The password needs at least 6 characters.");
        }
        c.addProperty("password", password);
        return Map.of("result", true, "message", "Your password has been set.");
    }

    /** A new e-mail address for the signed-in customer, one no other customer holds. */
    private Object updateEmail(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        String email = ownEmail(c, arg(env, "email"));
        c.addProperty("email", email);
        return Map.of("result", true, "message", "Your e-mail address has been updated.", "email", email);
    }

    /** The signed-in customer's first e-mail address and password. */
    private Object addEmailPassword(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        String email = ownEmail(c, arg(env, "emailid"));
        String password = arg(env, "password");
        if (password == null || password.length() < 6) {
            throw new Failure("graphql-input", "The password needs at least 6 characters.");
        }
        c.addProperty("email", email);
        c.addProperty("password", password);
        return Map.of("result", true, "message", "Your e-mail address and password have been saved.");
    }

    private String ownEmail(JsonObject c, String sent) {
        String email = sent == null ? "" : sent.trim().toLowerCase(java.util.Locale.ROOT);
        JsonObject other = store.find("customers", "email", email);
        if (other != null && other != c) {
            throw new Failure("graphql-input", "A customer with the same email address already exists in an associated website.");
        }
        return email;
    }

    /** A signed-in customer's change of password: the current password must match. */
    private Object changePassword(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        if (!c.get("password").getAsString().equals(arg(env, "currentPassword"))) {
            throw new Failure("graphql-authentication", "The password doesn't match this account. Verify the password and try again.");
        }
        String password = arg(env, "newPassword");
        if (password == null || password.length() < 6) {
            throw new Failure("graphql-input", "The password needs at least 6 characters.");
        }
        c.addProperty("password", password);
        return Map.of("email", c.get("email").getAsString());
    }

    /**
     * "Sends" a password-reset link to the customer of the mobile number: the message goes to the
     * store's outbox ("messages"), with a link to the storefront ("storefrontUrl", which the app's
     * manifest opens) whose query carries the customer's e-mail and a new token.
     */
    private Object requestPasswordReset(DataFetchingEnvironment env) {
        JsonObject c = store.customerByMobile(arg(env, "mobileNumber"));
        if (c == null) throw new Failure("graphql-no-such-entity", "This mobile number is not registered.");
        String token = store.issueToken("reset", c);
        c.addProperty("reset_token", token);
        JsonObject m = new JsonObject();
        m.addProperty("to", c.get("mobile_number").getAsString());
        m.addProperty("link", store.object("settings").get("storefrontUrl").getAsString()
                + "customer/account/createPassword/?email="
                + java.net.URLEncoder.encode(c.get("email").getAsString(), java.nio.charset.StandardCharsets.UTF_8)
                + "&token=" + token);
        store.array("messages").add(m);
        return true;
    }

    /** Sets a new password with the token of the customer's last reset link; the token is then spent. */
    private Object resetPassword(DataFetchingEnvironment env) {
        JsonObject c = store.find("customers", "email", arg(env, "email"));
        String token = arg(env, "resetPasswordToken");
        if (c == null || !c.has("reset_token") || !c.get("reset_token").getAsString().equals(token)) {
            throw new Failure("graphql-input", "The password token is mismatched. Reset and try again.");
        }
        String password = arg(env, "newPassword");
        if (password == null || password.length() < 6) {
            throw new Failure("graphql-input", "The password needs at least 6 characters.");
        }
        c.addProperty("password", password);
        c.remove("reset_token");
        store.revoke(token);
        return true;
    }

    /** Files a reactivation request for a deactivated account (reactivation_request_exist from then on). */
    private Object reactivate(DataFetchingEnvironment env) {
        Object id = env.getArgument("customer_id");
        JsonObject c = store.find("customers", "id", String.valueOf(id));
        if (c == null) throw new Failure("graphql-no-such-entity", "No such entity with customerId = " + id);
        if (!flag(c, "deactivated")) throw new Failure("graphql-input", "The account is already active.");
        c.addProperty("reactivation_requested", true);
        return true;
    }

    /** Keeps the device, source details and position the signed-in customer's or agent's app reports. */
    private Object trackDevice(DataFetchingEnvironment env) {
        Store.Session s = store.session(GraphQLEndpoint.request(env).token);
        if (s == null) throw new Failure("graphql-authorization", "The current user isn't authorized.");
        JsonObject t = new JsonObject();
        if ("agent".equals(s.kind)) t.addProperty("employee_id", s.who.get("employee_id").getAsString());
        else t.addProperty("customer_id", s.who.get("id").getAsLong());
        for (String k : new String[]{"device_details", "source_details", "state", "geo_coordinate_latitude", "geo_coordinate_longitude"}) {
            t.addProperty(k, arg(env, k));
        }
        t.addProperty("at", java.time.LocalDateTime.now().withNano(0).toString());
        store.array("deviceTracking").add(t);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "success");
        r.put("error", "");
        return r;
    }

    /** The signed-in customer closes their account: it is deactivated (sign-in refused until reactivated) and every session of it ends. */
    private Object deactivate(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject c = GraphQLEndpoint.customer(store, env);
            c.addProperty("deactivated", true);
            Object promo = env.getArgument("subscribeForPromotion");
            if (promo != null) c.addProperty("subscribe_for_promotion", (Boolean) promo);
            store.revokeAll(c);
            return true;
        }
    }

    /**
     * Ends the caller's session. A token already ended has nothing left to end: the answer is
     * result false, not a refusal, as the app revokes a session it was just told has ended.
     */
    private Object revoke(DataFetchingEnvironment env) {
        String token = GraphQLEndpoint.request(env).token;
        if (store.session(token) == null) return Map.of("result", false);
        GraphQLEndpoint.customer(store, env);
        return Map.of("result", store.revoke(token));
    }

    /**
     * The outlet's rewards programme rows; an outlet that never joined has one, not enrolled
     * (opt_in "0") and with the programme off for it; it never left, so it has no opt-out dates.
     */
    private Object loyaltyDetails(DataFetchingEnvironment env) {
        Map<?, ?> c = env.getSource() instanceof Map ? (Map<?, ?>) env.getSource() : Map.of();
        Object details = c.get("outlet_loyalty_details");
        if (details instanceof List && !((List<?>) details).isEmpty()) return details;
        Object account = c.get("loyalty_account");
        Object userId = account instanceof Map ? ((Map<?, ?>) account).get("user_id") : null;
        Map<String, Object> none = new LinkedHashMap<>();
        for (String k : new String[]{"currentSlab", "loyaltyEnabledFrom", "opt_out_cool_off_time"}) {
            none.put(k, "");
        }
        none.put("user_id", userId == null ? "" : userId.toString());
        none.put("opt_in", "0");
        none.put("isLoyaltyEnabled", false);
        none.put("isNewVersionForLoyalty", false);
        none.put("is_paybypoints_on_checkout_enable", false);
        none.put("is_pay_outstanding_by_points_enable", false);
        return List.of(none);
    }

    /**
     * Leaving the rewards programme: the outlet's loyalty status becomes the one sent (3, opted out), dated now; only an
     * enrolled outlet (opt_in 1) can leave. A refusal is a failed call (400) whose body holds the message, which the app
     * reads from a failed call only (its model of the answer has no errors).
     */
    private Object loyaltyOptOut(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        com.google.gson.JsonArray details = c.getAsJsonArray("outlet_loyalty_details");
        JsonObject d = details == null || details.size() == 0 ? null : details.get(0).getAsJsonObject();
        if (d == null || !d.has("opt_in") || !"1".equals(d.get("opt_in").getAsString())) {
            throw new Failure("graphql-input", "The customer is not enrolled in the rewards programme.", 400);
        }
        int status = env.getArgument("LoyaltyOptInStatus");
        String now = Store.now();
        d.addProperty("opt_in", String.valueOf(status));
        d.addProperty("lastOptOutDate", now);
        d.addProperty("localeOptOutDate", now);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("entity_id", c.get("id").getAsInt());
        out.put("LoyaltyOptInStatus", status);
        out.put("lastOptOutDate", now);
        return out;
    }

    /** "Later" on the rewards sign-up: an outlet not enrolled (opt_in 0 or none) takes the status sent (2, join later). */
    private Object joinLater(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        com.google.gson.JsonArray details = c.getAsJsonArray("outlet_loyalty_details");
        if (details == null) {
            details = new com.google.gson.JsonArray();
            c.add("outlet_loyalty_details", details);
        }
        if (details.size() == 0) details.add(new JsonObject());
        JsonObject d = details.get(0).getAsJsonObject();
        if (d.has("opt_in") && !"0".equals(d.get("opt_in").getAsString())) {
            throw new Failure("graphql-input", "The customer has already answered the rewards programme's sign-up.");
        }
        int status = env.getArgument("LoyaltyOptInStatus");
        d.addProperty("opt_in", String.valueOf(status));
        return Map.of("entity_id", c.get("id").getAsInt(), "LoyaltyOptInStatus", status);
    }

    /**
     * Joining the rewards programme: the customer's consent to the programme's agreement version
     * (cmsPageVersion) for its outlet's loyalty user (the user id customer/add gave); the consent is
     * kept in the store's consents and the outlet is enrolled (opt_in 1).
     */
    private Object addConsentForRewards(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        JsonObject account = c.getAsJsonObject("loyalty_account");
        if (account == null || !account.has("user_id")) {
            throw new Failure("graphql-input", "The outlet is not registered with the loyalty programme.");
        }
        Object userId = env.getArgument("loyaltyUserId");
        if (userId == null || !account.get("user_id").getAsString().equals(String.valueOf(userId))) {
            throw new Failure("graphql-input", "The loyalty user " + userId + " is not the customer's.");
        }
        String now = Store.now();
        JsonObject k = new JsonObject();
        k.addProperty("entity_id", store.array("consents").size() + 1);
        k.addProperty("customer_id", c.get("id").getAsLong());
        k.addProperty("optInTopic", String.valueOf((Object) env.getArgument("optInTopic")));
        k.addProperty("cmsPageVersion", String.valueOf((Object) env.getArgument("cmsPageVersion")));
        k.addProperty("loyaltyUserId", account.get("user_id").getAsString());
        k.addProperty("createdAt", now);
        k.addProperty("updatedAt", now);
        store.array("consents").add(k);
        com.google.gson.JsonArray details = c.getAsJsonArray("outlet_loyalty_details");
        if (details == null) {
            details = new com.google.gson.JsonArray();
            c.add("outlet_loyalty_details", details);
        }
        if (details.size() == 0) details.add(new JsonObject());
        JsonObject d = details.get(0).getAsJsonObject();
        d.addProperty("opt_in", "1");
        d.addProperty("user_id", account.get("user_id").getAsString());
        return Store.plain(k);
    }

    /** Records the customer's consent to a policy version; it holds for a year. */
    private Object addConsent(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        com.google.gson.JsonArray consents = c.getAsJsonArray("consents");
        if (consents == null) {
            consents = new com.google.gson.JsonArray();
            c.add("consents", consents);
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        JsonObject k = new JsonObject();
        k.addProperty("entity_id", store.array("consents").size() + 1);
        k.addProperty("customer_id", c.get("id").getAsLong());
        k.addProperty("cmsBlockVersion", String.valueOf((Object) env.getArgument("cmsBlockVersion")));
        k.addProperty("event", String.valueOf((Object) env.getArgument("event")));
        k.addProperty("consentType", String.valueOf((Object) env.getArgument("consentType")));
        k.addProperty("createdAt", now.format(Store.TIMESTAMP));
        k.addProperty("expiryDate", now.plusYears(1).format(Store.TIMESTAMP));
        // isConsent 0 is "accept later" (the blackout prompt): recorded, the new policy stays pending.
        Object isConsent = env.getArgument("isConsent");
        if (isConsent != null) k.addProperty("isConsent", String.valueOf(isConsent));
        store.array("consents").add(k);
        if (isConsent != null && ((Number) isConsent).intValue() == 0) return Store.plain(k);
        for (com.google.gson.JsonElement d : c.getAsJsonArray("company_details")) {
            d.getAsJsonObject().addProperty("isNewVersionForPolicyConsent", false);
        }
        return Store.plain(k);
    }

    /** Saves the customer's language (default_lang_code) and first name (firstname). */
    private Object updateCustomer(DataFetchingEnvironment env) {
        JsonObject c = GraphQLEndpoint.customer(store, env);
        String firstname = arg(env, "firstname");
        if (firstname != null) c.addProperty("firstname", firstname);
        String lang = arg(env, "default_lang_code");
        if (lang != null) {
            com.google.gson.JsonArray attrs = c.getAsJsonArray("custom_attribute");
            if (attrs == null) {
                attrs = new com.google.gson.JsonArray();
                c.add("custom_attribute", attrs);
            }
            JsonObject found = null;
            for (com.google.gson.JsonElement e : attrs) {
                if ("preferred_language".equals(e.getAsJsonObject().get("attribute").getAsString())) found = e.getAsJsonObject();
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty("attribute", "preferred_language");
                attrs.add(found);
            }
            found.addProperty("value", lang);
        }
        return Map.of("customer", Store.plain(c));
    }

    /** The customer's active cart id; a new cart when there is none. */
    private Object createEmptyCart(DataFetchingEnvironment env) {
        return carts.activeCart(GraphQLEndpoint.customer(store, env)).get("id").getAsString();
    }
}
