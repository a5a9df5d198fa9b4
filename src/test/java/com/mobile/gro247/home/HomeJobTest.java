/*
 * Runs the signed-in home under Robolectric against a local server that each test starts before it
 * runs and stops after it. The first test puts a two-line cart straight into the server's store,
 * signs in through HomeJobs and polls the dashboard's floating cart bar until it shows the line
 * count. It then checks the bar's total and the cart id and seller that the sign-in saved in
 * Preferences. The second test builds a HomeScreenViewModel by hand from the app's Dagger graph
 * and launches an add of one more than a product's stock on a background coroutine. It waits for
 * the error flow to emit, then reads the server's cart. Both tests cancel the dashboard's banner
 * timer at the end.
 */
package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.binding.FabCartBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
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
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The home dashboard's cart for a signed-in retailer: the signed-in calls keep the cart id and
 * seller, and the VN dashboard's cart bar shows the line count and total of the retailer's cart on the
 * server. Through the home view model (HomeScreenViewModel) built from the app's graph: more than the
 * stock is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Each test gets a new server from setup, so the cart seeded by one test is made on that
     * test's own server.
     */
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        // Reads the same shared preferences the app writes during sign-in, so the test can check
        // the saved cart id and seller id.
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // JUnit runs this even when a test fails, so the server is always stopped.
        server.stop();
    }

    /** The app's graph as the application builds it; the home view model from its providers, as the injector builds its siblings. */
    private static HomeScreenViewModel homeViewModel() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences p = graph.getPreferencesProvider().get();
        ServicesFactory gql = graph.getGraphQlServicesProvider().get();
        ServicesFactory items = graph.getItemsServicesProvider().get();
        // The arguments must follow the constructor's order. Repositories the graph does not
        // expose are built here from service interfaces. The three UnBox services come from the
        // items factory, the integration service from the mule factory, and every other service
        // from the GraphQL factory.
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
        // ServicesFactory.create takes a Kotlin KClass, so the Java class is converted first.
        return factory.create(JvmClassMappingKt.getKotlinClass(type));
    }

    /** Runs one of the view model's suspending steps as the screen starts it, off the main thread. */
    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> step) {
        // Returns as soon as the coroutine is launched and keeps no handle to its Job, so callers
        // must poll for the step's effects instead of joining it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, step);
    }

    private JsonObject cartOf(String cartId) {
        // Looks the cart up in the live store by its "id" field, so it reflects any server-side
        // changes made during the test.
        return server.store().find("carts", "id", cartId);
    }

    private static double quantityOf(JsonObject cart, String sku) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            // Returns the quantity of the first line whose sku matches. For example, the seeded
            // cart's VN-TC-0001 line gives 2.0.
            if (e.getAsJsonObject().get("sku").getAsString().equals(sku)) return e.getAsJsonObject().get("quantity").getAsDouble();
        }
        // A cart with no line for the sku reads as 0, which is what a refused add leaves.
        return 0;
    }

    @Test
    public void cartBarShowsTheRetailersCartFromTheServer() throws Exception {
        // The retailer's cart on the server holds two lines; the app keeps its id as the cart screen saves it.
        JsonObject cart = new JsonObject();
        cart.addProperty("id", "home-cart");
        // Ties the cart to the seeded retailer with this mobile number, the one HomeJobs signs in.
        cart.addProperty("customer_id", server.store().customerByMobile("0901234567").get("id").getAsLong());
        cart.addProperty("active", true);
        JsonArray lines = new JsonArray();
        // Each pair is a sku and its quantity as text. Both are parsed below, once for the line
        // and once for the expected total.
        String[][] held = {{"VN-TC-0001", "2"}, {"VN-LD-0001", "1"}};
        double total = 0;
        for (String[] h : held) {
            JsonObject line = new JsonObject();
            line.addProperty("id", "home-" + h[0]);
            line.addProperty("sku", h[0]);
            line.addProperty("quantity", Double.parseDouble(h[1]));
            lines.add(line);
            // The expected total is the sum of store price times quantity, that is 2 ×
            // price(VN-TC-0001) + 1 × price(VN-LD-0001).
            total += server.store().find("products", "sku", h[0]).get("price").getAsDouble() * Double.parseDouble(h[1]);
        }
        cart.add("items", lines);
        // Adding the cart straight to the store's "carts" array lets the server return it the next
        // time the app asks for the retailer's cart.
        server.store().array("carts").add(cart);

        VNDashboardActivityNewUx home = HomeJobs.signInToHome();
        FabCartBinding bar = home.binding.fabCart;
        // The bar counts lines, not units: two lines give "( 2 … )" even though the quantities add
        // up to 3.
        String count = "( 2 " + home.getString(R.string.fab_cart_items) + " )";
        // The cart loads asynchronously after the screen is set up, so the test polls for up to 20
        // seconds until the label matches.
        AppRunner.await(() -> count.contentEquals(bar.fabCartItems.getText()), 20000);
        assertEquals(View.VISIBLE, bar.fabCartContainer.getVisibility());
        // The expected total is formatted with the app's own price formatter, so currency and
        // separators match what the bar shows.
        assertEquals(MarketConstants.Companion.formatPrice(total), bar.fabCartTotal.getText().toString());
        // The cart id and seller id were saved while signing in and loading the home screen.
        assertEquals("home-cart", preferences.getCartId());
        assertEquals("1", preferences.getSellerID());
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
    }

    @Test
    public void moreThanTheStockIsRefusedAndTheCartStaysAsItWas() throws Exception {
        // The home the sign-in opens keeps the retailer's cart id and seller.
        VNDashboardActivityNewUx dashboard = AppRunner.signInToHome();
        // This view model is separate from the dashboard's own. It shares state with it only
        // through Preferences and the server.
        HomeScreenViewModel home = homeViewModel();
        // The cart id saved by the sign-in is the cart that the add below targets.
        String cartId = preferences.getCartId();
        JsonObject laundry = server.store().find("products", "sku", "VN-LD-0001");
        int stock = laundry.get("stock").getAsInt();
        // The error flow is collected before the add is launched, so an error emitted quickly is
        // not missed.
        List<String> errors = AppRunner.collect(home.getAddToCartError());
        // Asks for one unit more than the store's stock. For example, a stock of 50 requests 51.
        // The continuation c passes the coroutine through to the suspending method.
        run((s, c) -> home.addSimpleProductsToCart("VN-LD-0001", stock + 1, cartId, c));
        AppRunner.await(() -> !errors.isEmpty(), 20000);
        // The refused add must leave no VN-LD-0001 line in the server's cart.
        assertEquals(0.0, quantityOf(cartOf(cartId), "VN-LD-0001"), 0.0);
        if (dashboard.getAutoScrollTimer() != null) dashboard.getAutoScrollTimer().cancel();
    }
}
