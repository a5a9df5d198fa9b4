package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.products.product.Items;
import com.mobile.gro247.model.products.product.Products;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.NotificationAPIService;
import com.mobile.gro247.service.network.OrderAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.SearchProductAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.ShoppingAPIService;
import com.mobile.gro247.service.network.SmartListAPIService;
import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.home.HomeScreenViewModel;

import component.DaggerMyComponent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 10, the home dashboard's data for a signed-in retailer, through the home view model
 * (HomeScreenViewModel) built from the app's graph: the "now available" carousel shows the products the
 * server holds as restocked, a product restocked on the server shows on the next load, and adding one
 * from the carousel puts it in the retailer's cart on the server; more than the stock is refused.
 * (The dashboard activity itself, VNDashboardActivityNewUx, is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        JsonObject customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveUserToken(server.store().issueToken("customer", customer));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The app's graph as the application builds it; the home view model from its providers, as the injector builds its siblings. */
    private static HomeScreenViewModel homeViewModel() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences p = graph.getPreferencesProvider().get();
        ServicesFactory gql = graph.getGraphQlServicesProvider().get();
        ServicesFactory items = graph.getItemsServicesProvider().get();
        return new HomeScreenViewModel(
                graph.getPromotionRepositoryProvider().get(),
                new ProductRepository(create(gql, ProductAPIService.class),
                        create(graph.getMuleServicesProvider().get(), IntegrationRestServices.class), p, app),
                new ShoppingRepository(create(gql, ShoppingAPIService.class)),
                new SearchProductRepository(create(gql, SearchProductAPIService.class), p),
                new OrderRepository(create(gql, OrderAPIService.class), p),
                p,
                new CartRepository(create(gql, CartAPIService.class), p),
                graph.getWebEngageUserManagerProvider().get(),
                new FirebaseAnalyticsManager(graph.getFirebaseAnalyticsProvider().get()),
                new SmartListRepository(create(gql, SmartListAPIService.class), p, app),
                graph.getRegistrationRepositoryProvider().get(),
                new NotificationDatabaseRepository(graph.getAppDatabaseProvider().get()),
                graph.getLoginRepositoryProvider().get(),
                new UnBoxSearchRepository(create(items, UnBoxSearchAPIService.class), p),
                new UnBoxitemRepository(create(items, UnBoxItemsAPIService.class), p),
                new UnboxAnalyticsManager(app, p),
                new NotificationRepository(create(gql, NotificationAPIService.class), p),
                graph.getPerformanceManagerProvider().get(),
                new UnBoxAnalyticsRepository(create(items, BelvarenAnalyticsAPIService.class)));
    }

    private static <T> T create(ServicesFactory factory, Class<T> type) {
        return factory.create(JvmClassMappingKt.getKotlinClass(type));
    }

    /** Runs one of the view model's suspending steps as the screen starts it, off the main thread. */
    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> step) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, step);
    }

    private static List<String> skus(Products products) {
        List<String> skus = new ArrayList<>();
        for (Items item : products.getItems()) skus.add(item.getSku());
        return skus;
    }

    /** The server's "now available" products: in stock, restocked within the last 7 days, newest first. */
    private List<String> serverNowAvailable() {
        String since = LocalDate.now().minusDays(7).toString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("stock").getAsInt() > 0 && p.has("restocked_at")
                    && p.get("restocked_at").getAsString().compareTo(since) >= 0) found.add(p);
        }
        found.sort((a, b) -> b.get("restocked_at").getAsString().compareTo(a.get("restocked_at").getAsString()));
        List<String> skus = new ArrayList<>();
        for (JsonObject p : found) skus.add(p.get("sku").getAsString());
        return skus;
    }

    private JsonObject cartOf(String cartId) {
        return server.store().find("carts", "id", cartId);
    }

    private static double quantityOf(JsonObject cart, String sku) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) return e.getAsJsonObject().get("quantity").getAsDouble();
        }
        return 0;
    }

    /** The retailer's cart id, as the home screen gets it at start (customerCart), kept in the preferences. */
    private String cartId(HomeScreenViewModel home) throws InterruptedException {
        home.getCartID();
        AppRunner.await(() -> !preferences.getCartId().isEmpty(), 20000);
        return preferences.getCartId();
    }

    @Test
    public void nowAvailableShowsTheServersProductsAndAddsToTheCart() throws Exception {
        HomeScreenViewModel home = homeViewModel();
        List<Products> shown = AppRunner.collect(home.getNowAvailableEvent());
        List<String> errors = AppRunner.collect(home.getNowAvailableError());
        run((s, c) -> home.requestNowAvailableProducts(c));
        AppRunner.await(() -> !shown.isEmpty() || !errors.isEmpty(), 20000);
        assertEquals("no error", List.of(), errors);
        List<String> expected = serverNowAvailable();
        assertTrue("the seed has products back in stock", !expected.isEmpty());
        assertEquals("the server's restocked products", expected, skus(shown.get(0)));

        // A product restocked on the server today shows first on the next load.
        JsonObject coffee = server.store().find("products", "sku", "VN-TC-0001");
        coffee.addProperty("restocked_at", LocalDate.now().toString());
        run((s, c) -> home.requestNowAvailableProducts(c));
        AppRunner.await(() -> shown.size() > 1, 20000);
        assertEquals(serverNowAvailable(), skus(shown.get(1)));
        assertEquals("VN-TC-0001", skus(shown.get(1)).get(0));

        // Adding it from the carousel puts it in the retailer's cart on the server.
        String cartId = cartId(home);
        List<?> added = AppRunner.collect(home.getAddToCartEvent());
        run((s, c) -> home.addSimpleProductsToCart("VN-TC-0001", 2, cartId, c));
        AppRunner.await(() -> !added.isEmpty(), 20000);
        assertEquals(2.0, quantityOf(cartOf(cartId), "VN-TC-0001"), 0.0);
    }

    @Test
    public void moreThanTheStockIsRefusedAndTheCartStaysAsItWas() throws Exception {
        HomeScreenViewModel home = homeViewModel();
        String cartId = cartId(home);
        JsonObject laundry = server.store().find("products", "sku", "VN-LD-0001");
        int stock = laundry.get("stock").getAsInt();
        List<String> errors = AppRunner.collect(home.getAddToCartError());
        run((s, c) -> home.addSimpleProductsToCart("VN-LD-0001", stock + 1, cartId, c));
        AppRunner.await(() -> !errors.isEmpty(), 20000);
        assertEquals(0.0, quantityOf(cartOf(cartId), "VN-LD-0001"), 0.0);
    }
}
