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
 * more" open the coupons and promotions pages, and its drawer's rows their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersHubJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signed in through the login screens, on the home they open (which keeps the seller and the cart): its cart on the server holding [qty] of [sku]. */
    private JsonObject signedInWithCart(String sku, int qty) throws InterruptedException {
        AppRunner.signInToHome();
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
        JsonObject cart = signedInWithCart("VN-SD-0001", 2);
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

    /**
     * Signed in through the login screens, the home's offers quick link opens the hub, which shows the
     * server's offers banner, whose "view more" open the coupons and promotions pages, and whose drawer's
     * rows open their screens.
     */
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
        // Its banner is the server's current offers banner.
        AppRunner.await(() -> hub.getHeroBanners().size() == 1, 20000);
        assertEquals("Soft drinks week", hub.getHeroBanners().get(0).getTitle());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        hub.getBinding().incCouponLayout.viewMore.performClick();
        assertEquals(VitenamCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        hub.getBinding().incPromotionLayout.viewMore.performClick();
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
