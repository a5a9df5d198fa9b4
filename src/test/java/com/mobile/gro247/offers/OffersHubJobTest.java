package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons;
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity;
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity;
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import app.binding.OfferCardBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job 33, the VN offers hub (VietnamOfferActivity), opened as the home opens it (an Intent naming
 * the class) with its view model from the app's graph: it shows the server's current coupons and
 * promotions for the retailer's cart; applying a coupon on its card puts it on the server's cart
 * and the card turns to "remove"; a coupon the cart does not qualify for shows the server's reason
 * and no apply button. From the home's offers quick link, the hub's coupons' and promotions' "view
 * more" open the coupons and promotions pages.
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
    }

    /**
     * Signed in as the login leaves it: token, seller and assortment group in the preferences,
     * and the flag the customer's details set once the customer may order. (A sign-in through the
     * login screens keeps the customer group's uid, which the hub's banner call reads as a number:
     * issue 39.)
     */
    private void signedIn() {
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        preferences.saveUserAssortmentGroup("1");
        preferences.saveIsPlaceOrderClicked(true);
    }

    @After
    public void stopServer() {
        server.stop();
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

    private static boolean current(JsonObject o) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(o.get("start_date").getAsString()))
                && !today.isAfter(LocalDate.parse(o.get("end_date").getAsString()));
    }

    /** The server's coupons valid today, in its order; the hub asks for the first page of five. */
    private List<String> currentCodes() {
        List<String> codes = new ArrayList<>();
        for (JsonElement e : server.store().array("coupons")) {
            if (current(e.getAsJsonObject()) && codes.size() < 5) {
                codes.add(e.getAsJsonObject().get("code").getAsString());
            }
        }
        return codes;
    }

    /** The rule ids of the server's promotions and buy-x-get-y promotions valid today (the first page of five of each). */
    private List<Integer> currentPromotions() {
        List<Integer> promotions = new ArrayList<>();
        List<Integer> buyXGetY = new ArrayList<>();
        for (JsonElement e : server.store().array("promotions")) {
            JsonObject p = e.getAsJsonObject();
            List<Integer> list = "promotion".equals(p.get("kind").getAsString()) ? promotions : buyXGetY;
            if (current(p) && list.size() < 5) {
                list.add(p.get("rule_id").getAsInt());
            }
        }
        promotions.addAll(buyXGetY);
        Collections.sort(promotions);
        return promotions;
    }

    /** Opens the hub as the home does and waits for its coupons, promotions and the cart's summary from the server. */
    private VietnamOfferActivity openHub() throws InterruptedException {
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class,
                AppRunner.intentFor(VietnamOfferActivity.class.getName())).setup().get();
        AppRunner.await(() -> hub.getCouponAdapter().getItemCount() > 0
                && hub.getPromotionadapter().getItemCount() > 0
                && hub.getMainScreenBinding().cartLayout.getVisibility() == View.VISIBLE, 20000);
        return hub;
    }

    private static List<String> shownCodes(VietnamOfferActivity hub) {
        List<String> shown = new ArrayList<>();
        for (VnOfferPageCoupons c : hub.getCouponAdapter().getCoupons()) shown.add(c.getCoupon_code());
        return shown;
    }

    private static List<Integer> shownPromotions(VietnamOfferActivity hub) {
        List<Integer> shown = new ArrayList<>();
        for (OfferPagePromotions p : hub.getPromotionadapter().getPromotions()) shown.add(p.getRule_id());
        Collections.sort(shown);
        return shown;
    }

    /** The coupon card of [code] in the hub's coupon row, laid out on a phone-sized screen. */
    private static OfferCardBinding couponCard(VietnamOfferActivity hub, String code) {
        RecyclerView row = hub.getBinding().incCouponLayout.productList;
        int position = shownCodes(hub).indexOf(code);
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return OfferCardBinding.bind(row.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theHubShowsTheServersOffersAndApplyingACouponChangesTheCart() throws Exception {
        signedIn();
        JsonObject cart = cartWith("VN-SD-0001", 2);
        VietnamOfferActivity hub = openHub();
        assertEquals("the server's current coupons", currentCodes(), shownCodes(hub));
        // The promotions and the buy-x-get-y promotions come in separately; the hub shows both.
        List<Integer> expected = currentPromotions();
        AppRunner.await(() -> shownPromotions(hub).size() >= expected.size(), 20000);
        assertEquals("the server's current promotions", expected, shownPromotions(hub));

        couponCard(hub, "SAVE20K").applyText.performClick();
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        // The hub reloads the cart, and the card of the coupon the server's cart now holds offers removal.
        String remove = hub.getString(R.string.new_remove);
        AppRunner.await(() -> remove.contentEquals(couponCard(hub, "SAVE20K").applyText.getText()), 20000);
    }

    /** Signed in through the login screens, the home's offers quick link opens the hub, whose "view more" open the coupons and promotions pages. */
    @Test
    public void theCouponsAndPromotionsPagesOpenFromTheHub() throws Exception {
        VNDashboardActivityNewUx home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword()).setup().get();
        RecyclerView links = home.getBinding().quickLinksList;
        AppRunner.await(() -> links.getAdapter() != null && links.getAdapter().getItemCount() > 0, 20000);
        links.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        links.layout(0, 0, 1080, links.getMeasuredHeight());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        links.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hubIntent = nextStarted();
        assertEquals(VietnamOfferActivity.class.getName(), hubIntent.getComponent().getClassName());
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, hubIntent).setup().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        hub.getBinding().incCouponLayout.viewMore.performClick();
        assertEquals(VitenamCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        hub.getBinding().incPromotionLayout.viewMore.performClick();
        assertEquals(VNPromotionOfferActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForCannotBeApplied() throws Exception {
        signedIn();
        JsonObject cart = cartWith("VN-TC-0001", 1);
        VietnamOfferActivity hub = openHub();

        // Below the coupon's minimum the card offers no apply button and shows the server's reason.
        OfferCardBinding card = couponCard(hub, "SAVE20K");
        assertEquals(View.GONE, card.applyText.getVisibility());
        assertTrue(card.validityText.getText().toString().contains("250000"));
        assertFalse(cart.has("coupon_code"));
    }
}
