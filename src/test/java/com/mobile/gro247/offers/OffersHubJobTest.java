package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons;
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity;
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity;
import com.mobile.gro247.newux.view.offers.vnbanners.VNBannerSliderFragmentNewUx;
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.accountmanagement.AccountActivity;
import com.mobile.gro247.utility.preferences.Preferences;

import app.binding.OfferCardBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The VN offers hub (VietnamOfferActivity), opened from the home's Offers quick link: it shows the server's current coupons and
 * promotions for the retailer's cart; applying a coupon on its card puts it on the server's cart
 * and the card turns to "remove"; a coupon the cart does not qualify for shows the server's reason
 * and no apply button. From the home's offers quick link, the hub's coupons' and promotions' "view
 * more" open the coupons and promotions pages, and its drawer's rows their screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OffersHubJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** Signed in through the login screens, on the home they open (which keeps the seller and the cart): its cart on the server holding [qty] of [sku]. */
    private JsonObject signedInWithCart(String sku, int qty) throws InterruptedException {
        home = AppRunner.signInToHome();
        JsonObject item = new JsonObject();
        item.addProperty("id", "1");
        item.addProperty("sku", sku);
        item.addProperty("quantity", (double) qty);
        JsonArray cartItems = new JsonArray();
        cartItems.add(item);
        JsonObject cart = server.store().find("carts", "id", new Preferences(RuntimeEnvironment.getApplication()).getCartId());
        cart.add("items", cartItems);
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

    /** Opens the hub from the home's Offers quick link and waits for its coupons, promotions and the cart's summary from the server. */
    private VietnamOfferActivity openHub() throws InterruptedException {
        Intent hubIntent = LoyaltyJobs.tapOffersQuickLink(home);
        assertEquals(VietnamOfferActivity.class.getName(), hubIntent.getComponent().getClassName());
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, hubIntent).setup().get();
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

    /** The coupon card of [code] in the hub's coupon row, brought into view as a swipe along the row does. */
    private static OfferCardBinding couponCard(VietnamOfferActivity hub, String code) throws InterruptedException {
        RecyclerView row = hub.getBinding().incCouponLayout.productList;
        int position = shownCodes(hub).indexOf(code);
        row.scrollToPosition(position);
        AppRunner.await(() -> row.findViewHolderForAdapterPosition(position) != null, 20000);
        return OfferCardBinding.bind(row.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theHubShowsTheServersOffersAndApplyingACouponChangesTheCart() throws Exception {
        JsonObject cart = signedInWithCart("VN-SD-0001", 2);
        VietnamOfferActivity hub = openHub();
        assertEquals("the server's current coupons", currentCodes(), shownCodes(hub));
        // The promotions and the buy-x-get-y promotions come in separately; the hub shows both.
        List<Integer> expected = currentPromotions();
        AppRunner.await(() -> shownPromotions(hub).size() >= expected.size(), 20000);
        assertEquals("the server's current promotions", expected, shownPromotions(hub));

        AppRunner.tap(couponCard(hub, "SAVE20K").applyText);
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        // The hub reloads the cart, and the card of the coupon the server's cart now holds offers removal.
        String remove = hub.getString(R.string.new_remove);
        RecyclerView row = hub.getBinding().incCouponLayout.productList;
        AppRunner.await(() -> {
            RecyclerView.ViewHolder card = row.findViewHolderForAdapterPosition(shownCodes(hub).indexOf("SAVE20K"));
            return card != null && remove.contentEquals(OfferCardBinding.bind(card.itemView).applyText.getText());
        }, 20000);
    }

    /**
     * Signed in through the login screens, the home's offers quick link opens the hub, which shows the
     * server's offers banner, whose "view more" open the coupons and promotions pages, and whose drawer's
     * rows open their screens.
     */
    @Test
    public void theCouponsAndPromotionsPagesOpenFromTheHub() throws Exception {
        home = AppRunner.signInToHome();
        Intent hubIntent = LoyaltyJobs.tapOffersQuickLink(home);
        assertEquals(VietnamOfferActivity.class.getName(), hubIntent.getComponent().getClassName());
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, hubIntent).setup().get();
        // Its banner is the server's current offers banner, shown on the hub.
        AppRunner.await(() -> hub.getHeroBanners().size() == 1, 20000);
        assertEquals("Soft drinks week", hub.getHeroBanners().get(0).getTitle());
        // The hub's banner card shows the banner's title.
        View pager = hub.getBinding().incBannerLayout.vpImageStepper;
        View title = LoyaltyJobs.shown(hub, VNBannerSliderFragmentNewUx.class).requireView().findViewById(R.id.g);
        AppRunner.await(() -> title.isShown() && "Soft drinks week".contentEquals(((TextView) title).getText())
                && title.getHeight() > 0 && title.getBottom() <= pager.getHeight(), 20000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRunner.tap(hub.getBinding().incCouponLayout.viewMore);
        assertEquals(VitenamCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppRunner.tap(hub.getBinding().incPromotionLayout.viewMore);
        assertEquals(VNPromotionOfferActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The hub's drawer, as the home's, lists the retailer's rows; "My account" opens the account hub.
        assertEquals(AccountActivity.class.getName(),
                AppRunner.openFromDrawer(hub, hub.getPlpBaseBinding(), "My account").getComponent().getClassName());
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /** One current promotion beside a first page of five buy-x-get-y promotions: the hub shows the one and three of the five. */
    @Test
    public void onePromotionBesideFiveBuyXGetYPromotionsShows() throws Exception {
        home = AppRunner.signInToHome();
        JsonObject buyXGetY = server.store().find("promotions", "rule_id", "602");
        for (int id = 611; id <= 614; id++) {
            JsonObject p = buyXGetY.deepCopy();
            p.addProperty("rule_id", id);
            server.store().array("promotions").add(p);
        }
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, LoyaltyJobs.tapOffersQuickLink(home)).setup().get();
        AppRunner.await(() -> shownPromotions(hub).contains(601) && shownPromotions(hub).size() > 1, 20000);
        assertEquals(List.of(601, 602, 611, 612), shownPromotions(hub));
    }

    /** Opening the hub with a cart only loads the cart: no coupon is sent for it, so no coupon error shows. */
    @Test
    public void openingTheHubShowsTheCartWithNoCouponError() throws Exception {
        JsonObject cart = signedInWithCart("VN-SD-0001", 2);
        VietnamOfferActivity hub = openHub();
        assertFalse(hub.getMainScreenBinding().promotionErrorLayout.textErrorHandle.getText().toString(),
                hub.getMainScreenBinding().promotionErrorLayout.llErrorReloadLayout.isShown());
        assertFalse(cart.has("coupon_code"));
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForCannotBeApplied() throws Exception {
        JsonObject cart = signedInWithCart("VN-TC-0001", 1);
        VietnamOfferActivity hub = openHub();

        // Below the coupon's minimum the card offers no apply button and shows the server's reason.
        OfferCardBinding card = couponCard(hub, "SAVE20K");
        assertEquals(View.GONE, card.applyText.getVisibility());
        assertTrue(card.validityText.getText().toString().contains("250000"));
        assertFalse(cart.has("coupon_code"));
    }
}
