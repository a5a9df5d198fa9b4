package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.model.unbox.model.Products;
import com.mobile.gro247.model.unbox.model.SearchWithFallbackResponce;
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions;
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity;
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
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModel;
import com.mobile.gro247.viewmodel.unboxProductList.UnboxProductListPageViewModelFactory;

import adapters2.PromotionOfferAdapter;
import app.binding.PromotionBinding;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job 34, the promotions page (VNPromotionOfferActivity), opened as the offers hub's "view all"
 * opens it (an Intent naming the class) with its view model from the app's graph: it lists the
 * server's current promotions and buy-x-get-y promotions; "shop now" on a promotion opens the
 * product list with the promotion's category and the promotion handed on, and a product listed
 * for it (the list page is still left out, so its view model, from the page's own factory, reads
 * the extras as the page does) lands in the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsJobTest {
    private static final String PRODUCT_LIST = "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity";

    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Signed in as the login leaves it: token, seller and assortment group, and the flag the
        // customer's details set once the customer may order.
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        preferences.saveUserAssortmentGroup("1");
        preferences.saveIsPlaceOrderClicked(true);
        preferences.saveUserProductAssortmentGroup(customer.get("user_product_assortment_group").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server's promotions of both kinds valid today, by rule id. */
    private List<Integer> currentPromotions() {
        LocalDate today = LocalDate.now();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : server.store().array("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!today.isBefore(LocalDate.parse(p.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(p.get("end_date").getAsString()))) {
                ids.add(p.get("rule_id").getAsInt());
            }
        }
        Collections.sort(ids);
        return ids;
    }

    private static PromotionOfferAdapter adapter(VNPromotionOfferActivity page) {
        RecyclerView list = page.findViewById(R.id.rv_promotion_list);
        return (PromotionOfferAdapter) list.getAdapter();
    }

    private static List<Integer> shown(VNPromotionOfferActivity page) {
        List<Integer> ids = new ArrayList<>();
        for (OfferPagePromotions p : adapter(page).getPromotions()) ids.add(p.getRule_id());
        Collections.sort(ids);
        return ids;
    }

    /** The card at [position] of the page's list, laid out on a phone-sized screen. */
    private static PromotionBinding card(VNPromotionOfferActivity page, int position) {
        RecyclerView list = page.findViewById(R.id.rv_promotion_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return PromotionBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theServersPromotionsShowAndAPromotionsProductGoesIntoTheCart() throws Exception {
        List<Integer> expected = currentPromotions();
        assertEquals("the seed has a current promotion of each kind", 2, expected.size());
        // A promotion the server starts today shows too; one that ended does not.
        JsonObject added = server.store().array("promotions").get(0).getAsJsonObject().deepCopy();
        added.addProperty("rule_id", 604);
        added.addProperty("title", "Soft drinks: this week only");
        added.addProperty("start_date", LocalDate.now().toString());
        server.store().array("promotions").add(added);
        List<Integer> current = currentPromotions();
        assertTrue(current.contains(604));

        VNPromotionOfferActivity page = Robolectric.buildActivity(VNPromotionOfferActivity.class,
                AppRunner.intentFor(VNPromotionOfferActivity.class.getName())).setup().get();
        // The promotions and the buy-x-get-y promotions come in separately; the page lists both.
        try {
            AppRunner.await(() -> shown(page).size() >= current.size(), 20000);
        } catch (AssertionError e) {
            throw new AssertionError("shown " + shown(page) + ", last message "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
        assertEquals("the server's current promotions", current, shown(page));

        // "Shop now" on the soft drinks promotion: the product list opens with its category.
        int position = -1;
        List<OfferPagePromotions> promotions = adapter(page).getPromotions();
        for (int i = 0; i < promotions.size(); i++) {
            if (promotions.get(i).getRule_id() == 601) position = i;
        }
        card(page, position).shopNowButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(PRODUCT_LIST, next[0].getComponent().getClassName());
        Bundle extras = next[0].getExtras();
        ProductQueryType query = (ProductQueryType) extras.getSerializable("product_filter_key");
        assertEquals(List.of("49"), query.getFilteredData().get(PRODUCTFILTER.CATEGORY_ID).getIdValue());
        assertEquals(49, extras.getInt("category", -1));
        OfferPagePromotions handedOn = extras.getParcelable("offer_promotions");
        assertEquals(601, handedOn.getRule_id());

        // The list, asked as the page asks it from these extras, holds the category's products;
        // adding one puts it in the server's cart.
        // What the launcher keeps before the list is asked: the store view's config and the user id.
        preferences.saveStoreConfigData(new Gson().fromJson(server.store().storeView("vi"), StoreConfigItems.class));
        preferences.saveUserId("1");
        UnboxProductListPageViewModel list = productListViewModel();
        List<SearchWithFallbackResponce> answers = collect(list.getSearchFallbackEvents());
        list.setCategoryId(extras.getInt("category", -1));
        list.setSelectedSubCategoryId(extras.getInt("subcategory", -1));
        list.fetchProducts(query, new ArrayList<>(), extras.getString("category_path", ""));
        AppRunner.await(() -> !answers.isEmpty(), 20000);
        List<String> skus = new ArrayList<>();
        for (Products p : answers.get(0).getResponse().getProducts()) skus.add(p.getSku());
        assertEquals(List.of("VN-SD-0001"), skus);

        JsonObject cart = emptyCart();
        list.addSimpleProductsToCart(2, "VN-SD-0001");
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("VN-SD-0001", line.get("sku").getAsString());
        assertEquals(2.0, line.get("quantity").getAsDouble(), 0.001);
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

    /** The product list's view model as the list page gets it: its factory, fed from the app's graph. */
    private static UnboxProductListPageViewModel productListViewModel() {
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
