package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.LinkedHashMap;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * Self sign-up of a new outlet: registration_mobileavailablity (registrationMobileCheck: a number
 * that no customer holds gets a sign-up OTP, kept in the store's "registrationOtps" as a real
 * service would text it), registration_mobileotpavaildation (mobileOtpValidation: validate is
 * false for a wrong or expired OTP) and addCustomer (createCustomer: only for a verified number;
 * the new customer is pending approval and signed in); serviceable (isServiceableArea: whether a
 * zip code, or else a "latitude,longitude" position, lies in one of the store's "serviceAreas");
 * AddCompany (addCompany: the signed-in new customer's outlet, pending approval, one per customer);
 * getDocumentTypes (the documents a new outlet may upload, the seed's "documentTypes");
 * registration_emailavailablity (isEmailAvailable: no customer holds the address), checkRegistrationNumber
 * (checkIfRegistrationExists: a customer's document holds the number) and addUploadDocument
 * (addCustomerDocument: a document of the signed-in customer's outlet, pending review); updateWorking
 * (updateWorkingDays: the outlet's opening days and hours).
 */
final class RegistrationDomain {

    private final Store store;

    RegistrationDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("registrationMobileCheck", this::check)
                .dataFetcher("mobileOtpValidation", this::validate)
                .dataFetcher("getDocumentTypes", env -> Store.plain(store.array("documentTypes")))
                .dataFetcher("isEmailAvailable", env -> Map.of("is_email_available",
                        store.find("customers", "email", arg(env, "email").toLowerCase(java.util.Locale.ROOT)) == null))
                .dataFetcher("checkIfRegistrationExists", this::registrationExists)
                .dataFetcher("isServiceableArea", this::serviceable));
        w.type("Mutation", t -> t.dataFetcher("createCustomer", this::create)
                .dataFetcher("addCompany", this::addCompany)
                .dataFetcher("addCustomerDocument", this::addDocument)
                .dataFetcher("updateWorkingDays", this::updateWorkingDays)
                .dataFetcher("updateCompanySocial", this::updateCompanySocial));
    }

    private static final String[] SOCIAL_IDS = {"company_social_id_zalo", "company_social_id_whatsapp_number",
            "company_social_id_facebook", "company_social_id_line"};

    /**
     * Keeps the social ids sent on the signed-in customer's company (every copy of that company in
     * the store, so its other users see them too); an id sent empty is removed.
     */
    private Object updateCompanySocial(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject me = GraphQLEndpoint.customer(store, env);
            JsonArray cd = me.getAsJsonArray("company_details");
            if (cd == null || cd.size() == 0) {
                throw new Failure("graphql-no-such-entity", "You are not a member of a company.");
            }
            Map<String, Object> input = env.getArgument("input");
            for (JsonObject c : companyCopies(me)) {
                for (String k : SOCIAL_IDS) {
                    if (input.containsKey(k)) c.addProperty(k, input.get(k) == null ? "" : input.get(k).toString().trim());
                }
            }
            JsonObject company = cd.get(0).getAsJsonObject();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("name", company.get("company_name").getAsString());
            for (String k : SOCIAL_IDS) out.put(k, company.has(k) ? company.get(k).getAsString() : "");
            return Map.of("company", out);
        }
    }

    /** Every copy in the store of the signed-in customer's company (each member holds one). */
    private java.util.List<JsonObject> companyCopies(JsonObject me) {
        String companyId = me.getAsJsonArray("company_details").get(0).getAsJsonObject().get("entity_id").getAsString();
        java.util.List<JsonObject> copies = new java.util.ArrayList<>();
        for (JsonElement e : store.array("customers")) {
            JsonArray their = e.getAsJsonObject().getAsJsonArray("company_details");
            for (JsonElement x : their == null ? new JsonArray() : their) {
                if (companyId.equals(x.getAsJsonObject().get("entity_id").getAsString())) copies.add(x.getAsJsonObject());
            }
        }
        return copies;
    }

    /** The outlet's opening days (global_working_day, the days picked) and hours, on every copy of the signed-in customer's company. */
    private Object updateWorkingDays(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject me = GraphQLEndpoint.customer(store, env);
            JsonArray cd = me.getAsJsonArray("company_details");
            if (cd == null || cd.size() == 0) throw new Failure("graphql-no-such-entity", "You are not a member of a company.");
            String days = arg(env, "global_working_day"), hours = arg(env, "working_hour");
            if (days.isEmpty() || hours.isEmpty()) throw new Failure("graphql-input", "Please pick the working days and hours.");
            for (JsonObject c : companyCopies(me)) {
                c.addProperty("working_days", days);
                c.addProperty("working_hours", hours);
            }
            return Map.of("result", "Working days and hours updated.");
        }
    }

    /** The customer whose documents hold this registration number, or null. */
    private JsonObject registrationHolder(String number) {
        for (JsonElement e : store.array("customers")) {
            JsonArray docs = e.getAsJsonObject().getAsJsonArray("document_details");
            for (JsonElement d : docs == null ? new JsonArray() : docs) {
                if (number.equals(d.getAsJsonObject().get("registration_number").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object registrationExists(DataFetchingEnvironment env) {
        boolean taken = registrationHolder(arg(env, "registration_number")) != null;
        return Map.of("status", taken, "message", taken ? "This registration number is already registered." : "");
    }

    /**
     * A document (its type, registration number and image) of the signed-in customer's outlet,
     * waiting for review; a number another customer holds is refused.
     */
    private Object addDocument(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject me = GraphQLEndpoint.customer(store, env);
            String companyId = arg(env, "company_id");
            boolean own = false;
            JsonArray cd = me.getAsJsonArray("company_details");
            for (JsonElement x : cd == null ? new JsonArray() : cd) own |= companyId.equals(x.getAsJsonObject().get("entity_id").getAsString());
            if (!own) throw new Failure("graphql-authorization", "The company \"" + companyId + "\" is not yours.");
            String type = arg(env, "document_type_id");
            if (store.find("documentTypes", "id", type) == null) throw new Failure("graphql-input", "Unknown document type \"" + type + "\".");
            String number = arg(env, "registration_number");
            JsonObject holder = registrationHolder(number);
            if (holder != null && holder != me) throw new Failure("graphql-input", "This registration number is already registered.");
            if (arg(env, "base64_encoded_file").isEmpty()) throw new Failure("graphql-input", "Please attach the document's image.");
            JsonArray docs = me.getAsJsonArray("document_details");
            if (docs == null) me.add("document_details", docs = new JsonArray());
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(docs.size() + 1));
            d.addProperty("document_url", "");
            d.addProperty("document_file", arg(env, "base64_encoded_file"));
            d.addProperty("document_type_id", type);
            d.addProperty("document_reject_message", "");
            d.addProperty("status", "pending");
            d.addProperty("registration_number", number);
            d.addProperty("created_at", Store.now());
            docs.add(d);
            return Map.of("result", "Document uploaded successfully.");
        }
    }

    private static String arg(DataFetchingEnvironment env, String key) {
        Object v = env.getArgument(key);
        return v == null ? "" : v.toString().trim();
    }

    /**
     * Puts the outlet of the sign-up wizard on the signed-in customer: a new company (status "0",
     * waiting for approval) with the customer as its super user. A customer already in a company
     * is refused.
     */
    private Object addCompany(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject me = GraphQLEndpoint.customer(store, env);
            String name = arg(env, "outletName");
            if (name.isEmpty()) throw new Failure("graphql-input", "\"company_name\" is required. Enter and try again.");
            JsonArray mine = me.getAsJsonArray("company_details");
            if (mine != null && mine.size() > 0) {
                throw new Failure("graphql-input", "This customer already belongs to a company.");
            }
            long id = 500;
            for (JsonElement e : store.array("customers")) {
                JsonArray cd = e.getAsJsonObject().getAsJsonArray("company_details");
                for (JsonElement x : cd == null ? new JsonArray() : cd) {
                    id = Math.max(id, x.getAsJsonObject().get("entity_id").getAsLong());
                }
            }
            id++;
            StringBuilder street = new StringBuilder();
            Object lines = env.getArgument("address");
            if (lines instanceof java.util.List) {
                for (Object l : (java.util.List<?>) lines) {
                    if (l == null || l.toString().trim().isEmpty()) continue;
                    if (street.length() > 0) street.append(", ");
                    street.append(l.toString().trim());
                }
            }
            Map<String, Object> region = env.getArgument("region");
            JsonObject c = new JsonObject();
            c.addProperty("entity_id", String.valueOf(id));
            c.addProperty("company_name", name);
            c.addProperty("company_logo", arg(env, "company_logo"));
            c.addProperty("telephone", me.get("mobile_number").getAsString());
            c.addProperty("status", "0");
            c.addProperty("street", street.toString());
            c.addProperty("door_number", arg(env, "door_number"));
            c.addProperty("city", arg(env, "city"));
            c.addProperty("country_id", "VN");
            c.addProperty("region", region == null || region.get("state") == null ? "" : region.get("state").toString());
            c.addProperty("postcode", arg(env, "pinCode"));
            c.addProperty("district", arg(env, "district"));
            c.addProperty("address_type", arg(env, "address_type"));
            c.addProperty("branch_code", arg(env, "branch_code"));
            c.addProperty("working_days", arg(env, "working_day"));
            c.addProperty("working_hours", arg(env, "working_hour"));
            c.addProperty("registration_outlet_id", arg(env, "registration_outlet_id"));
            c.addProperty("registration_sub_outlet_id", arg(env, "registration_sub_outlet_id"));
            c.addProperty("geo_coordinates", arg(env, "geo_coordinates"));
            c.addProperty("created_at", Store.now());
            // A new outlet joins the store's first customer group until it is approved.
            String group = store.object("settings").getAsJsonArray("customerGroups").get(0).getAsString();
            c.addProperty("customer_group_id", group);
            c.addProperty("customer_group_uid", group);
            c.addProperty("super_user_id", me.get("user_id").getAsString());
            if (mine == null) me.add("company_details", mine = new JsonArray());
            mine.add(c);
            return Map.of("company_id", id);
        }
    }

    private static String digits(Object mobile) {
        return mobile == null ? "" : mobile.toString().replaceAll("[^0-9]", "");
    }

    private int otpExpiry() {
        return store.object("settings").get("otpExpirySeconds").getAsInt();
    }

    private JsonObject pending(String mobile) {
        return store.find("registrationOtps", "mobile", mobile);
    }

    private Object check(DataFetchingEnvironment env) {
        String mobile = digits(env.getArgument("mobile"));
        if (mobile.length() < 9) throw new Failure("graphql-input", "Please enter a valid mobile number.");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("otp_expiry", otpExpiry());
        if (store.customerByMobile(mobile) != null) {
            r.put("is_mobile_available", true);
            r.put("otp_sent", false);
            r.put("msg", "This mobile number is already registered.");
            return r;
        }
        JsonObject p = pending(mobile);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("mobile", mobile);
            store.array("registrationOtps").add(p);
        }
        p.addProperty("otp", store.newOtp());
        p.addProperty("sent_at", System.currentTimeMillis());
        p.addProperty("verified", false);
        r.put("is_mobile_available", false);
        r.put("otp_sent", true);
        r.put("msg", "An OTP has been sent to your mobile number.");
        return r;
    }

    private Object validate(DataFetchingEnvironment env) {
        String mobile = digits(env.getArgument("mobile"));
        String otp = env.getArgument("otp");
        JsonObject p = pending(mobile);
        boolean ok = p != null && !p.get("verified").getAsBoolean()
                && System.currentTimeMillis() - p.get("sent_at").getAsLong() <= otpExpiry() * 1000L
                && p.get("otp").getAsString().equals(otp);
        if (ok) p.addProperty("verified", true);
        return Map.of("validate", ok);
    }

    private Object create(DataFetchingEnvironment env) {
        String mobile = digits(env.getArgument("phone"));
        String name = env.getArgument("ownername") == null ? "" : env.getArgument("ownername").toString().trim();
        String email = env.getArgument("email") == null ? "" : env.getArgument("email").toString().trim().toLowerCase();
        String password = env.getArgument("password");
        if (name.isEmpty()) throw new Failure("graphql-input", "\"firstname\" is required. Enter and try again.");
        if (store.customerByMobile(mobile) != null) {
            throw new Failure("graphql-input", "A customer with the same mobile number already exists.");
        }
        if (!email.isEmpty() && store.find("customers", "email", email) != null) {
            throw new Failure("graphql-input", "A customer with the same email address already exists in an associated website.");
        }
        JsonObject p = pending(mobile);
        if (p == null || !p.get("verified").getAsBoolean()) {
            throw new Failure("graphql-authorization", "Please verify your mobile number first.");
        }
        if (password != null && !password.isEmpty() && password.length() < 6) {
            throw new Failure("graphql-input", "The password needs at least 6 characters.");
        }
        long id = 0;
        for (JsonElement e : store.array("customers")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        id++;
        int space = name.indexOf(' ');
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("email", email);
        if (password != null && !password.isEmpty()) c.addProperty("password", password);
        c.addProperty("otp", store.newOtp());
        c.addProperty("mobile_number", mobile);
        c.addProperty("firstname", space < 0 ? name : name.substring(0, space));
        c.addProperty("lastname", space < 0 ? "" : name.substring(space + 1).trim());
        c.addProperty("status", "pending");
        c.addProperty("user_id", String.valueOf(id));
        c.addProperty("user_product_assortment_group", store.object("settings").getAsJsonArray("assortmentGroups").get(0).getAsString());
        c.addProperty("customer_segment_ids", "");
        c.addProperty("smart_onboarding", false);
        Object storeName = env.getArgument("company_store_name");
        c.addProperty("company_store_name", storeName == null ? "" : storeName.toString());
        c.addProperty("subscribed", Boolean.TRUE.equals(env.getArgument("subscribe")));
        c.addProperty("created_at", Store.now());
        c.addProperty("order_count", 0);
        // The store's language, as every customer carries it among its custom attributes.
        JsonObject language = new JsonObject();
        language.addProperty("attribute", "preferred_language");
        language.addProperty("value", "vi");
        JsonArray attributes = new JsonArray();
        attributes.add(language);
        c.add("custom_attribute", attributes);
        c.add("company_details", new JsonArray());
        c.add("addresses", new JsonArray());
        c.add("document_details", new JsonArray());
        c.add("outlet_loyalty_details", new JsonArray());
        store.array("customers").add(c);
        JsonArray otps = store.array("registrationOtps");
        for (int i = 0; i < otps.size(); i++) if (otps.get(i) == p) { otps.remove(i); break; }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("customer", Store.plain(c));
        r.put("token", store.issueToken("customer", c));
        return r;
    }

    /**
     * A zip code is served when a service area lists it; without one, the position is served when
     * it lies within an area's radius (great-circle distance from the area's centre).
     */
    private Object serviceable(DataFetchingEnvironment env) {
        String zipcode = env.getArgument("zipcode");
        String geo = env.getArgument("geo_coordinates");
        JsonArray areas = store.array("serviceAreas");
        if (zipcode != null && !zipcode.trim().isEmpty()) {
            for (JsonElement e : areas) {
                for (JsonElement z : e.getAsJsonObject().getAsJsonArray("zipcodes")) {
                    if (z.getAsString().equals(zipcode.trim())) return true;
                }
            }
            return false;
        }
        String[] parts = geo == null ? new String[0] : geo.split(",");
        double lat, lng;
        try {
            if (parts.length != 2) throw new NumberFormatException();
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException ex) {
            throw new Failure("graphql-input", "Please give a zip code or a location.");
        }
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            if (distanceKm(lat, lng, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble())
                    <= a.get("radiusKm").getAsDouble()) return true;
        }
        return false;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }
}
