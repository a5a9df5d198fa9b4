package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.model.vnoffer.coupons.VnOfferPageCoupons;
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
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 34: the coupon list shows the server's current coupons for the retailer's cart; a coupon
 * code applied from it lands on the server's cart, and one the cart does not qualify for is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        // Signed in as the login leaves it: the retailer's token in the app's preferences.
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        // The retailer's seller, kept at sign-in (default_seller_id).
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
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
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", server.store().newCartId());
        cart.addProperty("customer_id", customer.get("id").getAsLong());
        cart.addProperty("active", true);
        cart.add("items", items);
        server.store().array("carts").add(cart);
        preferences.saveCartId(cart.get("id").getAsString());
        return cart;
    }

    /** The coupon screen as the offers page opens it, once the coupons and the cart have loaded. */
    private VitenamCouponActivity couponScreen() throws InterruptedException {
        VitenamCouponActivity screen = Robolectric.buildActivity(VitenamCouponActivity.class,
                AppRunner.intentFor(VitenamCouponActivity.class.getName())).setup().get();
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
        screen.getBinding().titleText.performClick();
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
        screen.getBinding().titleText.performClick();
        AppRunner.await(() -> screen.getBinding().searchBar.cardContainer.getVisibility() == android.view.View.VISIBLE
                && screen.getBinding().searchBar.errorText.getText().toString().contains("250000"), 20000);
        assertFalse(cart.has("coupon_code"));
    }
}
