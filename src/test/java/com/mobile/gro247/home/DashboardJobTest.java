package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.products.product.Items;
import com.mobile.gro247.model.products.product.Products;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.model.promotion.categories.Categories;
import com.mobile.gro247.model.promotion.categories.CategoryItem;
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller;
import com.mobile.gro247.model.promotion.topbrands.Brands;
import com.mobile.gro247.model.unbox.items.HomeProductResponse;
import com.mobile.gro247.model.unbox.items.Recommendations;
import com.mobile.gro247.newux.viewmodel.CartDao;
import com.mobile.gro247.newux.viewmodel.DashboardViewModel;
import com.mobile.gro247.newux.viewmodel.DashboardViewModelFactory;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.loyalty.LoyaltyRepository;
import com.mobile.gro247.repos.smartlist.SmartListItemRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.FOSOutletLandingApiService;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.OrderAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.SearchProductAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.ShoppingAPIService;
import com.mobile.gro247.service.network.SmartListAPIService;
import com.mobile.gro247.service.network.smartlist.SmartListItemAPIService;
import com.mobile.gro247.service.network.loyalty.LoyaltyAPIService;
import com.mobile.gro247.service.network.smartlist.MuleAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import component.DaggerMyComponent;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.Flow;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Job 10, the home dashboard of a signed-in retailer, through its view model (DashboardViewModel, built
 * by the app's own DashboardViewModelFactory from the app's graph): the dashboard's load shows the
 * top brands, the category tree under the store's default category and the sellers the server holds;
 * a brand the server makes a top brand shows on the next load; the "buy again" section shows the
 * products of the retailer's orders on the server, and a new order's product first on the next load;
 * accepting the policy consent from the
 * dashboard records it on the server. (The dashboard activity, VNDashboardActivityNewUx, is not in the
 * build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        // What the login and the launcher keep: the retailer's token and the store view's config.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveStoreConfigData(new Gson().fromJson(server.store().storeView("vi"), StoreConfigItems.class));
        // The retailer's registration status, as the login password screen keeps it ("1": registered).
        preferences.saveUserId("1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The dashboard's view model from the app's graph, through the app's own factory of it. */
    private static DashboardViewModel dashboard() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences p = graph.getPreferencesProvider().get();
        ServicesFactory gql = graph.getGraphQlServicesProvider().get();
        ServicesFactory items = graph.getItemsServicesProvider().get();
        ServicesFactory mule = graph.getMuleServicesProvider().get();
        DashboardViewModel model = DashboardViewModelFactory.create(
                graph.getPromotionRepositoryProvider(),
                () -> new ProductRepository(create(gql, ProductAPIService.class), create(mule, IntegrationRestServices.class), p, app),
                () -> new ShoppingRepository(create(gql, ShoppingAPIService.class)),
                () -> new SearchProductRepository(create(gql, SearchProductAPIService.class), p),
                () -> new OrderRepository(create(gql, OrderAPIService.class), p),
                graph.getPreferencesProvider(),
                () -> new CartRepository(create(gql, CartAPIService.class), p),
                graph.getWebEngageUserManagerProvider(),
                () -> new FirebaseAnalyticsManager(graph.getFirebaseAnalyticsProvider().get()),
                () -> new SmartListRepository(create(gql, SmartListAPIService.class), p, app),
                graph.getRegistrationRepositoryProvider(),
                () -> new NotificationDatabaseRepository(graph.getAppDatabaseProvider().get()),
                graph.getLoginRepositoryProvider(),
                () -> new UnBoxSearchRepository(create(items, UnBoxSearchAPIService.class), p),
                () -> new UnBoxitemRepository(create(items, UnBoxItemsAPIService.class), p),
                // Not used by this job (the loyalty client is private to the graph).
                () -> new LoyaltyRepository(create(mule, LoyaltyAPIService.class), p),
                () -> new UnboxAnalyticsManager(app, p),
                () -> new SmartListItemRepository(create(gql, SmartListItemAPIService.class), create(items, UnBoxItemsAPIService.class), p),
                () -> new SmartListMuleRepository(create(mule, MuleAPIService.class), p),
                graph.getPerformanceManagerProvider(),
                graph.getFosRepositoryProvider(),
                () -> new FOSOutletLandingRepository(create(mule, FOSOutletLandingApiService.class), p)).get();
        model.cartDao = new CartDao(graph.getAppDatabaseProvider().get());
        return model;
    }

    private static <T> T create(ServicesFactory factory, Class<T> type) {
        return factory.create(JvmClassMappingKt.getKotlinClass(type));
    }

    private List<String> serverTopBrands() {
        List<String> top = new ArrayList<>();
        for (JsonElement e : server.store().array("brands")) {
            if ("1".equals(e.getAsJsonObject().get("top_brand").getAsString())) top.add(e.getAsJsonObject().get("name").getAsString());
        }
        return top;
    }

    private static List<String> brandNames(List<Brands> brands) {
        List<String> names = new ArrayList<>();
        for (Brands b : brands) names.add(b.getName());
        return names;
    }

    /** The SKUs of the retailer's orders on the server, newest order first, once each, in stock only. */
    private List<String> serverPastPurchases() {
        List<String> skus = new ArrayList<>();
        JsonArray orders = server.store().array("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("customer_id").getAsLong() != customer.get("id").getAsLong()) continue;
            for (JsonElement l : o.getAsJsonArray("products")) {
                String sku = l.getAsJsonObject().get("sku").getAsString();
                if (!skus.contains(sku) && server.store().find("products", "sku", sku).get("stock").getAsDouble() > 0) skus.add(sku);
            }
        }
        return skus;
    }

    private static List<String> skus(Products products) {
        List<String> skus = new ArrayList<>();
        for (Items i : products.getItems()) skus.add(i.getSku());
        return skus;
    }

    /** The names of the server's sub-categories of [parent], in their position order. */
    private List<String> serverChildren(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("parent_id") && parent.equals(c.get("parent_id").getAsString())) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.get("position").getAsInt()));
        List<String> names = new ArrayList<>();
        for (JsonObject c : out) names.add(c.get("name").getAsString());
        return names;
    }

    @Test
    public void dashboardShowsTheServersSectionsAndRecordsTheConsent() throws Exception {
        DashboardViewModel dashboard = dashboard();
        List<List<Brands>> topBrands = AppRunner.collect(dashboard.getTopBrands());
        List<Categories> categories = AppRunner.collect(dashboard.getShopByCategory());
        List<List<GetShopbyseller>> sellers = AppRunner.collect(dashboard.getShopBySeller());
        List<String> errors = AppRunner.collect(dashboard.getTopBrandsError());
        List<String> categoryErrors = AppRunner.collect(dashboard.getShopByCategoryError());
        List<String> sellerErrors = AppRunner.collect(dashboard.getShopBySellerError());

        // As the dashboard starts it (onCreate: viewModel.loadDashboard()).
        dashboard.loadDashboard();
        AppRunner.await(() -> (!topBrands.isEmpty() || !errors.isEmpty())
                && (!categories.isEmpty() || !categoryErrors.isEmpty())
                && (!sellers.isEmpty() || !sellerErrors.isEmpty()), 20000);
        assertEquals("no error", List.of(), errors);
        assertEquals("no error", List.of(), categoryErrors);
        assertEquals("no error", List.of(), sellerErrors);

        List<String> top = serverTopBrands();
        assertTrue("the seed has top brands", !top.isEmpty());
        assertEquals("the server's top brands", top, brandNames(topBrands.get(0)));

        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<String> shownCategories = new ArrayList<>();
        for (CategoryItem c : categories.get(0).getCategory().getCategoryDetails()) shownCategories.add(c.getName());
        assertEquals("the categories under the store's root", serverChildren(root), shownCategories);

        List<String> heldSellers = new ArrayList<>();
        for (JsonElement e : server.store().array("sellers")) heldSellers.add(e.getAsJsonObject().get("title").getAsString());
        List<String> shownSellers = new ArrayList<>();
        for (GetShopbyseller s : sellers.get(0)) shownSellers.add(s.getTitle());
        assertEquals("the server's sellers", heldSellers, shownSellers);

        // The server makes another brand a top brand: the next load shows it.
        server.store().find("brands", "name", "Clean").addProperty("top_brand", "1");
        dashboard.loadDashboard();
        AppRunner.await(() -> topBrands.size() > 1, 20000);
        assertTrue(brandNames(topBrands.get(1)).contains("Clean"));
        assertEquals(serverTopBrands(), brandNames(topBrands.get(1)));

        // The "buy again" section (the signed-in calls: fetchHomeContent) shows the products of the
        // retailer's orders that the server holds, the newest order's first, those in stock only.
        List<Products> bought = AppRunner.collect(dashboard.getRecentlyPurchasedProducts());
        List<String> boughtErrors = AppRunner.collect(dashboard.getRecentlyPurchasedError());
        dashboard.fetchHomeContent();
        AppRunner.await(() -> !bought.isEmpty() || !boughtErrors.isEmpty(), 20000);
        assertEquals("no error", List.of(), boughtErrors);
        assertEquals("the server's past purchases", serverPastPurchases(), skus(bought.get(0)));

        // The retailer orders another product: the next load shows it first.
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", customer.get("id").getAsLong());
        order.addProperty("status", "pending");
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("sku", "VN-IN-0001");
        lines.add(line);
        order.add("products", lines);
        server.store().array("orders").add(order);
        dashboard.fetchHomeContent();
        AppRunner.await(() -> bought.size() > 1 || boughtErrors.size() > 0, 20000);
        assertEquals("no error", List.of(), boughtErrors);
        assertEquals("VN-IN-0001", skus(bought.get(1)).get(0));
        assertEquals(serverPastPurchases(), skus(bought.get(1)));

        // Accepting the policy consent from the dashboard records it for the retailer on the server.
        int before = server.store().array("consents").size();
        List<?> accepted = AppRunner.collect(dashboard.getPolicyConsentAcceptEvents());
        dashboard.addPolicyConsentBlackoutAccept("7");
        AppRunner.await(() -> !accepted.isEmpty(), 20000);
        assertEquals(before + 1, server.store().array("consents").size());
        JsonObject consent = server.store().array("consents").get(before).getAsJsonObject();
        assertEquals(customer.get("id").getAsLong(), consent.get("customer_id").getAsLong());
        assertEquals("7", consent.get("cmsBlockVersion").getAsString());
    }

    /** The server's products in stock, best selling first. */
    private List<String> serverBestSellers() {
        List<JsonObject> inStock = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            if (e.getAsJsonObject().get("stock").getAsDouble() > 0) inStock.add(e.getAsJsonObject());
        }
        inStock.sort(Comparator.comparingDouble(p -> -p.get("sold").getAsDouble()));
        List<String> skus = new ArrayList<>();
        for (JsonObject p : inStock) skus.add(p.get("sku").getAsString());
        return skus;
    }

    private static List<String> skus(HomeProductResponse response) {
        List<String> skus = new ArrayList<>();
        for (Recommendations r : response.getWidget1().getRecommendations()) skus.add(r.getSku());
        return skus;
    }

    @Test
    public void bestSellersFollowTheServersSales() throws Exception {
        // What the login keeps for the banners the same load asks: the retailer's seller and assortment.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveSellerID("1");
        preferences.saveUserAssortmentGroup("1");
        DashboardViewModel dashboard = dashboard();
        List<HomeProductResponse> best = AppRunner.collect(dashboard.getBestSellerProducts());
        List<String> errors = AppRunner.collect(dashboard.getBestSellerError());

        // As the signed-in retailer's state starts it (handleUserState: viewModel.loadBestSellers).
        dashboard.loadBestSellers("2", new String[0]);
        AppRunner.await(() -> !best.isEmpty() || !errors.isEmpty(), 20000);
        assertEquals("no error", List.of(), errors);
        assertEquals("the server's best sellers", serverBestSellers(), skus(best.get(0)));
    }

    /** The retailer's outlet as the server holds it: its new policy version is still to be accepted. */
    private boolean policyPending() {
        return server.store().customerByMobile("0901234567").getAsJsonArray("company_details").get(0)
                .getAsJsonObject().get("isNewVersionForPolicyConsent").getAsBoolean();
    }

    @Test
    public void acceptLaterKeepsTheNewPolicyPending() throws Exception {
        // The server has a new policy version for the retailer (the dashboard's blackout prompt).
        customer.getAsJsonArray("company_details").get(0).getAsJsonObject().addProperty("isNewVersionForPolicyConsent", true);
        DashboardViewModel dashboard = dashboard();

        List<?> later = AppRunner.collect(dashboard.getPolicyConsentLaterEvents());
        dashboard.addPolicyConsentBlackoutLaterAcceptLater("7");
        AppRunner.await(() -> !later.isEmpty(), 20000);
        assertTrue("\"accept later\" leaves the policy to accept", policyPending());

        List<?> accepted = AppRunner.collect(dashboard.getPolicyConsentAcceptEvents());
        dashboard.addPolicyConsentBlackoutAccept("7");
        AppRunner.await(() -> !accepted.isEmpty(), 20000);
        assertTrue("accepted", !policyPending());
    }
}
