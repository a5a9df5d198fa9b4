package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The search and recommendation service: GET /{apiKey}/{siteKey}/search, /category and /autosuggest,
 * and GET /v2.0/{apiKey}/{siteKey}/items. Products come from the store as search documents;
 * "filter" (and "p", "p-id") terms are field:value pairs joined by OR; all filters must pass.
 */
final class SearchDomain {

    private final Store store;

    SearchDomain(Store store) {
        this.store = store;
    }

    /** Null when the path is not one of this service's. */
    Object handle(String path, String rawQuery) {
        String[] parts = path.split("/");
        Map<String, List<String>> q = parse(rawQuery);
        synchronized (store) {
            if (parts.length == 4 && parts[3].equals("search")) return search(q, false);
            if (parts.length == 4 && parts[3].equals("category")) return search(q, true);
            if (parts.length == 4 && parts[3].equals("autosuggest")) return autosuggest(q);
            if (parts.length == 5 && parts[1].equals("v2.0") && parts[4].equals("items")) return items(q);
        }
        return null;
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = URLDecoder.decode(i < 0 ? "" : part.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> v = q.get(key);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? fallback : v.get(0);
    }

    private List<String> categoryTrail(String id, boolean names) {
        List<String> out = new ArrayList<>();
        for (JsonObject c = store.find("categories", "id", id); c != null && c.has("parent_id");
             c = store.find("categories", "id", c.get("parent_id").getAsString())) {
            out.add(0, names ? c.get("name").getAsString() : c.get("id").getAsString());
        }
        return out;
    }

    /** A product as the service's documents describe it. */
    Map<String, Object> doc(JsonObject p) {
        double price = p.get("price").getAsDouble();
        int stock = p.get("stock").getAsInt();
        List<String> pathIds = new ArrayList<>();
        List<String> pathNames = new ArrayList<>();
        for (JsonElement k : p.getAsJsonArray("category_ids")) {
            for (String id : categoryTrail(k.getAsString(), false)) if (!pathIds.contains(id)) pathIds.add(id);
            String joined = String.join(">", categoryTrail(k.getAsString(), true));
            if (!pathNames.contains(joined)) pathNames.add(joined);
        }
        String image = p.has("image") ? p.get("image").getAsString() : "";
        String flagNew = p.has("new_arrival") && p.get("new_arrival").getAsBoolean() ? "1" : "0";
        String flagHigh = p.has("high_margin") && p.get("high_margin").getAsBoolean() ? "1" : "0";
        String flagRec = p.has("recommended") && p.get("recommended").getAsBoolean() ? "1" : "0";
        String flagOffer = p.has("is_promoted") && p.get("is_promoted").getAsBoolean() ? "1" : "0";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uniqueId", p.get("id").getAsString());
        d.put("entityId", p.get("id").getAsString());
        d.put("sku", p.get("sku").getAsString());
        d.put("title", p.get("name").getAsString());
        d.put("articleName", p.get("name").getAsString());
        d.put("typeId", "simple");
        d.put("__typename", "SimpleProduct");
        d.put("status", "1");
        d.put("visibility", "4");
        d.put("price", String.valueOf(price));
        d.put("finalPrice", price);
        d.put("regularPrice", price);
        d.put("msrp", price);
        d.put("discount", 0.0);
        d.put("brandName", p.has("brand_name") ? p.get("brand_name").getAsString() : "");
        d.put("categoryPath", pathNames);
        d.put("categoryPath1", pathNames);
        d.put("categoryPathWithComma", pathNames);
        d.put("categoryPathId", pathIds);
        d.put("availability", stock > 0 ? "true" : "false");
        d.put("availabilityLabel", stock > 0 ? "In stock" : "Out of stock");
        d.put("availabilityText", stock > 0);
        d.put("onlyXLeftInStock", stock);
        d.put("saleableQty", stock);
        d.put("sellerStockQty", (double) stock);
        d.put("sellerStockStatus", stock > 0 ? 1.0 : 0.0);
        d.put("maxSaleQty", stock);
        d.put("minPiecePerOrder", 1);
        d.put("multiplePiecePerOrder", 1);
        d.put("smallImage", image);
        d.put("thumbnail", image);
        d.put("imageUrl", List.of(image));
        d.put("isNew", flagNew);
        d.put("isNewStatus", flagNew);
        d.put("highMargin", flagHigh);
        d.put("isRecommended", flagRec);
        d.put("isOffer", flagOffer);
        d.put("description", p.has("description") ? p.get("description").getAsString() : "");
        d.put("shortDescription", p.has("description") ? p.get("description").getAsString() : "");
        d.put("barcode", p.has("barcode") ? p.get("barcode").getAsString() : "");
        d.put("netWeightGr", p.has("net_weight_gr") ? p.get("net_weight_gr").getAsString() : "");
        d.put("manufOrigin", p.has("manuf_origin") ? p.get("manuf_origin").getAsString() : "");
        d.put("shelfLife", p.has("shelf_life") ? p.get("shelf_life").getAsString() : "");
        d.put("userGroup", Store.plain(store.object("settings").get("customerGroups")));
        d.put("userAssortmentGroups", Store.plain(store.object("settings").get("assortmentGroups")));
        d.put("unx_popularity_bestseller", p.has("sold") ? p.get("sold").getAsDouble() : 0.0);
        // The product's seller, its access flags ("True"/"False", as the app compares them), and the
        // fields the app reads per seller and per customer group ("0" is the group the app sends for
        // a customer without one).
        String seller = p.has("seller_id") ? p.get("seller_id").getAsString() : "";
        // The seller's title, as the app shows it (the product page's seller) and filters by it (shop by seller).
        JsonObject sellerRow = store.find("sellers", "seller_id", seller);
        d.put("principleName", sellerRow != null ? sellerRow.get("title").getAsString() : "");
        d.put("sellers", List.of(seller));
        d.put("isControlledProduct", p.has("controlled") && p.get("controlled").getAsBoolean() ? "True" : "False");
        d.put("isRetailerControlledProduct", "False");
        d.put("isVisibleOnly18Plus", p.has("adults_only") && p.get("adults_only").getAsBoolean() ? "True" : "False");
        d.put("sellerStockQty" + seller, (double) stock);
        d.put("sellerStockStatus" + seller, stock > 0 ? 1.0 : 0.0);
        d.put("sellerOnlyXLeftInStock" + seller, (double) stock);
        List<String> groups = new ArrayList<>(List.of("0"));
        for (JsonElement g : store.object("settings").getAsJsonArray("customerGroups")) groups.add(g.getAsString());
        for (String g : groups) {
            d.put("priceFinalPrice" + g, price);
            d.put("priceRegularPrice" + g, price);
            // The lowest and highest price of the group, which the price sorts name (one price a product here).
            d.put("priceMin" + g, price);
            d.put("priceMax" + g, price);
            d.put("sellerPriceFinalPrice" + seller + "-" + g, price);
            d.put("sellerPriceRegularPrice" + seller + "-" + g, price);
        }
        d.put("productUrl", "catalog/product/view/id/" + p.get("id").getAsString());
        if (p.has("variants")) {
            // A configurable product: its variants (products of their own, named by sku) with their prices and stock.
            List<Object> variants = new ArrayList<>();
            for (JsonElement k : p.getAsJsonArray("variants")) {
                JsonObject c = store.find("products", "sku", k.getAsString());
                int left = c.get("stock").getAsInt();
                double cp = c.get("price").getAsDouble();
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("vId", c.get("id").getAsString());
                v.put("sku", c.get("sku").getAsString());
                v.put("vSku", c.get("sku").getAsString());
                v.put("vTitle", c.get("name").getAsString());
                v.put("price", String.valueOf(cp));
                v.put("finalPrice", cp);
                v.put("regularPrice", cp);
                v.put("availability", left > 0 ? "1" : "0");
                v.put("vSaleableQty", left);
                v.put("vMaxSaleQty", left);
                v.put("minPiecePerOrder", "1");
                v.put("vSmallImage", c.has("image") ? c.get("image").getAsString() : image);
                v.put("vSellerStockStatus" + seller, left > 0 ? 1.0 : 0.0);
                v.put("vSellerStockQty" + seller, (double) left);
                v.put("vSellerOnlyXLeftInStock" + seller, (double) left);
                for (String g : groups) {
                    v.put("vPriceFinalPrice" + g, cp);
                    v.put("vPriceRegularPrice" + g, cp);
                    v.put("vSellerPriceFinalPrice" + seller + "-" + g, cp);
                    v.put("vSellerPriceRegularPrice" + seller + "-" + g, cp);
                }
                variants.add(v);
            }
            d.put("typeId", "configurable");
            d.put("__typename", "ConfigurableProduct");
            d.put("variants", variants);
            d.put("variantCount", variants.size());
        }
        return d;
    }

    /** One filter: terms "field:value" joined by OR; passes when any term matches the document. */
    private static boolean passes(Map<String, Object> d, String filter) {
        // A bare "*" (the category service's p-id for any category) passes every document.
        if (filter == null || filter.trim().isEmpty() || filter.trim().equals("*")) return true;
        for (String term : filter.split("(?i)\\s+OR\\s+")) {
            int i = term.indexOf(':');
            if (i < 0) continue;
            String field = term.substring(0, i).trim().replaceAll("^\\(+", "");
            String value = term.substring(i + 1).trim().replaceAll("\\)+$", "").replaceAll("^\"|\"$", "");
            // "<field>_uFilter" is the field's untokenised copy, which filters name (brandName_uFilter).
            Object have = d.get(field.replaceFirst("_uFilter$", ""));
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("^\\[(\\S+) TO (\\S+)\\]$").matcher(value);
            if (range.matches() && have != null) {
                // A range "[from TO to]", either end "*" for open.
                double v = Double.parseDouble(String.valueOf(have));
                if ((range.group(1).equals("*") || v >= Double.parseDouble(range.group(1)))
                        && (range.group(2).equals("*") || v <= Double.parseDouble(range.group(2)))) return true;
                continue;
            }
            if (have instanceof List) {
                for (Object o : (List<?>) have) if (String.valueOf(o).equalsIgnoreCase(value)) return true;
            } else if (have != null && (String.valueOf(have).equalsIgnoreCase(value) || "*".equals(value))) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> matching(Map<String, List<String>> q, boolean category) {
        String text = first(q, "q", "*").trim();
        List<String> filters = new ArrayList<>(q.getOrDefault("filter", List.of()));
        if (category) {
            filters.addAll(q.getOrDefault("p", List.of()));
            filters.addAll(q.getOrDefault("p-id", List.of()));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            if (e.getAsJsonObject().has("parent_sku")) continue; // a variant is listed under its product
            Map<String, Object> d = doc(e.getAsJsonObject());
            if (!category && !text.equals("*") && !text.isEmpty()) {
                String t = text.toLowerCase();
                boolean hit = d.get("title").toString().toLowerCase().contains(t) || d.get("sku").toString().equalsIgnoreCase(t)
                        || d.get("brandName").toString().toLowerCase().contains(t) || d.get("barcode").toString().equals(t);
                if (!hit) continue;
            }
            boolean ok = true;
            for (String f : filters) if (!passes(d, f)) { ok = false; break; }
            if (ok) out.add(d);
        }
        String sort = first(q, "sort", "");
        if (!sort.isEmpty()) {
            String[] s = sort.trim().split("\\s+");
            Comparator<Map<String, Object>> c = Comparator.comparing(d -> {
                Object v = d.get(s[0]);
                return v instanceof Number ? String.format("%020.4f", ((Number) v).doubleValue()) : String.valueOf(v);
            });
            if (s.length > 1 && s[1].equalsIgnoreCase("desc")) c = c.reversed();
            out.sort(c);
        }
        return out;
    }

    private Object search(Map<String, List<String>> q, boolean category) {
        long t0 = System.nanoTime();
        List<Map<String, Object>> found = matching(q, category);
        int start = Integer.parseInt(first(q, "start", "0"));
        int rows = Integer.parseInt(first(q, "rows", "10"));
        List<Object> page = new ArrayList<>();
        for (int i = start; i < found.size() && i < start + rows; i++) page.add(found.get(i));
        Map<String, Integer> brands = new LinkedHashMap<>();
        for (Map<String, Object> d : found) brands.merge(d.get("brandName").toString(), 1, Integer::sum);
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, Integer> b : brands.entrySet()) { values.add(b.getKey()); values.add(String.valueOf(b.getValue())); }
        Map<String, Object> brandFacet = new LinkedHashMap<>();
        brandFacet.put("facetName", "brandName_uFilter");
        brandFacet.put("filterField", "brandName_uFilter");
        brandFacet.put("displayName", "Brand");
        brandFacet.put("position", "1");
        brandFacet.put("values", values);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("q", first(q, "q", category ? "" : "*"));
        params.put("rows", String.valueOf(rows));
        params.put("start", String.valueOf(start));
        params.put("filter", q.getOrDefault("filter", List.of()));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("status", "0");
        meta.put("queryTime", String.valueOf((System.nanoTime() - t0) / 1_000_000));
        meta.put("queryParams", params);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numberOfProducts", String.valueOf(found.size()));
        response.put("start", String.valueOf(start));
        response.put("products", page);
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("list", List.of(brandFacet));
        text.put("selected", new ArrayList<>());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("searchMetaData", meta);
        r.put("response", response);
        r.put("facets", Map.of("text", text));
        return r;
    }

    private Object autosuggest(Map<String, List<String>> q) {
        String text = first(q, "q", "").toLowerCase();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            if (e.getAsJsonObject().has("parent_sku")) continue; // a variant is listed under its product
            Map<String, Object> d = doc(e.getAsJsonObject());
            if (text.isEmpty() || !d.get("title").toString().toLowerCase().contains(text)) continue;
            Map<String, Object> s = new LinkedHashMap<>(d);
            s.put("doctype", "POPULAR_PRODUCTS");
            s.put("autosuggest", d.get("title"));
            out.add(s);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numberOfProducts", out.size());
        response.put("products", out);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("searchMetaData", Map.of("status", "0", "queryParams", Map.of("q", first(q, "q", ""))));
        r.put("response", response);
        return r;
    }

    /**
     * Recommendations: the products asked for by id are left out and the rest is ranked by sales;
     * widget1 holds them (widget2 and widget3 hold new arrivals and high-margin products).
     */
    private Object items(Map<String, List<String>> q) {
        List<String> ids = q.getOrDefault("id", List.of());
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : store.array("products")) {
            if (e.getAsJsonObject().has("parent_sku")) continue; // a variant is listed under its product
            Map<String, Object> d = doc(e.getAsJsonObject());
            if (!ids.contains(d.get("uniqueId").toString()) && "true".equals(d.get("availability"))) all.add(d);
        }
        all.sort(Comparator.comparing(d -> -((Number) d.get("unx_popularity_bestseller")).doubleValue()));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("widget1", widget("Recommended for you", all));
        List<Map<String, Object>> fresh = new ArrayList<>();
        List<Map<String, Object>> high = new ArrayList<>();
        for (Map<String, Object> d : all) {
            if ("1".equals(d.get("isNew"))) fresh.add(d);
            if ("1".equals(d.get("highMargin"))) high.add(d);
        }
        r.put("widget2", widget("New arrivals", fresh));
        r.put("widget3", widget("High margin", high));
        return r;
    }

    private static Map<String, Object> widget(String title, List<Map<String, Object>> recs) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("count", recs.size());
        w.put("widgetTitle", title);
        w.put("templateId", "");
        w.put("recommendations", recs);
        return w;
    }
}
