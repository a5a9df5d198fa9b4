package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The retailer, signed in through the login screens, places an order from the cart; the
 * order confirmation shows its number under the checkout's steps, starts a fresh cart and asks for a 0-10 score on its feedback
 * sheet: an untouched Submit sends nothing, the score picked on the bar and a comment become the
 * order's rating, once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    private JsonObject activeCart() {
        JsonObject cart = null;
        for (JsonElement e : server.store().array("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customer_id").getAsLong() == customer.get("id").getAsLong() && c.get("active").getAsBoolean()
                    && !c.has("modifies_order")) cart = c;
        }
        return cart;
    }

    /** Signed in, with two cases of orange soda in the server's cart, the retailer places the order: the confirmation that opens. */
    private PlaceOrderActivityNewUxVI placeAnOrder() throws Exception {
        com.mobile.gro247.newux.view.VNDashboardActivityNewUx home = OrderJobs.signInToHome();
        customer = server.store().customerByMobile("0901234567");
        OrderJobs.cartWithSoda(server, 2);
        OrderJobs.placeOrder(OrderJobs.review(OrderJobs.checkout(OrderJobs.openCart(home))));
        return Robolectric.buildActivity(PlaceOrderActivityNewUxVI.class, OrderJobs.nextScreen(PlaceOrderActivityNewUxVI.class)).setup().get();
    }

    /** The order the confirmation is for, as the server holds it. */
    private JsonObject placed() {
        JsonArray orders = server.store().array("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static NewUXNpsFragment ratingSheet(PlaceOrderActivityNewUxVI screen) throws InterruptedException {
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("feedback") != null
                && screen.getSupportFragmentManager().findFragmentByTag("feedback").getView() != null, 20000);
        return (NewUXNpsFragment) screen.getSupportFragmentManager().findFragmentByTag("feedback");
    }

    @Test
    public void confirmationStartsAFreshCartAndTakesTheRating() throws Exception {
        PlaceOrderActivityNewUxVI screen = placeAnOrder();
        JsonObject order = placed();
        assertTrue(screen.binding.orderNumberTVw.getText().toString().contains(order.get("order_number").getAsString()));
        // The header reads its steps in order, the current one white and those before grey, each on what
        // lies behind it (4.5:1); one "View details" opens the breakdown.
        java.util.List<String> texts = AppRunner.texts(screen);
        assertEquals(java.util.List.of("Order info", "Review", "Confirm order"), texts.subList(texts.indexOf("Order info"), texts.indexOf("Order info") + 3));
        assertEquals(1, java.util.Collections.frequency(texts, "View details"));
        // No Back button the screen gives no listener, no empty step number: its back arrow leads away.
        assertFalse(texts.contains("Back") || screen.binding.headerLayout.stepNumberText.isShown());
        android.view.View behind = screen.binding.headerLayout.thirdStepText;
        while (behind.getBackground() == null) behind = (android.view.View) behind.getParent();
        int backdrop = ((android.graphics.drawable.ColorDrawable) behind.getBackground()).getColor();
        for (android.widget.TextView step : new android.widget.TextView[] {screen.binding.headerLayout.firstStepText,
                screen.binding.headerLayout.secondStepText, screen.binding.headerLayout.thirdStepText}) {
            assertTrue(AppRunner.contrast(step.getCurrentTextColor(), backdrop) >= 4.5);
        }
        // The back arrow's art shows inside its bounds, the backdrop around it (3:1).
        android.view.View root = screen.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(drawn));
        android.view.View back = screen.binding.headerLayout.backIcon;
        int[] at = new int[2];
        back.getLocationInWindow(at);
        assertTrue(back.isShown());
        assertTrue(AppRunner.contrast(drawn.getPixel(at[0] + back.getWidth() / 2, at[1] + back.getHeight() / 2),
                drawn.getPixel(at[0] + 1, at[1] + back.getHeight() - 2)) >= 3);
        AppRunner.await(() -> activeCart() != null
                && activeCart().get("id").getAsString().equals(screen.getPreferences().getCartId()), 20000);

        // Submit before a score is picked: nothing reaches the server and the sheet stays.
        NewUXNpsFragment sheet = ratingSheet(screen);
        AppRunner.tap(sheet.binding.btnSubmit);
        long settled = System.currentTimeMillis() + 1500;
        AppRunner.await(() -> System.currentTimeMillis() > settled, 5000);
        assertFalse(order.has("nps_score"));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("feedback"));

        // A tap in the middle of the 0-10 bar picks 5; with a comment, Submit sends them.
        AppRunner.tap(sheet.binding.ratingBar);
        assertEquals(5, sheet.binding.ratingBar.getProgress());
        sheet.binding.etComments.setText("Quick to order");
        AppRunner.tap(sheet.binding.btnSubmit);
        AppRunner.await(() -> order.has("nps_score"), 20000);
        assertEquals(5.0, order.get("nps_score").getAsDouble(), 0.0);
        assertEquals("Quick to order", order.get("nps_comments").getAsString());
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("feedback") == null, 20000);
    }

    @Test
    public void aSecondRatingIsRefusedAndTheSheetStays() throws Exception {
        PlaceOrderActivityNewUxVI screen = placeAnOrder();
        NewUXNpsFragment sheet = ratingSheet(screen);
        // The order was rated meanwhile (from another phone signed in to the outlet).
        JsonObject order = placed();
        order.addProperty("nps_score", 7.0);
        AppRunner.tap(sheet.binding.ratingBar);
        AppRunner.tap(sheet.binding.btnSubmit);
        AppRunner.await(() -> "This order has already been rated.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000);
        assertEquals(7.0, order.get("nps_score").getAsDouble(), 0.0);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("feedback"));
        assertFalse(sheet.isRemoving());
    }
}
