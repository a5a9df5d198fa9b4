package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity;
import com.mobile.gro247.newux.view.offers.coupons.VitenamCouponActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupon list (from the home's Offers quick link and the hub's coupons "view more") shows the server's current coupons for the retailer's cart; a coupon
 * code applied from it lands on the server's cart, and one the cart does not qualify for is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponsJobTest {
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        // Signed in through the login screens, on the home screen the login opens.
        home = AppRunner.signInToHome();
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** The retailer's cart on the server (the one home keeps), holding [qty] of [sku]. */
    private JsonObject cartWith(String sku, int qty) {
        JsonObject item = new JsonObject();
        item.addProperty("id", "1");
        item.addProperty("sku", sku);
        item.addProperty("quantity", (double) qty);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject cart = server.store().find("carts", "id", preferences.getCartId());
        cart.add("items", items);
        return cart;
    }

    /** The coupon screen that the offers hub's coupons "view more" opens (the hub from the home's Offers quick link), once the coupons and the cart have loaded. */
    private VitenamCouponActivity couponScreen() throws InterruptedException {
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, LoyaltyJobs.tapOffersQuickLink(home)).setup().get();
        AppRunner.await(() -> hub.getCouponAdapter().getItemCount() > 0, 20000);
        AppRunner.tap(hub.getBinding().incCouponLayout.viewMore);
        Intent next = AppRunner.nextStarted();
        assertEquals(VitenamCouponActivity.class.getName(), next.getComponent().getClassName());
        VitenamCouponActivity screen = Robolectric.buildActivity(VitenamCouponActivity.class, next).setup().get();
        AppRunner.await(() -> screen.getCouponAdapter().getCartDetails() != null
                && screen.getCouponAdapter().getItemCount() > 0, 20000);
        return screen;
    }

    private List<String> currentCodes() {
        List<String> codes = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : server.store().array("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!today.isBefore(LocalDate.parse(c.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(c.get("end_date").getAsString()))) {
                codes.add(c.get("code").getAsString());
            }
        }
        return codes;
    }

    @Test
    public void theServersCouponsShowAndApplyingOneChangesTheCart() throws Exception {
        JsonObject cart = cartWith("VN-SD-0001", 2);
        VitenamCouponActivity screen = couponScreen();

        List<String> shown = new ArrayList<>();
        for (VnOfferPageCoupons c : screen.getCouponAdapter().getCoupons()) {
            shown.add(c == null ? null : c.getCoupon_code());
        }
        assertEquals("the server's current coupons, all applicable to this cart", currentCodes(), shown);

        screen.getBinding().edtCouponsCode.setText("SAVE20K");
        AppRunner.tap(screen.getBinding().titleText);
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        // The cart reloads and the button turns to remove the coupon now on it.
        String remove = screen.getString(R.string.new_remove);
        AppRunner.await(() -> remove.contentEquals(screen.getBinding().titleText.getText()), 20000);
        assertEquals("SAVE20K", screen.getBinding().edtCouponsCode.getText().toString());
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefused() throws Exception {
        JsonObject cart = cartWith("VN-TC-0001", 1);
        VitenamCouponActivity screen = couponScreen();
        // Neither coupon applies to a 52,000 VND cart: the list shows them after the separator.
        assertTrue(screen.getCouponAdapter().getCoupons().get(0) == null);
        assertEquals("false", screen.getCouponAdapter().getCoupons().get(1).is_applicable());

        screen.getBinding().edtCouponsCode.setText("SAVE20K");
        AppRunner.tap(screen.getBinding().titleText);
        AppRunner.await(() -> screen.getBinding().searchBar.cardContainer.getVisibility() == android.view.View.VISIBLE
                && screen.getBinding().searchBar.errorText.getText().toString().contains("250000"), 20000);
        assertFalse(cart.has("coupon_code"));
    }
}
