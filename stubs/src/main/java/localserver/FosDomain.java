package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static localserver.GraphQLEndpoint.Failure;

/**
 * The signed-in agent's outlets: getSalesRepresentativeCompanies (the agent's mapped outlets, searched
 * by name or id, filtered by market, visit status and visit days, paged), with each outlet's address,
 * visit days, today's visit and whether it has ordered today; saveVisitData (the agent starts and
 * ends a visit to an outlet; the visit counts in the gateway's visit compliance);
 * generateCustomerTokenAsSalesRep (the agent shops for an outlet, found by e-mail or mobile number; its orders carry the agent);
 * getOutletDetails (one of the agent's outlets); getTaskList (the agent's tasks at an outlet);
 * getTaskDetails (one such task) and updateTaskDetails (the agent's response, which awaits approval);
 * updateSalesRepresentativeOutletVI (the agent updates an outlet and its retailer's mobile number);
 * the agent's forgotten password: generateAdminMobileOtp (a six-digit OTP texted to the agent's
 * mobile number, the SMS in the store's outbox "messages"), generateAdminResetTokenWithMobile (the
 * OTP, while it is fresh, gives a one-time reset token; employeemobilelogin: it signs the agent in) and
 * resetPasswordWithMobile (the token sets the new password and is spent); an inactive agent's activation: generateOtpForInActiveUser (a
 * six-digit OTP texted to the inactive agent's mobile number) and registerEmployee (the agent's
 * employee ID, mobile number and fresh OTP set the first password and make the agent active);
 * changeEmployeePassword (the signed-in agent's password, the current one checked); getFocusCategory
 * (the categories of an outlet's focus SKUs); getAgentTransaction (the agent's outlets' orders of a month);
 * addOutletImages (a photo of a prospect outlet the agent added); getSalesRepresentativeMarketList (the
 * market areas of the agent's outlets of a day, the outlet list's filter); categories (the catalogue's
 * categories of a level) and getShopbyprincipal (the products' principals), which the visit's browsing lists.
 */
final class FosDomain {

    private final Store store;

    FosDomain(Store store) {
        this.store = store;
    }

    void wire(RuntimeWiring.Builder w) {
        w.type("Query", t -> t
                .dataFetcher("getSalesRepresentativeCompanies", this::companies)
                .dataFetcher("getOutletDetails", this::outletDetails)
                .dataFetcher("getFocusCategory", this::focusCategories)
                .dataFetcher("agentTransactions", this::agentTransactions)
                .dataFetcher("getTaskList", this::tasks)
                .dataFetcher("getTaskDetails", this::taskDetails)
                .dataFetcher("getCityList", env -> Map.of("items", Store.plain(store.array("prospectCities"))))
                .dataFetcher("getMunicipalityList", this::municipalities)
                .dataFetcher("getSalesOutletType", env -> Store.plain(store.array("prospectOutletTypes")))
                .dataFetcher("getSalesOutletSubType", this::outletSubTypes)
                .dataFetcher("CustomerGroupGraphql", env -> Store.plain(store.array("customerGroupNames")))
                .dataFetcher("getSalesRepresentativeMarketList", this::marketAreas)
                .dataFetcher("categories", this::categoryList)
                .dataFetcher("getShopbyprincipal", this::principals));
        w.type("Mutation", t -> t
                .dataFetcher("saveVisitData", this::saveVisit)
                .dataFetcher("updateTaskDetails", this::updateTask)
                .dataFetcher("updateSurveyDetails", this::updateSurvey)
                .dataFetcher("generateCustomerTokenAsSalesRep", this::tokenForOutlet)
                .dataFetcher("updateSalesRepresentativeOutletVI", this::updateOutlet)
                .dataFetcher("generateAdminMobileOtp", this::sendResetOtp)
                .dataFetcher("generateAdminResetTokenWithMobile", this::resetTokenForOtp)
                .dataFetcher("employeeMobileLogin", this::mobileLogin)
                .dataFetcher("resetPasswordWithMobile", this::resetPasswordWithMobile)
                .dataFetcher("changeEmployeePassword", this::changeEmployeePassword)
                .dataFetcher("generateOtpForInActiveUser", this::sendActivationOtp)
                .dataFetcher("registerEmployee", this::registerEmployee)
                .dataFetcher("addCompanyProspects", this::addProspect)
                .dataFetcher("addOutletImages", this::addOutletImages));
    }

    /** The market areas of the agent's outlets visited on the day asked (as the outlet list filters them), each once, by its numeric id. */
    private Object marketAreas(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        Map<String, Object> filter = env.getArgument("filter");
        String day = filter == null || filter.get("days") == null ? "" : filter.get("days").toString().trim();
        Map<String, Object> areas = new LinkedHashMap<>();
        for (JsonObject m : AgentDomain.mapped(agent)) {
            if (!day.isEmpty() && !java.util.Arrays.asList(text(m, "visit_schedule").toLowerCase(Locale.ROOT).split("\\s*,\\s*")).contains(day.toLowerCase(Locale.ROOT))) continue;
            if (areas.containsKey(text(m, "market_id"))) continue;
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", Integer.parseInt(text(m, "market_id")));
            a.put("name", text(m, "market_area"));
            a.put("sort_order", areas.size() + 1);
            areas.put(text(m, "market_id"), a);
        }
        return new ArrayList<>(areas.values());
    }

    /** The catalogue's categories of the level asked (all when none), each with its name as its code. */
    private Object categoryList(DataFetchingEnvironment env) {
        Map<String, Object> filters = env.getArgument("filters");
        @SuppressWarnings("unchecked") Map<String, Object> level = filters == null ? null : (Map<String, Object>) filters.get("level");
        Object eq = level == null ? null : level.get("eq");
        List<Object> items = new ArrayList<>();
        for (JsonElement e : store.array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (eq != null && !eq.toString().equals(text(c, "level"))) continue;
            items.add(Map.of("id", text(c, "id"), "name", text(c, "name"), "code", text(c, "name")));
        }
        return Map.of("total_count", items.size(), "items", items);
    }

    /** The principals of the catalogue's products, each once in the products' order, numbered from 1, the page asked. */
    private Object principals(DataFetchingEnvironment env) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            String name = text(e.getAsJsonObject(), "principle_name");
            if (!name.isEmpty() && !names.contains(name)) names.add(name);
        }
        int size = number(env.getArgument("pageSize"), names.size());
        int page = number(env.getArgument("currentPage"), 1);
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < names.size() && i < page * size; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("principal_id", i + 1);
            p.put("title", names.get(i));
            p.put("principal_code", names.get(i));
            p.put("image_url", "");
            p.put("is_top_principal", false);
            out.add(p);
        }
        return out;
    }

    private int otpExpiry() {
        return store.object("settings").get("otpExpirySeconds").getAsInt();
    }

    /** Texts a new six-digit OTP to an agent's mobile number; an unknown number gets none. */
    private Object sendResetOtp(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = store.byMobile("agents", arg(env, "mobile"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("is_mobile_available", a != null);
            r.put("otp_sent", a != null);
            r.put("otp_expiry", otpExpiry());
            if (a == null) return r;
            String otp = store.newOtp();
            a.addProperty("reset_otp", otp);
            a.addProperty("reset_otp_sent_at", System.currentTimeMillis());
            JsonObject m = new JsonObject();
            m.addProperty("to", text(a, "mobile_number"));
            m.addProperty("text", otp + " is your OTP to reset your password.");
            store.array("messages").add(m);
            return r;
        }
    }

    /** The agent's last OTP, while fresh, gives a one-time token to set a new password; the OTP is then spent. */
    private Object resetTokenForOtp(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = spendOtp(env);
            String token = store.issueToken("agentReset", a);
            a.addProperty("reset_token", token);
            return Map.of("token", token);
        }
    }

    /** The agent's sign-in with the mobile number and its last OTP, while fresh; the OTP is then spent. */
    private Object mobileLogin(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = spendOtp(env);
            return Map.of("response", "success", "msg", "You are signed in.", "token", store.issueToken("agent", a));
        }
    }

    /** The agent with this mobile number, when the OTP given is its last one and fresh; the OTP is spent. */
    private JsonObject spendOtp(DataFetchingEnvironment env) {
        JsonObject a = store.byMobile("agents", arg(env, "mobile"));
        if (a == null) throw new Failure("graphql-no-such-entity", "This mobile number is not registered.");
        checkOtp(a, "reset_otp", arg(env, "otp"));
        a.remove("reset_otp");
        a.remove("reset_otp_sent_at");
        return a;
    }

    /** Throws unless [otp] is the agent's last OTP under [field] and still fresh; an expired one is dropped. */
    private void checkOtp(JsonObject a, String field, String otp) {
        if (!a.has(field)) throw new Failure("graphql-input", "Please request an OTP first.");
        if (System.currentTimeMillis() - a.get(field + "_sent_at").getAsLong() > otpExpiry() * 1000L) {
            a.remove(field);
            throw new Failure("graphql-input", "The OTP has expired. Please request a new one.");
        }
        if (!a.get(field).getAsString().equals(otp)) {
            throw new Failure("graphql-input", "The OTP you entered is incorrect.");
        }
    }

    /** Sets the agent's new password with the token of the validated OTP; the token is then spent. */
    private Object resetPasswordWithMobile(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = store.byMobile("agents", arg(env, "mobile"));
            String token = arg(env, "token");
            if (a == null || !a.has("reset_token") || !a.get("reset_token").getAsString().equals(token)) {
                throw new Failure("graphql-input", "The password token is mismatched. Reset and try again.");
            }
            String password = arg(env, "password");
            if (!password.equals(arg(env, "confirmation"))) {
                throw new Failure("graphql-input", "The password and its confirmation differ.");
            }
            if (password.length() < 6) throw new Failure("graphql-input", "The password needs at least 6 characters.");
            a.addProperty("password", password);
            a.remove("reset_token");
            store.revoke(token);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", true);
            r.put("message", "Your password has been reset.");
            return r;
        }
    }

    /** The signed-in agent's new password; the current one must match. The app sends both Base64-encoded. */
    private Object changeEmployeePassword(DataFetchingEnvironment env) {
        JsonObject a = GraphQLEndpoint.agent(store, env);
        java.util.Base64.Decoder b64 = java.util.Base64.getMimeDecoder();
        String current = new String(b64.decode(arg(env, "currentPassword")), java.nio.charset.StandardCharsets.UTF_8);
        String password = new String(b64.decode(arg(env, "newPassword")), java.nio.charset.StandardCharsets.UTF_8);
        if (!a.has("password") || !a.get("password").getAsString().equals(current)) {
            throw new Failure("graphql-authentication", "The current password is not correct.");
        }
        a.addProperty("password", password);
        return Map.of("status", true, "message", "Your password has been changed.");
    }

    private static boolean inactive(JsonObject a) {
        return a.has("status") && "inactive".equals(a.get("status").getAsString());
    }

    /** Texts a new six-digit activation OTP to an inactive agent's mobile number; others get none. */
    private Object sendActivationOtp(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = store.byMobile("agents", arg(env, "mobile"));
            boolean send = a != null && inactive(a);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("is_mobile_available", a != null);
            r.put("otp_sent", send);
            r.put("otp_expiry", otpExpiry());
            if (!send) return r;
            String otp = store.newOtp();
            a.addProperty("activation_otp", otp);
            a.addProperty("activation_otp_sent_at", System.currentTimeMillis());
            JsonObject m = new JsonObject();
            m.addProperty("to", text(a, "mobile_number"));
            m.addProperty("text", otp + " is your OTP to activate your account.");
            store.array("messages").add(m);
            return r;
        }
    }

    /**
     * Activates an inactive agent: the employee ID must be the one of the mobile number, the OTP the
     * last one sent and still fresh. The app sends the password behind a fixed prefix, Base64-encoded;
     * it is stored as the agent's password, the name sent as the agent's first and last name, and the OTP is spent.
     */
    private Object registerEmployee(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject a = store.byMobile("agents", arg(env, "mobile"));
            if (a == null || !text(a, "employee_id").equalsIgnoreCase(arg(env, "employeeId"))) {
                throw new Failure("graphql-no-such-entity", "The employee ID and mobile number do not match.");
            }
            if (!inactive(a)) throw new Failure("graphql-input", "This account is already active.");
            checkOtp(a, "activation_otp", arg(env, "otp"));
            String sent = arg(env, "password");
            String prefix = "w@k8%%@03@8fdnr";
            if (!sent.startsWith(prefix)) throw new Failure("graphql-input", "The password is not in the expected form.");
            String password = new String(java.util.Base64.getMimeDecoder().decode(sent.substring(prefix.length())),
                    java.nio.charset.StandardCharsets.UTF_8);
            if (password.length() < 8) throw new Failure("graphql-input", "The password needs at least 8 characters.");
            a.addProperty("password", password);
            a.addProperty("status", "active");
            String name = arg(env, "employeeName");
            if (!name.isEmpty()) {
                int space = name.indexOf(' ');
                a.addProperty("firstname", space < 0 ? name : name.substring(0, space));
                a.addProperty("lastname", space < 0 ? "" : name.substring(space + 1));
            }
            a.remove("activation_otp");
            a.remove("activation_otp_sent_at");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", true);
            r.put("message", "Your account is activated.");
            return r;
        }
    }

    /**
     * A customer token for one of the agent's outlets, found by the customer's e-mail address (and,
     * when given, the outlet's id or its company id): the agent then shops for the outlet, and the orders placed
     * with it are the agent's.
     */
    private Object tokenForOutlet(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String login = env.getArgument("customer_email") != null ? arg(env, "customer_email") : arg(env, "customer_mobile");
        JsonObject c = store.customerByLogin(login);
        boolean mapped = c != null && mapping(agent, c.get("id").getAsString()) != null;
        if (!mapped) throw new Failure("graphql-no-such-entity", "No outlet of yours has the login \"" + login + "\".");
        String companyId = arg(env, "company_id");
        if (!companyId.isEmpty()) {
            boolean same = companyId.equals(c.get("id").getAsString());
            for (JsonElement e : c.has("company_details") ? c.getAsJsonArray("company_details") : new com.google.gson.JsonArray()) {
                same |= companyId.equals(text(e.getAsJsonObject(), "entity_id"));
            }
            if (!same) throw new Failure("graphql-input", "The company \"" + companyId + "\" is not this customer's.");
        }
        return Map.of("customer_token", store.issueToken("customer", c, agent));
    }

    /** The orders of the agent's outlets placed in the month asked, by order date (sortByDate ASC or DESC), the page asked. */
    private Object agentTransactions(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        java.util.Set<String> outlets = new java.util.HashSet<>();
        for (JsonObject m : AgentDomain.mapped(agent)) outlets.add(text(m, "customer_id"));
        String month = String.format("%04d-%02d", (Integer) env.getArgument("year"), (Integer) env.getArgument("month"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (outlets.contains(text(o, "customer_id")) && text(o, "created_at").startsWith(month)) found.add(o);
        }
        java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing((JsonObject o) -> text(o, "created_at"));
        found.sort("ASC".equalsIgnoreCase(arg(env, "sortByDate")) ? byDate : byDate.reversed());
        List<Object> items = new ArrayList<>();
        for (JsonObject o : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", text(o, "order_number"));
            m.put("outlet_id", o.get("customer_id").getAsInt());
            m.put("outlet_name", AgentDomain.outletName(store.find("customers", "id", text(o, "customer_id"))));
            m.put("grand_total", o.get("grand_total").getAsDouble());
            m.put("lines_sold", o.getAsJsonArray("products").size());
            m.put("source", o.has("sales_rep_id") ? "fos" : "app");
            m.put("delivery_date", OrderDomain.dateTime(text(o, "delivery_date")));
            m.put("order_status", text(o, "status"));
            m.put("order_updated_at", text(o, "updated_at"));
            m.put("order_date", text(o, "created_at"));
            items.add(m);
        }
        return GraphQLEndpoint.page(env, items);
    }

    /** The categories of one of the agent's outlets' focus SKUs, each once, in the SKUs' priority order. */
    private Object focusCategories(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String outletId = arg(env, "outlet_id");
        List<JsonObject> skus = new ArrayList<>();
        for (JsonObject m : AgentDomain.mapped(agent)) {
            if (!text(m, "customer_id").equals(outletId)) continue;
            for (JsonElement f : m.has("focus_sku") ? m.getAsJsonArray("focus_sku") : new com.google.gson.JsonArray()) skus.add(f.getAsJsonObject());
        }
        skus.sort(java.util.Comparator.comparing((JsonObject f) -> Integer.parseInt(text(f, "priority"))));
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonObject f : skus) {
            JsonObject p = store.find("products", "sku", text(f, "sku"));
            if (p != null) for (JsonElement k : p.getAsJsonArray("category_ids")) seen.add(k.getAsString());
        }
        List<Object> out = new ArrayList<>();
        for (String id : seen) {
            JsonObject c = store.find("categories", "id", id);
            if (c == null) continue;
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) Store.plain(c);
            m.put("category_id", id);
            m.put("custom_category_name", text(c, "name"));
            m.put("children", List.of());
            out.add(m);
        }
        return out;
    }

    /**
     * One of the agent's outlets: its visit days (each in the weeks of the month it is visited),
     * whether it has ordered, the agent's last visit, its account and assortment, its focus SKUs.
     */
    private Object outletDetails(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String outletId = arg(env, "outlet_id");
        JsonObject mapping = mapping(agent, outletId);
        JsonObject c = store.find("customers", "id", outletId);
        if (mapping == null || c == null) throw new Failure("graphql-no-such-entity", "The outlet \"" + outletId + "\" is not mapped to you.");
        JsonObject company = c.has("company_details") && c.getAsJsonArray("company_details").size() > 0
                ? c.getAsJsonArray("company_details").get(0).getAsJsonObject() : new JsonObject();
        List<Object> frequency = new ArrayList<>();
        String weeks = mapping.has("visit_weeks") ? text(mapping, "visit_weeks") : "1,2,3,4,5";
        // One entry per visit week, its days as the app's three-letter keys ("mon,thu").
        List<String> days = new ArrayList<>();
        for (String d : text(mapping, "visit_schedule").split(",")) {
            if (d.trim().length() >= 3) days.add(d.trim().substring(0, 3).toLowerCase(Locale.ROOT));
        }
        for (String w : weeks.split(",")) {
            if (!w.trim().isEmpty() && !days.isEmpty()) frequency.add(Map.of("week", w.trim(), "day", String.join(",", days)));
        }
        boolean hasOrders = false;
        for (JsonElement o : store.array("orders")) hasOrders |= text(o.getAsJsonObject(), "customer_id").equals(outletId);
        String lastVisit = "";
        for (JsonElement v : store.array("agentVisits")) {
            JsonObject o = v.getAsJsonObject();
            if (text(o, "agent_id").equals(text(agent, "id")) && text(o, "customer_id").equals(outletId)
                    && text(o, "visited_at").compareTo(lastVisit) > 0) lastVisit = text(o, "visited_at");
        }
        Map<String, Object> address = new LinkedHashMap<>();
        for (String k : new String[]{"street", "telephone", "city", "district", "region", "door_number", "postcode"}) address.put(k, text(company, k));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("physicalVisitFrequency", frequency);
        r.put("callFrequency", new ArrayList<>());
        r.put("teleagent_firstname", "");
        r.put("teleagent_lastname", "");
        r.put("teleagent_mobile", "");
        r.put("outlet_has_orders", hasOrders);
        r.put("last_visited_date", lastVisit);
        r.put("company_acquisition_status", "approved".equals(text(c, "status")) ? "onboarded" : "not_onboarded");
        r.put("company_approval_status", text(c, "status"));
        r.put("customer_group_id", text(company, "customer_group_id"));
        r.put("user_assortment", text(c, "user_product_assortment_group"));
        r.put("customer_user_assortment", text(c, "product_user_group_id"));
        r.put("customer_segments", text(c, "customer_segment_ids"));
        r.put("legal_address", address);
        r.put("seller_id", text(c, "default_seller_id"));
        r.put("focus_sku", Store.plain(mapping.has("focus_sku") ? mapping.get("focus_sku") : new com.google.gson.JsonArray()));
        r.put("credit_enabled", mapping.has("credit_enabled") && mapping.get("credit_enabled").getAsBoolean());
        r.put("oobh_login", !(c.has("deactivated") && c.get("deactivated").getAsBoolean()));
        return r;
    }

    /** The agent's tasks at one of their outlets (by customer or company id), of one type when given, latest first. */
    private Object tasks(DataFetchingEnvironment env) {
        // The agent's own token, or the retailer's that the agent took to shop for the outlet (its home asks with it).
        Store.Session s = store.session(GraphQLEndpoint.request(env).token);
        JsonObject agent = s != null && s.agent != null ? s.agent : GraphQLEndpoint.agent(store, env);
        JsonObject c = outletOf(arg(env, "company_id"));
        String type = arg(env, "taskType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.array("agentTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!text(t, "agent_id").equals(text(agent, "id")) || !text(t, "customer_id").equals(c.get("id").getAsString())) continue;
            if (!type.isEmpty() && !type.equalsIgnoreCase(text(t, "type"))) continue;
            out.add(taskRow(t));
        }
        out.sort((a, b) -> String.valueOf(b.get("updated_at")).compareTo(String.valueOf(a.get("updated_at"))));
        return out;
    }

    /** An outlet by its customer id or by one of its company entity ids. */
    private JsonObject outletOf(String companyId) {
        JsonObject c = store.find("customers", "id", companyId);
        if (c == null) {
            for (JsonElement e : store.array("customers")) {
                JsonObject o = e.getAsJsonObject();
                for (JsonElement d : o.has("company_details") ? o.getAsJsonArray("company_details") : new com.google.gson.JsonArray()) {
                    if (companyId.equals(text(d.getAsJsonObject(), "entity_id"))) c = o;
                }
            }
        }
        if (c == null) throw new Failure("graphql-no-such-entity", "The outlet \"" + companyId + "\" was not found.");
        return c;
    }

    private static Map<String, Object> taskRow(JsonObject t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("task_id", text(t, "task_id"));
        // The app's codes: status 0 open, 1 awaiting approval, 2 rejected, 3 completed; type 0 a
        // survey, 1 any other task.
        r.put("task_status", TASK_STATUS.getOrDefault(text(t, "status"), "0"));
        r.put("task_title", text(t, "title"));
        r.put("task_details", text(t, "details"));
        r.put("task_type", "survey".equals(text(t, "type")) ? "0" : "1");
        r.put("updated_at", text(t, "updated_at"));
        return r;
    }

    /** One of the signed-in agent's tasks at the outlet (company_id), by task_id. */
    private JsonObject agentTask(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        JsonObject c = outletOf(arg(env, "company_id"));
        for (JsonElement e : store.array("agentTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (text(t, "task_id").equals(arg(env, "task_id")) && text(t, "agent_id").equals(text(agent, "id"))
                    && text(t, "customer_id").equals(c.get("id").getAsString())) return t;
        }
        throw new Failure("graphql-no-such-entity", "The task \"" + arg(env, "task_id") + "\" was not found.");
    }

    /** A task with its instructions, its response options ("||"-joined), its survey questions and the agent's last response. */
    private Object taskDetails(DataFetchingEnvironment env) {
        JsonObject t = agentTask(env);
        Map<String, Object> r = taskRow(t);
        r.put("task_instructions", text(t, "instructions"));
        r.put("task_response_type", text(t, "response_type"));
        r.put("task_response", text(t, "response_options"));
        r.put("company_task_response", text(t, "response"));
        r.put("next_steps", text(t, "next_steps"));
        r.put("additional_notes", text(t, "additional_notes"));
        r.put("photos", text(t, "photos"));
        r.put("taskQuestionAndAnswer", t.has("questions") ? Store.plain(t.get("questions")) : List.of());
        return List.of(r);
    }

    /** The agent's response to a task is kept on it, and the task then awaits approval. */
    private Object updateTask(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject t = agentTask(env);
            t.addProperty("response", arg(env, "task_response"));
            t.addProperty("next_steps", arg(env, "next_steps"));
            t.addProperty("additional_notes", arg(env, "additional_notes"));
            t.addProperty("photos", arg(env, "photos"));
            t.addProperty("status", "submitted");
            t.addProperty("updated_at", Store.now());
            return Map.of("task_id", text(t, "task_id"));
        }
    }

    /** The agent's answers to a survey are kept on its questions, and the survey then awaits approval. */
    private Object updateSurvey(DataFetchingEnvironment env) {
        synchronized (store) {
            JsonObject t = agentTask(env);
            List<Map<String, Object>> answers = env.getArgument("question_answers");
            for (Map<String, Object> a : answers == null ? List.<Map<String, Object>>of() : answers) {
                for (JsonElement q : t.has("questions") ? t.getAsJsonArray("questions") : new com.google.gson.JsonArray()) {
                    if (text(q.getAsJsonObject(), "question_number").equals(String.valueOf(a.get("question_number")))) {
                        q.getAsJsonObject().addProperty("response", String.valueOf(a.get("answer")));
                    }
                }
            }
            t.addProperty("additional_notes", arg(env, "additional_notes"));
            t.addProperty("status", "submitted");
            t.addProperty("updated_at", Store.now());
            return Map.of("task_id", text(t, "task_id"));
        }
    }

    private static final Map<String, String> TASK_STATUS = Map.of("pending", "0", "submitted", "1", "rejected", "2", "completed", "3");

    /** Metres within which a visit counts as made at the outlet. */
    private static final double NEAR_METRES = 200;

    /**
     * Starts the agent's visit to one of their outlets (no visit_id) or ends it (the visit_id that the
     * start gave). A start answers status "0" with the new visit_id; a start away from the outlet's
     * location is not recorded and answers status "1" unless force_start_visit is set, and is then
     * recorded as not geo-compliant.
     */
    private Object saveVisit(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String visitId = env.getArgument("visit_id") == null ? "" : env.getArgument("visit_id").toString().trim();
        String now = Store.now();
        if (!visitId.isEmpty()) {
            JsonObject v = store.find("agentVisits", "visit_id", visitId);
            if (v == null || !text(v, "agent_id").equals(text(agent, "id"))) {
                throw new Failure("graphql-no-such-entity", "The visit \"" + visitId + "\" was not found.");
            }
            if (v.has("ended_at")) throw new Failure("graphql-input", "The visit \"" + visitId + "\" has already ended.");
            v.addProperty("ended_at", now);
            v.addProperty("no_order_reason", arg(env, "no_order_reason"));
            v.addProperty("reason_code", arg(env, "reason_code"));
            return Map.of("visit_id", visitId, "status", "ended");
        }
        String outletId = arg(env, "outlet_id");
        JsonObject mapping = mapping(agent, outletId);
        JsonObject c = store.find("customers", "id", outletId);
        if (mapping == null || c == null) throw new Failure("graphql-no-such-entity", "The outlet \"" + outletId + "\" is not mapped to you.");
        JsonObject company = c.has("company_details") && c.getAsJsonArray("company_details").size() > 0
                ? c.getAsJsonArray("company_details").get(0).getAsJsonObject() : new JsonObject();
        double[] at = coordinates(arg(env, "visit_geo_coordinates"));
        double[] outlet = coordinates(text(company, "geo_coordinates"));
        boolean near = at != null && outlet != null && metres(at, outlet) <= NEAR_METRES;
        String force = arg(env, "force_start_visit");
        if (!near && !("1".equals(force) || "true".equalsIgnoreCase(force))) {
            // Status 1: away from the outlet; the app asks the agent to start anyway (forced).
            return Map.of("visit_id", "", "status", "1");
        }
        JsonObject settings = store.object("settings");
        int next = settings.has("nextVisitId") ? settings.get("nextVisitId").getAsInt() : 1;
        settings.addProperty("nextVisitId", next + 1);
        JsonObject v = new JsonObject();
        v.addProperty("visit_id", String.valueOf(next));
        v.addProperty("agent_id", agent.get("id").getAsLong());
        v.addProperty("customer_id", c.get("id").getAsLong());
        v.addProperty("visited_at", now);
        v.addProperty("visit_type", arg(env, "visit_type"));
        v.addProperty("geo_compliant", near);
        store.array("agentVisits").add(v);
        return Map.of("visit_id", String.valueOf(next), "status", "0");
    }

    /**
     * The agent updates one of their outlets once the retailer's mobile number is verified: the
     * outlet's name, address and social ids, the owner's name and e-mail, and the retailer's mobile
     * number. Empty values leave a field as it is; a number that another customer holds is refused.
     */
    private Object updateOutlet(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String outletId = arg(env, "outlet_id");
        boolean mapped = mapping(agent, outletId) != null;
        JsonObject c = store.find("customers", "id", outletId);
        if (!mapped || c == null) throw new Failure("graphql-no-such-entity", "No outlet of yours has the id \"" + outletId + "\".");
        String mobile = arg(env, "mobile_no");
        JsonObject holder = store.customerByMobile(mobile);
        if (holder != null && holder != c) throw new Failure("graphql-input", "This mobile number is already registered with another outlet.");
        if (!c.has("company_details") || c.getAsJsonArray("company_details").size() == 0) {
            c.add("company_details", new com.google.gson.JsonArray());
            c.getAsJsonArray("company_details").add(new JsonObject());
        }
        JsonObject company = c.getAsJsonArray("company_details").get(0).getAsJsonObject();
        set(c, "mobile_number", mobile);
        set(company, "telephone", mobile);
        set(c, "company_store_name", arg(env, "outlet_name"));
        set(company, "company_name", arg(env, "outlet_name"));
        set(company, "street", arg(env, "outlet_street_address"));
        set(company, "address_line_2", arg(env, "outlet_address_2"));
        set(company, "city", arg(env, "outlet_city"));
        set(company, "district", arg(env, "outlet_district"));
        set(company, "sub_district", arg(env, "outlet_sub_district"));
        set(company, "region", arg(env, "outlet_province"));
        set(company, "municipality", arg(env, "municipality"));
        set(company, "postcode", arg(env, "postcode"));
        set(company, "registration_outlet_id", arg(env, "outlet_type"));
        set(company, "registration_sub_outlet_id", arg(env, "outlet_subtype"));
        set(company, "registration_outlet_type", arg(env, "registration_outlet_type"));
        set(company, "notes", arg(env, "notes"));
        set(company, "company_social_id_zalo", arg(env, "zalo"));
        set(company, "company_social_id_whatsapp_number", arg(env, "whatsapp"));
        set(company, "company_social_id_facebook", arg(env, "facebook"));
        set(company, "company_social_id_line", arg(env, "line"));
        String owner = arg(env, "owner_name");
        if (!owner.isEmpty()) {
            int space = owner.indexOf(' ');
            c.addProperty("firstname", space < 0 ? owner : owner.substring(0, space));
            c.addProperty("lastname", space < 0 ? "" : owner.substring(space + 1));
        }
        set(c, "email", arg(env, "owner_email"));
        company.addProperty("updated_by_agent", text(agent, "id"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "success");
        r.put("message", "The outlet details are updated.");
        return r;
    }

    /** The districts of one city of the new-prospect form. */
    private Object municipalities(DataFetchingEnvironment env) {
        JsonObject city = store.find("prospectCities", "code", arg(env, "city_code"));
        return Map.of("items", city == null ? List.of() : Store.plain(city.get("municipalities")));
    }

    private Object outletSubTypes(DataFetchingEnvironment env) {
        JsonObject type = store.find("prospectOutletTypes", "code", arg(env, "reg_outlet_id"));
        return type == null ? List.of() : Store.plain(type.get("sub_outlets"));
    }

    /**
     * An agent adds a prospect outlet: stored with the agent, a new company id; a mobile number that
     * a customer or another prospect holds, an unknown customer group or outlet type is refused.
     */
    private Object addProspect(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String mobile = arg(env, "mobile");
        if (!mobile.isEmpty() && (store.customerByMobile(mobile) != null || store.byMobile("companyProspects", mobile) != null)) {
            throw new Failure("graphql-input", "This mobile number is already registered.");
        }
        if (store.find("customerGroupNames", "customer_group_id", arg(env, "customer_group_id")) == null) {
            throw new Failure("graphql-input", "The customer group is not valid.");
        }
        if (store.find("prospectOutletTypes", "code", arg(env, "outlet_type")) == null) {
            throw new Failure("graphql-input", "The outlet type is not valid.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("company_id", String.valueOf(5001 + store.array("companyProspects").size()));
        p.addProperty("agent_id", text(agent, "id"));
        p.addProperty("mobile_number", mobile);
        for (String f : new String[]{"owner_name", "outlet_name", "outlet_city", "outlet_district", "outlet_geocoordinates",
                "outlet_zip_code", "outlet_type", "outlet_subtype", "outlet_size", "outlet_note", "store_location_note",
                "customer_group_id", "primary_category", "outlet_principals", "other_principals", "otp_verified"}) {
            p.addProperty(f, arg(env, f));
        }
        p.add("outlet_address", new com.google.gson.Gson().toJsonTree(env.getArgument("outlet_address")));
        store.array("companyProspects").add(p);
        return Map.of("company_id", text(p, "company_id"));
    }

    /** A photo (base64) of a prospect outlet the signed-in agent added, kept with the prospect. */
    private Object addOutletImages(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        JsonObject p = store.find("companyProspects", "company_id", arg(env, "company_id"));
        if (p == null || !text(p, "agent_id").equals(text(agent, "id"))) {
            throw new Failure("graphql-no-such-entity", "No prospect outlet of yours has the id \"" + arg(env, "company_id") + "\".");
        }
        if (arg(env, "outlet_images").isEmpty()) throw new Failure("graphql-input", "Please attach the outlet's photo.");
        if (!p.has("outlet_images")) p.add("outlet_images", new com.google.gson.JsonArray());
        p.getAsJsonArray("outlet_images").add(arg(env, "outlet_images"));
        return Map.of("company_id", text(p, "company_id"));
    }

    /** The agent's mapping (visit days, focus SKUs ...) of the outlet, or null when it is not the agent's. */
    private static JsonObject mapping(JsonObject agent, String outletId) {
        JsonObject found = null;
        for (JsonObject m : AgentDomain.mapped(agent)) if (text(m, "customer_id").equals(outletId)) found = m;
        return found;
    }

    private static void set(JsonObject o, String field, String value) {
        if (!value.isEmpty()) o.addProperty(field, value);
    }

    private static String arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v == null ? "" : v.toString().trim();
    }

    /** "lat,long" as two numbers; null when it is not that. */
    private static double[] coordinates(String s) {
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double r = 6371000, la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]);
        double dla = la2 - la1, dlo = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private Object companies(DataFetchingEnvironment env) {
        JsonObject agent = GraphQLEndpoint.agent(store, env);
        String search = env.getArgument("search") == null ? "" : env.getArgument("search").toString().trim().toLowerCase(Locale.ROOT);
        Map<String, Object> filter = env.getArgument("filter");
        List<?> markets = filter == null ? null : (List<?>) filter.get("market_id");
        List<?> days = filter == null ? null : (List<?>) filter.get("days");
        Object visitStatus = filter == null ? null : filter.get("visit_status");
        List<Map<String, Object>> all = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonObject m : AgentDomain.mapped(agent)) {
            JsonObject c = store.find("customers", "id", m.get("customer_id").getAsString());
            if (c == null) continue;
            String name = c.has("company_store_name") ? c.get("company_store_name").getAsString() : "";
            if (!search.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(search) && !c.get("id").getAsString().equals(search)) continue;
            if (markets != null && !markets.isEmpty() && !markets.contains(text(m, "market_id"))) continue;
            List<String> schedule = new ArrayList<>();
            for (String d : text(m, "visit_schedule").split(",")) if (!d.trim().isEmpty()) schedule.add(d.trim());
            if (days != null && !days.isEmpty()) {
                boolean any = false;
                for (Object d : days) for (String s : schedule) any |= s.equalsIgnoreCase(String.valueOf(d));
                if (!any) continue;
            }
            JsonObject visit = null;
            for (JsonElement v : store.array("agentVisits")) {
                JsonObject o = v.getAsJsonObject();
                if (text(o, "agent_id").equals(text(agent, "id")) && text(o, "customer_id").equals(c.get("id").getAsString())
                        && text(o, "visited_at").startsWith(today)) visit = o;
            }
            int status = visit == null ? 0 : 1;
            if (visitStatus != null && !String.valueOf(visitStatus).isEmpty() && !String.valueOf(status).equals(String.valueOf(visitStatus))) continue;
            boolean ordered = false;
            for (JsonElement o : store.array("orders")) {
                JsonObject order = o.getAsJsonObject();
                ordered |= text(order, "customer_id").equals(c.get("id").getAsString()) && text(order, "created_at").startsWith(today);
            }
            JsonObject company = c.has("company_details") && c.getAsJsonArray("company_details").size() > 0
                    ? c.getAsJsonArray("company_details").get(0).getAsJsonObject() : new JsonObject();
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("street", text(company, "street"));
            address.put("telephone", text(company, "telephone"));
            address.put("city", text(company, "city"));
            address.put("district", text(company, "district"));
            address.put("region", text(company, "region"));
            address.put("door_number", text(company, "door_number"));
            address.put("postcode", text(company, "postcode"));
            boolean scheduledToday = false;
            String weekday = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            for (String s : schedule) scheduledToday |= s.equalsIgnoreCase(weekday);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", c.get("id").getAsString());
            r.put("name", name);
            r.put("email", text(c, "email"));
            r.put("owner_name", (text(c, "firstname") + " " + text(c, "lastname")).trim());
            r.put("owner_email", text(c, "email"));
            r.put("legal_address", address);
            r.put("outlet_type", m.has("outlet_type") && m.getAsJsonArray("outlet_type").size() > 0 ? m.getAsJsonArray("outlet_type").get(0).getAsString() : "");
            r.put("outlet_subtype", text(m, "outlet_subtype"));
            r.put("outlet_type_id", text(company, "registration_outlet_id"));
            r.put("outlet_subtype_id", text(company, "registration_sub_outlet_id"));
            r.put("company_acquisition_status", "approved".equals(text(c, "status")) ? "onboarded" : "not_onboarded");
            r.put("company_approval_status", text(c, "status"));
            r.put("rejection_reason", text(company, "reject_reason"));
            r.put("geo_coordinates", text(company, "geo_coordinates"));
            r.put("visit_frequency", schedule);
            r.put("visit_status", status);
            r.put("visit_type", scheduledToday ? "planned" : "unplanned");
            r.put("market_name", text(m, "market_area"));
            r.put("geo_compliant", visit == null ? "" : (visit.get("geo_compliant").getAsBoolean() ? "compliant" : "non_compliant"));
            r.put("order_placed", ordered ? "1" : "0");
            r.put("is_consent_accepted", c.has("consent_accepted") && c.get("consent_accepted").getAsBoolean() ? 1 : 0);
            r.put("credit_enabled", m.has("credit_enabled") && m.get("credit_enabled").getAsBoolean());
            all.add(r);
        }
        int size = number(env.getArgument("page_size"), all.size() == 0 ? 1 : all.size());
        int page = number(env.getArgument("current_page"), 1);
        // The outlet search asks with page_size 0 and current_page 0: the whole list, unpaged.
        if (size == 0 && page == 0) {
            size = Math.max(all.size(), 1);
            page = 1;
        }
        if (size < 1 || page < 1) throw new Failure("graphql-input", "page_size and current_page must be greater than 0.");
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            all.get(i).put("count", String.valueOf(all.size()));
            out.add(all.get(i));
        }
        return out;
    }

    private static int number(Object v, int otherwise) {
        if (v == null || v.toString().trim().isEmpty()) return otherwise;
        try {
            return Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            throw new Failure("graphql-input", "\"" + v + "\" is not a number.");
        }
    }

    private static String text(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }
}
