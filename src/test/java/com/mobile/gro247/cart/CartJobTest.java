package com.mobile.gro247.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding;
import app.binding.CouponBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX;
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
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Jobs 17 and 18: the cart screen, opened as the navigator opens it, lists the retailer's cart as the
 * server holds it in its cart fragment; a line over the stock the seller has left is cut to it on the
 * server, a line's delete takes it off the server's cart, and a coupon picked in the coupon sheet
 * lands on the server's cart and its discount comes off the total shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {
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
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The retailer's active cart on the server with the given lines (sku, quantity); its id kept as the app keeps it. */
    private JsonObject cartWith(Object... skuQty) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < skuQty.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(i / 2 + 1));
            item.addProperty("sku", (String) skuQty[i]);
            item.addProperty("quantity", ((Integer) skuQty[i + 1]).doubleValue());
            items.add(item);
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("id", server.store().newCartId());
        cart.addProperty("customer_id", customer.get("id").getAsLong());
        cart.addProperty("active", true);
        cart.add("items", items);
        server.store().array("carts").add(cart);
        preferences.saveCartId(cart.get("id").getAsString());
        return cart;
    }

    private String name(String sku) {
        return server.store().find("products", "sku", sku).get("name").getAsString();
    }

    /** The cart screen as the navigator opens it (its class name, no extras) and the cart fragment it hosts. */
    private static BaseCartViewFragmentNEWUXVI openCart() {
        CartViewActivityNEWUX activity = Robolectric.buildActivity(CartViewActivityNEWUX.class,
                AppRunner.intentFor(CartViewActivityNEWUX.class.getName())).setup().get();
        return (BaseCartViewFragmentNEWUXVI) activity.getSupportFragmentManager().findFragmentById(R.id.cartframeLayout);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The cart lines the fragment's list shows: product name to the quantity its row reads ("3 units"). */
    private static Map<String, Integer> shownLines(BaseCartViewFragmentNEWUXVI cart) {
        RecyclerView list = cart.getBinding().cartRecyclerView;
        Map<String, Integer> m = new LinkedHashMap<>();
        if (list.getAdapter() == null) return m;
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CartItemBinding row = CartItemBinding.bind(list.findViewHolderForAdapterPosition(i).itemView);
            m.put(row.productName.getText().toString(),
                    Integer.parseInt(row.uomText.getText().toString().split(" ")[0]));
        }
        return m;
    }

    private static CartItemBinding row(BaseCartViewFragmentNEWUXVI cart, String productName) {
        RecyclerView list = cart.getBinding().cartRecyclerView;
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CartItemBinding row = CartItemBinding.bind(list.findViewHolderForAdapterPosition(i).itemView);
            if (productName.equals(row.productName.getText().toString())) return row;
        }
        throw new AssertionError("no row for " + productName);
    }

    private static String total(BaseCartViewFragmentNEWUXVI cart) {
        return cart.getBinding().header.totalPrice.getText().toString();
    }

    private static String money(double value) {
        return MarketConstants.Companion.formatPriceText(value);
    }

    private static Map<String, Double> lines(JsonObject cart) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            m.put(e.getAsJsonObject().get("sku").getAsString(), e.getAsJsonObject().get("quantity").getAsDouble());
        }
        return m;
    }

    /** Opens the coupon sheet from the cart's coupons row and picks [code]'s "apply". */
    private static CouponsFragmentNEWUX applyInSheet(BaseCartViewFragmentNEWUXVI cart, String code) throws InterruptedException {
        cart.getBinding().couponsLayout.performClick();
        AppRunner.await(() -> cart.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CouponsFragmentNEWUX && f.getView() != null), 20000);
        CouponsFragmentNEWUX sheet = (CouponsFragmentNEWUX) cart.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponsFragmentNEWUX).findFirst().get();
        RecyclerView coupons = sheet.getBinding().rvCoupons;
        layOut(coupons);
        for (int i = 0; i < coupons.getAdapter().getItemCount(); i++) {
            CouponBinding c = CouponBinding.bind(coupons.findViewHolderForAdapterPosition(i).itemView);
            if (code.equals(c.couponName.getText().toString())) {
                c.applyText.performClick();
                return sheet;
            }
        }
        throw new AssertionError("the sheet lists no " + code);
    }

    @Test
    public void theServersCartShowsAndChangesReachIt() throws Exception {
        JsonObject cart = cartWith("VN-SD-0001", 3, "VN-TC-0001", 1);
        // Since the line went in, the seller has only 2 cans left.
        server.store().find("products", "sku", "VN-SD-0001").addProperty("stock", 2);
        BaseCartViewFragmentNEWUXVI screen = openCart();

        // The server's lines show in the cart's list; the line over the stock is cut to it on the server.
        AppRunner.await(() -> shownLines(screen).size() == 2, 20000);
        assertEquals(java.util.Set.of(name("VN-SD-0001"), name("VN-TC-0001")), shownLines(screen).keySet());
        AppRunner.await(() -> lines(cart).get("VN-SD-0001") == 2.0, 20000);
        AppRunner.await(() -> shownLines(screen).get(name("VN-SD-0001")) == 2, 20000);
        assertEquals(Map.of(name("VN-SD-0001"), 2, name("VN-TC-0001"), 1), shownLines(screen));
        AppRunner.await(() -> total(screen).equals(money(2 * 185000 + 52000)), 20000);

        // A line's delete takes it off the server's cart, and the list and total follow.
        row(screen, name("VN-TC-0001")).deleteText.performClick();
        AppRunner.await(() -> !lines(cart).containsKey("VN-TC-0001"), 20000);
        AppRunner.await(() -> shownLines(screen).size() == 1, 20000);
        assertEquals(Map.of(name("VN-SD-0001"), 2), shownLines(screen));
        AppRunner.await(() -> total(screen).equals(money(2 * 185000)), 20000);

        // Job 18: a coupon the server knows, picked in the coupon sheet, lands on the cart and its
        // discount comes off the total shown.
        applyInSheet(screen, "SAVE20K");
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        AppRunner.await(() -> total(screen).equals(money(2 * 185000 - 20000)), 20000);
        assertEquals(String.format(screen.getString(R.string.offer_applied_text), 1),
                screen.getBinding().promotionsTitle.getText().toString());
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefused() throws Exception {
        JsonObject cart = cartWith("VN-TC-0001", 1);
        BaseCartViewFragmentNEWUXVI screen = openCart();
        AppRunner.await(() -> total(screen).equals(money(52000)), 20000);

        // SAVE20K needs 250,000 VND; the server's refusal is shown and nothing changes.
        applyInSheet(screen, "SAVE20K");
        AppRunner.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("250000"), 20000);
        assertFalse(cart.has("coupon_code"));
        assertEquals(money(52000), total(screen));
        assertNotNull(screen.getCartDetailsResponse());
        assertEquals(0, screen.getCartDetailsResponse().getData().getCustomerCart().getApplied_coupons().length);
    }
}
