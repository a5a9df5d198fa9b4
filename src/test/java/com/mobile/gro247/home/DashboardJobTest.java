package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.model.promotion.topbrands.Brands;
import com.mobile.gro247.model.unbox.items.HomeProductResponse;
import com.mobile.gro247.model.unbox.items.Recommendations;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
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
import com.mobile.gro247.view.home.adapter.TopBrandsAdapter;

import component.DaggerMyComponent;
import kotlin.jvm.JvmClassMappingKt;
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
 * Job 10, the home dashboard of a signed-in retailer: signed in, the VN dashboard shows the server's
 * top brands in its rail. Its view model (built by the app's own DashboardViewModelFactory) orders the
 * best sellers by the server's sales, and "accept later" leaves the new policy pending.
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

    @Test
    public void signedInRetailerSeesTheServersTopBrands() throws Exception {
        VNDashboardActivityNewUx home = HomeJobs.signInToHome();
        RecyclerView rail = home.binding.brandSection.shimmerList;
        AppRunner.await(() -> rail.getAdapter() != null, 20000);
        List<String> top = serverTopBrands();
        assertTrue("the seed has top brands", !top.isEmpty());
        assertEquals("the server's top brands", top.subList(0, Math.min(10, top.size())),
                brandNames(((TopBrandsAdapter) rail.getAdapter()).getProduct()));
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
