package com.mobile.gro247.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.model.cart.CartDetailsResponse;
import com.mobile.gro247.model.cart.CartItems;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.newux.viewmodel.cart.CartViewModelNEWUX;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 17 and 18: the cart screen, opened as the navigator opens it, loads the retailer's cart from
 * the server through its view model (the one its injected factory builds); a new quantity and a
 * removed item change the server's cart, and a coupon the server knows takes its discount off the
 * cart's total. The cart's list fragment is not in the build yet, so the test makes the view-model
 * calls that the fragment's handlers make and reads the flows they observe.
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

    /** The cart screen as the navigator opens it (its class name, no extras) and its view model from the screen's factory. */
    private static final class Screen {
        final CartViewActivityNEWUX activity;
        final CartViewModelNEWUX viewModel;
        final List<CartDetailsResponse> carts = new ArrayList<>();
        final List<String> couponMessages = new ArrayList<>();
        final List<Object> updates = new ArrayList<>();

        Screen() {
            activity = Robolectric.buildActivity(CartViewActivityNEWUX.class,
                    AppRunner.intentFor(CartViewActivityNEWUX.class.getName())).setup().get();
            viewModel = new ViewModelProvider(activity, activity.getFactory()).get(CartViewModelNEWUX.class);
            // Collected in the screen's lifecycle, as the cart fragment observes them.
            activity.observeWith(viewModel.getCartDetails(), carts::add);
            activity.observeWith(viewModel.getCouponMessage(), couponMessages::add);
            activity.observeWith(viewModel.getUpdateCartResponses(), updates::add);
            activity.observeWith(viewModel.getRemoveItemResponses(), updates::add);
            activity.observeWith(viewModel.getApplyCouponResponses(), updates::add);
        }

        /** Reloads the cart as the fragment does after each change, and waits for it. */
        CartDetailsResponse reload() throws InterruptedException {
            int before = carts.size();
            viewModel.getCartInformation();
            AppRunner.await(() -> carts.size() > before, 20000);
            return carts.get(carts.size() - 1);
        }
    }

    private static Map<String, Double> lines(CartDetailsResponse cart) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (CartItems i : cart.getData().getCustomerCart().getItems()) {
            m.put(i.getVariant_sku(), i.getQuantity());
        }
        return m;
    }

    private static Map<String, Double> lines(JsonObject cart) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            m.put(e.getAsJsonObject().get("sku").getAsString(), e.getAsJsonObject().get("quantity").getAsDouble());
        }
        return m;
    }

    private static String itemId(CartDetailsResponse cart, String sku) {
        for (CartItems i : cart.getData().getCustomerCart().getItems()) {
            if (sku.equals(i.getVariant_sku())) return i.getId();
        }
        throw new AssertionError("no line for " + sku);
    }

    private static double grandTotal(CartDetailsResponse cart) {
        return cart.getData().getCustomerCart().getPrices().getGrand_total().getValue();
    }

    @Test
    public void theServersCartShowsAndChangesReachIt() throws Exception {
        JsonObject cart = cartWith("VN-SD-0001", 2, "VN-TC-0001", 1);
        Screen screen = new Screen();

        CartDetailsResponse shown = screen.reload();
        assertEquals("the server's cart, line for line", lines(cart), lines(shown));
        assertEquals(2 * 185000 + 52000, grandTotal(shown), 0.001);

        // A new quantity for a line reaches the server's cart.
        screen.viewModel.updateCartItems(itemId(shown, "VN-SD-0001"), 3);
        AppRunner.await(() -> lines(cart).get("VN-SD-0001") == 3.0, 20000);
        // Removing a line takes it off the server's cart.
        screen.viewModel.removeItemFromCart(itemId(shown, "VN-TC-0001"));
        AppRunner.await(() -> !lines(cart).containsKey("VN-TC-0001"), 20000);
        shown = screen.reload();
        assertEquals(Map.of("VN-SD-0001", 3.0), lines(shown));
        assertEquals(3 * 185000, grandTotal(shown), 0.001);

        // Job 18: a coupon the server knows lands on the cart and its discount comes off the total.
        screen.viewModel.applyCoupons("SAVE20K");
        AppRunner.await(() -> cart.has("coupon_code"), 20000);
        assertEquals("SAVE20K", cart.get("coupon_code").getAsString());
        shown = screen.reload();
        assertEquals("SAVE20K", shown.getData().getCustomerCart().getApplied_coupons()[0].getCode());
        assertEquals(3 * 185000 - 20000, grandTotal(shown), 0.001);
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefused() throws Exception {
        JsonObject cart = cartWith("VN-TC-0001", 1);
        Screen screen = new Screen();
        double before = grandTotal(screen.reload());

        // SAVE20K needs 250,000 VND; the server's refusal reaches the screen as the coupon message.
        screen.viewModel.applyCoupons("SAVE20K");
        AppRunner.await(() -> !screen.couponMessages.isEmpty(), 20000);
        assertTrue(screen.couponMessages.get(0), screen.couponMessages.get(0).contains("250000"));
        assertFalse(cart.has("coupon_code"));
        assertEquals(before, grandTotal(screen.reload()), 0.001);
    }
}
