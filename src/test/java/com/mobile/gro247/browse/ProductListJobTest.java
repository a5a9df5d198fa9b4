package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.cart.AddToCartResponse;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.model.unbox.model.Products;
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.NotificationRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.ShoppingRepository;
import com.mobile.gro247.repos.SmartListRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.FOSOutletLandingApiService;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.NotificationAPIService;
import com.mobile.gro247.service.network.OfferAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.SearchProductAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.ShoppingAPIService;
import com.mobile.gro247.service.network.SmartListAPIService;
import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService;
import com.mobile.gro247.service.network.unbox.UnBoxSearchAPIService;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.flows.EventFlow;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.utility.graphql.product.PRODUCTSORT;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.productlist.FilterData;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel;
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModelFactory;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 14, the product list, as far as the build has it: the list page (UnboxProductListPageActivity)
 * is still left out, so its view model is driven as the page drives it, built by the page's own
 * factory (UnboxProductListPageViewModelFactory) from the app's graph. The list is asked with the
 * extras shop by category hands on (the category's ProductQueryType, the category id, the
 * sub-category id for a leaf), read as the page reads them; it answers with the products the search
 * service holds for that category, and adding one from the list fills the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;
    private UnboxProductListPageViewModel model;
    /** What the list's search events carry, collected once (an event flow takes one collector), as the page does. */
    private List<SearchWithFallbackResponce> answers;

    @Before
    public void setUp() {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn(server);
        // What the launcher and the login keep: the store view's config, the registration status, the
        // customer's seller and assortment group.
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveStoreConfigData(new Gson().fromJson(server.store().storeView("vi"), StoreConfigItems.class));
        preferences.saveUserId("1");
        customer = server.store().customerByMobile("0901234567");
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        preferences.saveUserProductAssortmentGroup(customer.get("user_product_assortment_group").getAsString());
        model = viewModelFromThePagesFactory();
        answers = collect(model.getSearchFallbackEvents());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCategoryListsTheServersProductsAndAddingOneFillsTheServersCart() throws Exception {
        // A parent category, handed on as shop by category hands it on: its sub-categories' ids and its own id.
        JsonObject parent = server.store().find("categories", "name", "Beverages");
        List<String> subIds = new ArrayList<>();
        for (JsonElement e : server.store().array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("parent_id") && !c.get("parent_id").isJsonNull()
                    && parent.get("id").getAsString().equals(c.get("parent_id").getAsString())) {
                subIds.add(c.get("id").getAsString());
            }
        }
        List<JsonObject> held = productsIn(subIds);
        assertTrue("the seed has products in the category", held.size() > 1);
        // A price changed on the server shows in the list.
        held.get(0).addProperty("price", 191000);

        List<Products> shown = productsListedFor(intent(subIds, parent.get("id").getAsInt(), -1));
        assertEquals(skus(held), skusOf(shown));
        for (int i = 0; i < held.size(); i++) {
            assertEquals(held.get(i).get("name").getAsString(), shown.get(i).getTitle());
            assertEquals(held.get(i).get("price").getAsDouble(), shown.get(i).getFinalPrice(), 0.001);
        }

        // The page's sort (alphabetical), page 1: the same products in the order of their names.
        int before = answers.size();
        model.fetchSortedProducts("articleName asc", new ArrayList<>(), 1, "");
        AppRunner.await(() -> answers.size() > before, 20000);
        List<String> names = new ArrayList<>();
        for (JsonObject p : held) names.add(p.get("name").getAsString());
        names.sort(String::compareTo);
        List<String> sortedShown = new ArrayList<>();
        for (Products p : answers.get(before).getResponse().getProducts()) sortedShown.add(p.getTitle());
        assertEquals(names, sortedShown);

        // A leaf sub-category: only its own products.
        String leaf = subIds.get(1);
        List<Products> leafShown = productsListedFor(intent(List.of(leaf), parent.get("id").getAsInt(), Integer.parseInt(leaf)));
        assertEquals(skus(productsIn(List.of(leaf))), skusOf(leafShown));

        // Adding a listed product puts it in the server's cart.
        JsonObject cart = emptyCart();
        Products picked = shown.get(1);
        model.addSimpleProductsToCart(2, picked.getSku());
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(picked.getSku(), line.get("sku").getAsString());
        assertEquals(2.0, line.get("quantity").getAsDouble(), 0.001);
    }

    @Test
    public void moreThanTheStockIsRefusedAndTheCartStaysEmpty() throws Exception {
        JsonObject leaf = server.store().find("categories", "name", "Soft drinks");
        List<Products> shown = productsListedFor(intent(List.of(leaf.get("id").getAsString()),
                leaf.get("parent_id").getAsInt(), leaf.get("id").getAsInt()));
        Products picked = shown.get(0);
        JsonObject held = server.store().find("products", "sku", picked.getSku());
        JsonObject cart = emptyCart();
        int tooMany = held.get("stock").getAsInt() + 1;
        // The service's refusal comes back in the response, whose first error the page shows.
        List<AddToCartResponse> responses = collect(model.getAddToCartEvent());
        model.addSimpleProductsToCart(tooMany, picked.getSku());
        AppRunner.await(() -> !responses.isEmpty(), 20000);
        assertNotNull(responses.get(0).getErrors());
        assertFalse(responses.get(0).getErrors().get(0).getMsg().isEmpty());
        assertEquals(0, cart.getAsJsonArray("items").size());
    }

    /** The Intent shop by category builds for the list: the category filter, the category and sub-category ids. */
    private static Intent intent(List<String> categoryIds, int category, int subCategory) {
        HashMap<PRODUCTFILTER, FilterData> filter = new HashMap<>();
        filter.put(PRODUCTFILTER.CATEGORY_ID, new FilterData(-1, "", "", categoryIds));
        Intent intent = AppRunner.intentFor(BrowseJobs.PRODUCT_LIST);
        intent.putExtra("product_filter_key", new ProductQueryType(PRODUCTSORT.EMPTY_SORT, "", false, false, "", filter));
        intent.putExtra("category", category);
        if (subCategory != -1) intent.putExtra("subcategory", subCategory);
        return intent;
    }

    /** Reads the extras as the page's readIntentExtras does, asks the list and waits for the service's answer. */
    private List<Products> productsListedFor(Intent intent) throws InterruptedException {
        Bundle bundle = intent.getExtras();
        ProductQueryType query = (ProductQueryType) bundle.getSerializable("product_filter_key");
        model.setCategoryId(bundle.getInt("category", -1));
        model.setSelectedSubCategoryId(bundle.getInt("subcategory", -1));
        int before = answers.size();
        model.fetchProducts(query, new ArrayList<>(), bundle.getString("category_path", ""));
        AppRunner.await(() -> answers.size() > before, 20000);
        return new ArrayList<>(answers.get(before).getResponse().getProducts());
    }

    /** The server's products in any of [categoryIds], in the store's order. */
    private List<JsonObject> productsIn(List<String> categoryIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement k : p.getAsJsonArray("category_ids")) {
                if (categoryIds.contains(k.getAsString())) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    private static List<String> skus(List<JsonObject> products) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : products) out.add(p.get("sku").getAsString());
        return out;
    }

    private static List<String> skusOf(List<Products> products) {
        List<String> out = new ArrayList<>();
        for (Products p : products) out.add(p.getSku());
        return out;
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

    /** Everything [flow] emits from now on, as a screen's collector gets it. */
    private static <T> List<T> collect(EventFlow<T> flow) {
        List<T> got = new CopyOnWriteArrayList<>();
        FlowCollector<T> collector = (v, continuation) -> {
            got.add(v);
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, continuation));
        return got;
    }

    /** The view model as the page gets it: its factory, fed from the app's graph (DaggerMyComponent's providers). */
    private static UnboxProductListPageViewModel viewModelFromThePagesFactory() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences p = graph.getPreferencesProvider().get();
        ServicesFactory gql = graph.getGraphQlServicesProvider().get();
        ServicesFactory items = graph.getItemsServicesProvider().get();
        return new UnboxProductListPageViewModelFactory(
                () -> new ProductRepository(create(gql, ProductAPIService.class),
                        create(graph.getMuleServicesProvider().get(), IntegrationRestServices.class), p, app),
                () -> new SmartListRepository(create(gql, SmartListAPIService.class), p, app),
                () -> new CartRepository(create(gql, CartAPIService.class), p),
                graph.getPromotionRepositoryProvider(),
                () -> new NotificationRepository(create(gql, NotificationAPIService.class), p),
                () -> new ShoppingRepository(create(gql, ShoppingAPIService.class)),
                graph.getPreferencesProvider(),
                () -> new SearchProductRepository(create(gql, SearchProductAPIService.class), p),
                graph.getWebEngageUserManagerProvider(),
                () -> new FirebaseAnalyticsManager(graph.getFirebaseAnalyticsProvider().get()),
                graph.getRegistrationRepositoryProvider(),
                () -> new NotificationDatabaseRepository(graph.getAppDatabaseProvider().get()),
                graph.getLoginRepositoryProvider(),
                () -> new UnBoxSearchRepository(create(items, UnBoxSearchAPIService.class), p),
                () -> new UnboxAnalyticsManager(app, p),
                graph.getPerformanceManagerProvider(),
                () -> new FOSOutletLandingRepository(create(gql, FOSOutletLandingApiService.class), p),
                () -> new VnOfferRepository(create(gql, OfferAPIService.class), app, p),
                () -> new UnBoxAnalyticsRepository(create(items, BelvarenAnalyticsAPIService.class))).get();
    }

    private static <T> T create(ServicesFactory factory, Class<T> type) {
        return factory.create(JvmClassMappingKt.getKotlinClass(type));
    }
}
