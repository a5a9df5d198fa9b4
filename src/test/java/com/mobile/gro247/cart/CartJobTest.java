package com.mobile.gro247.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BottomSheetMaxQuantityUpdateItemViewBinding;
import app.binding.CartItemBinding;
import app.binding.CouponBinding;
import app.cart.ui.CartProductAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.base.MaxQuantityUpdateBottomSheet;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.coupons.CouponsFragmentNEWUX;
import com.mobile.gro247.order.OrderJobs;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The retailer, signed in through the login screens, opens the cart from home; it
 * lists the cart as the server holds it in its cart fragment; a line over the stock the seller has
 * left is cut to it on the server, a quantity changed on a line's row (its plus, or its edit sheet)
 * and a line's delete reach the server's cart, and a coupon picked in the coupon sheet lands on the
 * server's cart (a second one in place of the first) and its discount comes off the total shown.
 * The cart offers paying with points to a member of the rewards programme only. Checkout cuts lines
 * over their order limits to them, each line to its own limit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The retailer's cart on the server (the one home keeps), holding the given lines (sku, quantity). */
    private JsonObject cartWith(Object... skuQty) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < skuQty.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(i / 2 + 1));
            item.addProperty("sku", (String) skuQty[i]);
            item.addProperty("quantity", ((Integer) skuQty[i + 1]).doubleValue());
            items.add(item);
        }
        JsonObject cart = server.store().find("carts", "id", new Preferences(RuntimeEnvironment.getApplication()).getCartId());
        cart.add("items", items);
        return cart;
    }

    private String name(String sku) {
        return server.store().find("products", "sku", sku).get("name").getAsString();
    }

    /** The seeded retailer An signed in through the login screens, on the home screen the login opens. */
    private void signIn() throws InterruptedException {
        home = OrderJobs.signInToHome();
    }

    /** The cart screen as home's cart icon opens it: the cart fragment it hosts. */
    private BaseCartViewFragmentNEWUXVI openCart() throws InterruptedException {
        return OrderJobs.openCart(home);
    }

    /** The cart lines the fragment's list shows: product name to the quantity its row reads ("3 units"). */
    private static Map<String, Integer> shownLines(BaseCartViewFragmentNEWUXVI cart) {
        RecyclerView list = cart.getBinding().cartRecyclerView;
        Map<String, Integer> m = new LinkedHashMap<>();
        if (list.getAdapter() == null) return m;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            CartItemBinding row = CartItemBinding.bind(holder.itemView);
            m.put(row.productName.getText().toString(),
                    Integer.parseInt(row.uomText.getText().toString().split(" ")[0]));
        }
        return m;
    }

    private static CartItemBinding row(BaseCartViewFragmentNEWUXVI cart, String productName) throws InterruptedException {
        return CartItemBinding.bind(OrderJobs.row(cart.getBinding().cartRecyclerView,
                v -> productName.equals(CartItemBinding.bind(v).productName.getText().toString())));
    }

    /** The cart's total as the screen reads it after its label ("Total: 370.000 ₫"); "" while it does not. */
    private static String total(BaseCartViewFragmentNEWUXVI cart) {
        TextView shown = cart.getBinding().header.totalText;
        String text = shown.getText().toString();
        return shown.isShown() && text.startsWith("Total: ") ? text.substring("Total: ".length()) : "";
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

    /** Opens the coupon sheet from the cart's coupons row and taps [code]'s "apply". */
    private static CouponsFragmentNEWUX applyInSheet(BaseCartViewFragmentNEWUXVI cart, String code) throws InterruptedException {
        AppRunner.tap(cart.getBinding().couponsLayout);
        AppRunner.await(() -> cart.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CouponsFragmentNEWUX && f.getView() != null), 20000);
        CouponsFragmentNEWUX sheet = (CouponsFragmentNEWUX) cart.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponsFragmentNEWUX).findFirst().get();
        AppRunner.tap(CouponBinding.bind(OrderJobs.row(sheet.getBinding().rvCoupons,
                v -> code.equals(CouponBinding.bind(v).couponName.getText().toString()))).applyText);
        return sheet;
    }

    @Test
    public void theServersCartShowsAndChangesReachIt() throws Exception {
        signIn();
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
        // The server's cart has no scheme savings: their label does not show without a figure.
        assertFalse(screen.getBinding().header.schemeSavingsText.isShown());

        // The row's plus adds one to the line on the server's cart.
        AppRunner.tap(row(screen, name("VN-TC-0001")).plusImage);
        AppRunner.await(() -> lines(cart).get("VN-TC-0001") == 2.0 && shownLines(screen).get(name("VN-TC-0001")) == 2, 20000);

        // The row's edit sheet: its minus takes one off the quantity shown, its update sends it.
        AppRunner.tap(row(screen, name("VN-TC-0001")).editText);
        BottomSheetDialog sheet = ((CartProductAdapter) screen.getBinding().cartRecyclerView.getAdapter()).getBottomSheet();
        TextView quantity = sheet.findViewById(R.id.tvQuantity);
        assertEquals("2", quantity.getText().toString());
        AppRunner.tap(sheet.findViewById(R.id.imgMinus));
        assertEquals("1", quantity.getText().toString());
        AppRunner.tap(sheet.findViewById(R.id.btn_update));
        AppRunner.await(() -> lines(cart).get("VN-TC-0001") == 1.0 && shownLines(screen).get(name("VN-TC-0001")) == 1, 20000);

        // A line's delete takes it off the server's cart, and the list and total follow.
        AppRunner.tap(row(screen, name("VN-TC-0001")).deleteText);
        AppRunner.await(() -> !lines(cart).containsKey("VN-TC-0001"), 20000);
        AppRunner.await(() -> shownLines(screen).size() == 1, 20000);
        assertEquals(Map.of(name("VN-SD-0001"), 2), shownLines(screen));
        AppRunner.await(() -> total(screen).equals(money(2 * 185000)), 20000);
    }

    /**
     * The cart's pay-with-points section is for members of the rewards programme: An's cart offers
     * it; Chi, whose outlet may join but has not, signs in on the same phone and her cart does not.
     */
    @Test
    public void onlyAMembersCartOffersPayingWithPoints() throws Exception {
        signIn();
        // Home has loaded the outlet's rewards programme state (its customer details).
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getLoyaltyOptInStatus() != null, 20000);
        cartWith("VN-SD-0001", 2);
        BaseCartViewFragmentNEWUXVI an = openCart();
        AppRunner.await(() -> total(an).equals(money(2 * 185000)), 20000);
        assertTrue(an.getBinding().groPointsLayout.payText.isShown());

        String anCart = preferences.getCartId();
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword("933456789", "Retail@123")).setup().get();
        AppRunner.await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty()
                && !anCart.equals(preferences.getCartId()) && "0".equals(preferences.getLoyaltyOptInStatus()), 20000);
        cartWith("VN-SD-0001", 2);
        BaseCartViewFragmentNEWUXVI chi = openCart();
        AppRunner.await(() -> total(chi).equals(money(2 * 185000)), 20000);
        assertTrue(chi.getBinding().cartActionButton.isShown());
        assertFalse(chi.getBinding().groPointsLayout.payText.isShown());
    }

    @Test
    public void aCouponPickedInTheSheetLandsOnTheCartInPlaceOfTheOneBefore() throws Exception {
        signIn();
        JsonObject cart = cartWith("VN-SD-0001", 2);
        BaseCartViewFragmentNEWUXVI screen = openCart();
        AppRunner.await(() -> total(screen).equals(money(2 * 185000)), 20000);

        // A coupon the server knows, picked in the coupon sheet, lands on the cart and its
        // discount comes off the total shown.
        applyInSheet(screen, "SAVE20K");
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        AppRunner.await(() -> total(screen).equals(money(2 * 185000 - 20000)), 20000);
        assertEquals(String.format(screen.getString(R.string.offer_applied_text), 1),
                screen.getBinding().promotionsTitle.getText().toString());

        // Another coupon picked in the sheet takes the first one's place on the server's cart.
        applyInSheet(screen, "WELCOME10");
        AppRunner.await(() -> cart.has("coupon_code") && "WELCOME10".equals(cart.get("coupon_code").getAsString()), 20000);
        AppRunner.await(() -> total(screen).equals(money(2 * 185000 - 37000)), 20000);
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefused() throws Exception {
        signIn();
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

    /** At most [qty] units of [sku] may be ordered a day (the product's order limit on the server). */
    private void dailyLimit(String sku, int qty) {
        JsonObject limit = new JsonObject();
        limit.addProperty("qty", qty);
        limit.addProperty("frequency", "DAY");
        server.store().find("products", "sku", sku).add("order_limit", limit);
    }

    /** The checkout's high-demand sheet once it shows: the lines over their order limit. */
    private static RecyclerView limitsSheet(BaseCartViewFragmentNEWUXVI cart) throws InterruptedException {
        View[] list = new View[1];
        AppRunner.await(() -> cart.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaxQuantityUpdateBottomSheet && f.getView() != null)
                .anyMatch(f -> (list[0] = f.getView()) != null), 20000);
        return list[0].findViewById(R.id.rv_high_demand_quantity);
    }

    /**
     * Two lines over what their order limits leave (soda 3, coffee 2): checkout lists both in the
     * high-demand sheet. Closed, the soda line deleted, a second checkout lists the coffee alone,
     * cut to its own limit, and its continue sets that quantity on the server's cart.
     */
    @Test
    public void aSecondCheckoutCutsTheLinesLeftToTheirOwnLimits() throws Exception {
        signIn();
        JsonObject cart = cartWith("VN-SD-0001", 5, "VN-TC-0001", 5);
        // An's orders already hold 2 sodas and 5 coffees: 3 and 2 are left.
        dailyLimit("VN-SD-0001", 5);
        dailyLimit("VN-TC-0001", 7);
        BaseCartViewFragmentNEWUXVI screen = openCart();
        AppRunner.await(() -> shownLines(screen).size() == 2, 20000);

        AppRunner.tap(screen.getBinding().cartActionButton);
        RecyclerView first = limitsSheet(screen);
        assertEquals(2, first.getAdapter().getItemCount());
        AppRunner.tap(first.getRootView().findViewById(R.id.close_button));
        AppRunner.tap(row(screen, name("VN-SD-0001")).deleteText);
        AppRunner.await(() -> !lines(cart).containsKey("VN-SD-0001") && shownLines(screen).size() == 1, 20000);

        AppRunner.tap(screen.getBinding().cartActionButton);
        RecyclerView second = limitsSheet(screen);
        assertEquals(1, second.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.high_demand_units_updated, "2"),
                BottomSheetMaxQuantityUpdateItemViewBinding.bind(second.getChildAt(0)).updatedQuantityText.getText().toString());
        AppRunner.tap(second.getRootView().findViewById(R.id.btn_continue));
        AppRunner.await(() -> lines(cart).get("VN-TC-0001") == 2.0, 20000);
    }
}
