package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.model.cart.AvailableDeliveryDates;
import com.mobile.gro247.model.cart.AvailablePaymentMethods;
import com.mobile.gro247.model.cart.CartDetailsResponse;
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI;
import com.mobile.gro247.newux.view.placeorder.fragment.NewUXNpsFragment;
import com.mobile.gro247.start.AppRunner;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the order confirmation starts a fresh cart for the retailer and takes the order's rating. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmationJobTest {
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in with the password as LoginJobTest does, so the app holds the retailer's token. */
    private void signIn() throws Exception {
        AppRunner.signInWithPassword();
        customer = server.store().customerByMobile("0901234567");
    }

    private JsonObject activeCart() {
        JsonObject cart = null;
        for (JsonElement e : server.store().array("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customer_id").getAsLong() == customer.get("id").getAsLong() && c.get("active").getAsBoolean()
                    && !c.has("modifies_order")) cart = c;
        }
        return cart;
    }

    /** A placed order in the store as placeOrder leaves it: pending, and the cart it came from closed. */
    private String placedOrder() {
        JsonObject cart = activeCart();
        if (cart != null) cart.addProperty("active", false);
        JsonObject settings = server.store().object("settings");
        long number = settings.get("nextOrderNumber").getAsLong();
        settings.addProperty("nextOrderNumber", number + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_number", String.valueOf(number));
        order.addProperty("customer_id", customer.get("id").getAsLong());
        order.addProperty("status", "pending");
        order.addProperty("grand_total", 120000.0);
        order.addProperty("delivery_rated", 0);
        order.add("products", new JsonArray());
        server.store().array("orders").add(order);
        return String.valueOf(number);
    }

    /** The confirmation screen with the extras the review screen's view model hands on (openPlaceOrder). */
    private PlaceOrderActivityNewUxVI confirmation(String orderNumber) {
        Gson gson = new Gson();
        Bundle data = new Bundle();
        data.putParcelable("cart_details", gson.fromJson(
                "{\"data\":{\"cart\":{\"items\":[],\"prices\":{\"grand_total\":{\"value\":120000.0}}}}}",
                CartDetailsResponse.class));
        data.putParcelable("delivery_dates", gson.fromJson("{\"delivery_date\":\"\"}", AvailableDeliveryDates.class));
        data.putParcelable("payment", gson.fromJson("{\"code\":\"cashondelivery\",\"title\":\"Cash On Delivery\"}",
                AvailablePaymentMethods.class));
        data.putString("shippingname", "An Nguyen");
        data.putString("shippingaddress", "12 Le Loi, District 1");
        data.putString("orderID", orderNumber);
        PlaceOrderActivityNewUxVI.Companion.setPendingExtras(data);
        return Robolectric.buildActivity(PlaceOrderActivityNewUxVI.class,
                AppRunner.intentFor(PlaceOrderActivityNewUxVI.class.getName())).setup().get();
    }

    private static NewUXNpsFragment ratingSheet(PlaceOrderActivityNewUxVI screen) throws InterruptedException {
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("feedback") != null, 20000);
        return (NewUXNpsFragment) screen.getSupportFragmentManager().findFragmentByTag("feedback");
    }

    @Test
    public void confirmationStartsAFreshCartAndTakesTheRating() throws Exception {
        signIn();
        String order = placedOrder();
        PlaceOrderActivityNewUxVI screen = confirmation(order);
        assertTrue(screen.binding.orderNumberTVw.getText().toString().contains(order));

        AppRunner.await(() -> activeCart() != null
                && activeCart().get("id").getAsString().equals(screen.getPreferences().getCartId()), 20000);

        NewUXNpsFragment sheet = ratingSheet(screen);
        sheet.binding.ratingBar.setProgress(9);
        sheet.binding.etComments.setText("Quick to order");
        sheet.binding.btnSubmit.performClick();
        JsonObject placed = server.store().find("orders", "order_number", order);
        AppRunner.await(() -> placed.has("nps_score"), 20000);
        assertEquals(9.0, placed.get("nps_score").getAsDouble(), 0.0);
        assertEquals("Quick to order", placed.get("nps_comments").getAsString());
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("feedback") == null, 20000);
    }

    @Test
    public void aSecondRatingIsRefusedAndTheSheetStays() throws Exception {
        signIn();
        String order = placedOrder();
        JsonObject placed = server.store().find("orders", "order_number", order);
        placed.addProperty("nps_score", 7.0);
        PlaceOrderActivityNewUxVI screen = confirmation(order);
        NewUXNpsFragment sheet = ratingSheet(screen);
        sheet.binding.ratingBar.setProgress(3);
        sheet.binding.btnSubmit.performClick();
        AppRunner.await(() -> "This order has already been rated.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000);
        assertEquals(7.0, placed.get("nps_score").getAsDouble(), 0.0);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("feedback"));
        assertFalse(sheet.isRemoving());
    }
}
