package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.UniLeverApp;
import com.mobile.gro247.analytics.FirebaseAnalyticsManager;
import com.mobile.gro247.analytics.unbox.UnboxAnalyticsManager;
import com.mobile.gro247.model.cart.ApplyCouponToCartResponse;
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons;
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions;
import com.mobile.gro247.newux.viewmodel.offers.VietnamOffersViewModel;
import com.mobile.gro247.repos.CartRepository;
import com.mobile.gro247.repos.ProductRepository;
import com.mobile.gro247.repos.SearchProductRepository;
import com.mobile.gro247.repos.fos.FOSOutletLandingRepository;
import com.mobile.gro247.repos.smartlist.SmartListMuleRepository;
import com.mobile.gro247.repos.unbox.UnBoxAnalyticsRepository;
import com.mobile.gro247.repos.unbox.UnBoxSearchRepository;
import com.mobile.gro247.repos.unbox.VnOfferRepository;
import com.mobile.gro247.room.NotificationDatabaseRepository;
import com.mobile.gro247.service.network.CartAPIService;
import com.mobile.gro247.service.network.IntegrationRestServices;
import com.mobile.gro247.service.network.smartlist.MuleAPIService;
import com.mobile.gro247.service.network.OfferAPIService;
import com.mobile.gro247.service.network.ProductAPIService;
import com.mobile.gro247.service.network.SearchProductAPIService;
import com.mobile.gro247.service.network.ServicesFactory;
import com.mobile.gro247.service.network.FOSOutletLandingApiService;
import com.mobile.gro247.service.network.unbox.BelvarenAnalyticsAPIService;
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 33, the VN offers hub. Its screen (VietnamOfferActivity) does not compile yet, so the test
 * drives the screen's view model (VietnamOffersViewModel), built from the app's graph as the
 * injector builds its siblings: the first load (initApiCall, as the screen starts it) shows the
 * server's current promotions and coupons for the retailer's cart; applying one from the hub puts it on the
 * server's cart, and one the cart does not qualify for is refused and leaves the cart as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersHubJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Signed in as the login leaves it: token, seller and assortment group in the preferences.
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        preferences.saveUserAssortmentGroup("1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T> T create(ServicesFactory factory, Class<T> type) {
        return factory.create(JvmClassMappingKt.getKotlinClass(type));
    }

    /** The offers hub's view model from the app's graph, as the injector builds its siblings. */
    private static VietnamOffersViewModel offersViewModel() {
        UniLeverApp app = (UniLeverApp) RuntimeEnvironment.getApplication();
        DaggerMyComponent graph = AppRunner.appGraph();
        Preferences p = graph.getPreferencesProvider().get();
        ServicesFactory gql = graph.getGraphQlServicesProvider().get();
        ServicesFactory items = graph.getItemsServicesProvider().get();
        return new VietnamOffersViewModel(
                graph.getPromotionRepositoryProvider().get(),
                new ProductRepository(create(gql, ProductAPIService.class),
                        create(graph.getMuleServicesProvider().get(), IntegrationRestServices.class), p, app),
                new SearchProductRepository(create(gql, SearchProductAPIService.class), p),
                new SmartListMuleRepository(create(graph.getMuleServicesProvider().get(), MuleAPIService.class), p),
                p,
                new CartRepository(create(gql, CartAPIService.class), p),
                graph.getWebEngageUserManagerProvider().get(),
                new FirebaseAnalyticsManager(graph.getFirebaseAnalyticsProvider().get()),
                new NotificationDatabaseRepository(graph.getAppDatabaseProvider().get()),
                graph.getLoginRepositoryProvider().get(),
                new FOSOutletLandingRepository(create(gql, FOSOutletLandingApiService.class), p),
                new UnBoxSearchRepository(create(items, UnBoxSearchAPIService.class), p),
                new UnboxAnalyticsManager(app, p),
                graph.getPerformanceManagerProvider().get(),
                new VnOfferRepository(create(gql, OfferAPIService.class), app, p),
                new UnBoxAnalyticsRepository(create(items, BelvarenAnalyticsAPIService.class)));
    }

    /** The retailer's active cart on the server holding [qty] of [sku]; its id kept as the app keeps it. */
    private JsonObject cartWith(String sku, int qty) {
        JsonObject item = new JsonObject();
        item.addProperty("id", "1");
        item.addProperty("sku", sku);
        item.addProperty("quantity", (double) qty);
        JsonArray cartItems = new JsonArray();
        cartItems.add(item);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", server.store().newCartId());
        cart.addProperty("customer_id", customer.get("id").getAsLong());
        cart.addProperty("active", true);
        cart.add("items", cartItems);
        server.store().array("carts").add(cart);
        preferences.saveCartId(cart.get("id").getAsString());
        return cart;
    }

    /** The server's coupons valid today, in its order; the hub asks for the first page of five. */
    private List<String> currentCodes() {
        List<String> codes = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : server.store().array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!today.isBefore(LocalDate.parse(c.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(c.get("end_date").getAsString()))
                    && codes.size() < 5) {
                codes.add(c.get("code").getAsString());
            }
        }
        return codes;
    }

    /** The server's promotions (not the buy-x-get-y ones) valid today: rule ids, its order, the first page of five. */
    private List<Integer> currentPromotions() {
        List<Integer> ids = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : server.store().array("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if ("promotion".equals(p.get("kind").getAsString())
                    && !today.isBefore(LocalDate.parse(p.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(p.get("end_date").getAsString()))
                    && ids.size() < 5) {
                ids.add(p.get("rule_id").getAsInt());
            }
        }
        return ids;
    }

    private final List<Integer> shownPromotions = new ArrayList<>();

    /**
     * The hub's first load, as the screen starts it once its observers stand: the coupons it
     * shows (returned) and the promotions (kept in shownPromotions).
     */
    private List<String> openHub(VietnamOffersViewModel hub) throws InterruptedException {
        List<List<VnOfferPageCoupons>> coupons = AppRunner.collect(hub.getCouponsEvent());
        List<String> errors = AppRunner.collect(hub.getCouponsErrorEvent());
        List<List<OfferPagePromotions>> promotions = AppRunner.collect(hub.getPromotionsEvent());
        List<String> promotionErrors = AppRunner.collect(hub.getPromotionsErrorEvent());
        hub.initApiCall("");
        AppRunner.await(() -> (!coupons.isEmpty() || !errors.isEmpty())
                && (!promotions.isEmpty() || !promotionErrors.isEmpty()), 20000);
        assertEquals("no error loading the coupons", List.of(), errors);
        assertEquals("no error loading the promotions", List.of(), promotionErrors);
        for (OfferPagePromotions p : promotions.get(0)) shownPromotions.add(p.getRule_id());
        List<String> shown = new ArrayList<>();
        for (VnOfferPageCoupons c : coupons.get(0)) shown.add(c.getCoupon_code());
        return shown;
    }

    @Test
    public void theHubShowsTheServersCouponsAndApplyingOneChangesTheCart() throws Exception {
        JsonObject cart = cartWith("VN-SD-0001", 2);
        VietnamOffersViewModel hub = offersViewModel();
        assertEquals("the server's current coupons", currentCodes(), openHub(hub));
        assertEquals("the server's current promotions", currentPromotions(), shownPromotions);

        List<ApplyCouponToCartResponse> applied = AppRunner.collect(hub.getApplyCouponEvent());
        List<String> refused = AppRunner.collect(hub.getApplyCouponErrorEvent());
        hub.applyCoupons("SAVE20K");
        AppRunner.await(() -> !applied.isEmpty() || !refused.isEmpty(), 20000);
        assertEquals("no refusal", List.of(), refused);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefused() throws Exception {
        JsonObject cart = cartWith("VN-TC-0001", 1);
        VietnamOffersViewModel hub = offersViewModel();
        openHub(hub);

        List<String> refused = AppRunner.collect(hub.getApplyCouponErrorEvent());
        hub.applyCoupons("SAVE20K");
        AppRunner.await(() -> !refused.isEmpty(), 20000);
        assertEquals(true, refused.get(0).contains("250000"));
        assertFalse(cart.has("coupon_code"));
    }
}
