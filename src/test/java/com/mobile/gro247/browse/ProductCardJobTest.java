package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.products.product.Items;
import com.mobile.gro247.model.products.product.Products;
import com.mobile.gro247.newux.viewmodel.product_card.ProductCardViewModelNEWUX;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.OrderRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.UnBoxitemRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.NotificationAPIService;
import com.mobile.gro247.service.network.OrderAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.SearchProductAPIService;
import com.mobile.gro247.service.network.ShoppingAPIService;
import com.mobile.gro247.service.network.SmartListAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxItemsAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;
import com.mobile.gro247.utility.flows.EventFlow;
import com.mobile.gro247.utility.preferences.Preferences;

import component.DaggerMyComponent;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 16, product details and add to cart, as far as the build has it: the product card screens
 * (VNProductCardActivityNEWUX and its generic twin) are still left out, so their view model is
 * driven directly, built from the app's own graph (DaggerMyComponent's providers, the app's
 * network config pointed at the local server). The product asked by SKU shows the name and price
 * the server holds (getProductDetailForProductPage); adding it puts it in the server's cart; "notify
 * me" on a product out of stock puts the retailer's request on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCardJobTest {
    private static final String SKU = "VN-TC-0001";
    private static final String OUT_OF_STOCK_SKU = "VN-LD-0001";

    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;
    private ProductCardViewModelNEWUX model;

    @Before
    public void setUp() {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn(server);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // The retailer's seller, kept at sign-in (default_seller_id).
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        model = viewModelFromTheAppsGraph();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theProductShowsAsTheServerHoldsItAndAddingItFillsTheServersCart() throws Exception {
        JsonObject held = server.store().find("products", "sku", SKU);
        // The price on the server changes before the page asks: the page shows the server's.
        held.addProperty("price", 54500);
        Products products = first(model.getProductsEvent(), () -> model.getPDPDetails(SKU));
        Items item = products.getItems().get(0);
        assertEquals(SKU, item.getSku());
        assertEquals(held.get("name").getAsString(), item.getName());
        assertEquals(54500.0, item.getPrice_range().getMinimum_price().getFinal_price().getValue(), 0.001);

        JsonObject cart = emptyCart();
        model.addSimpleProductsToCart(item, item.getSku(), 3);
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(SKU, line.get("sku").getAsString());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 0.001);
        // The cart line's id is kept for later changes of the quantity, as the page keeps it.
        AppRunner.await(() -> preferences.getCartItemId() != null
                && String.valueOf(preferences.getCartItemId()).equals(line.get("id").getAsString()), 20000);

        // Notify me: a product the server holds out of stock; the retailer's request reaches the
        // server, for that product and the retailer's seller.
        JsonObject gone = server.store().find("products", "sku", OUT_OF_STOCK_SKU);
        gone.addProperty("stock", 0);
        // (The view model's product events are collected once per test, so the product's id is the
        // one the page would read from the server's product.)
        first(model.getNotifyProductEvent(), () -> model.getNotifyTheProduct(gone.get("id").getAsInt()));
        JsonArray requests = server.store().array("stockNotifications");
        assertEquals(1, requests.size());
        assertEquals(gone.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("product_id").getAsLong());
        assertEquals(customer.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("customer_id").getAsLong());
        assertEquals(customer.get("default_seller_id").getAsString(), requests.get(0).getAsJsonObject().get("seller_id").getAsString());
    }

    @Test
    public void moreThanTheStockIsRefusedAndTheCartStaysEmpty() throws Exception {
        JsonObject held = server.store().find("products", "sku", SKU);
        Items item = first(model.getProductsEvent(), () -> model.getPDPDetails(SKU)).getItems().get(0);
        JsonObject cart = emptyCart();
        int tooMany = held.get("stock").getAsInt() + 1;
        String error = first(model.getAddToCartErrorEvent(), () -> model.addSimpleProductsToCart(item, SKU, tooMany));
        assertNotNull(error);
        assertEquals(0, cart.getAsJsonArray("items").size());
    }

    /** An empty active cart of the retailer on the server, its id kept as the app keeps it. */
    private JsonObject emptyCart() {
        JsonObject cart = new JsonObject();
        cart.addProperty("id", server.store().newCartId());
        cart.addProperty("customer_id", customer.get("id").getAsLong());
        cart.addProperty("active", true);
        cart.add("items", new JsonArray());
        server.store().array("carts").add(cart);
        preferences.saveCartId(cart.get("id").getAsString());
        return cart;
    }

    /** Collects [flow], runs [action] and waits for the first value the flow emits. */
    private static <T> T first(EventFlow<T> flow, Runnable action) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        FlowCollector<T> collector = (v, continuation) -> {
            value.compareAndSet(null, v);
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, continuation));
        action.run();
        AppRunner.await(() -> value.get() != null, 20000);
        return value.get();
    }

    /** The view model as the app's graph builds it: the component's providers on the app's network config. */
    private static ProductCardViewModelNEWUX viewModelFromTheAppsGraph() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences preferences = graph.getPreferencesProvider().get();
        var graphQl = graph.getGraphQlServicesProvider().get();
        var items = graph.getItemsServicesProvider().get();
        var mule = graph.getMuleServicesProvider().get();
        return new ProductCardViewModelNEWUX(
                graph.getPromotionRepositoryProvider().get(),
                preferences,
                new CartRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(CartAPIService.class)), preferences),
                new ProductRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(ProductAPIService.class)),
                        mule.create(JvmClassMappingKt.getKotlinClass(IntegrationRestServices.class)), preferences, app),
                new ShoppingRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(ShoppingAPIService.class))),
                new SearchProductRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(SearchProductAPIService.class)), preferences),
                new OrderRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(OrderAPIService.class)), preferences),
                graph.getWebEngageUserManagerProvider().get(),
                new FirebaseAnalyticsManager(graph.getFirebaseAnalyticsProvider().get()),
                new SmartListRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(SmartListAPIService.class)), preferences, app),
                graph.getRegistrationRepositoryProvider().get(),
                new NotificationDatabaseRepository(graph.getAppDatabaseProvider().get()),
                graph.getLoginRepositoryProvider().get(),
                new NotificationRepository(graphQl.create(JvmClassMappingKt.getKotlinClass(NotificationAPIService.class)), preferences),
                new UnboxAnalyticsManager(app, preferences),
                new UnBoxitemRepository(items.create(JvmClassMappingKt.getKotlinClass(UnBoxItemsAPIService.class)), preferences),
                new UnBoxSearchRepository(items.create(JvmClassMappingKt.getKotlinClass(UnBoxSearchAPIService.class)), preferences),
                graph.getPerformanceManagerProvider().get());
    }
}
