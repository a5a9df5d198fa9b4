package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.mobile.gro247.start.AppRunner.top;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.GroPointListBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.PayWithGroActivity;
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI;
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.fos.FosJobs;
import com.mobile.gro247.view.launcher.LauncherActivity;
import com.mobile.gro247.view.fos.onboarding.FOSPrincipalsCategoryPageActivity;
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity;


import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * With a cart in the server's store, the cart opened from home and its checkout button
 * open the delivery and payment screen (with the cart, the credit limit and the overdue balance the
 * cart loaded), which shows no error on opening and sets the
 * retailer's shipping address, the first delivery date with its slot and the payment method on the
 * server's cart; the review screen's "place order" makes the server turn that cart into an order,
 * and the order confirmation follows, which starts a fresh cart. Points picked from the cart
 * are spent when the order is placed, and the confirmation shows them as their own discount. A
 * session that ends at checkout shows one "session expired" dialog. The device's position comes from the platform's fused location provider, which does not run
 * here: the test hands its fix to the review view model's location callback, as the provider does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutJobTest {
    private LocalServer server;
    private JsonObject customer;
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

    /** The seeded retailer signed in through the login screens, on the home screen the login opens. */
    private VNDashboardActivityNewUx signIn() throws Exception {
        home = OrderJobs.signInToHome();
        customer = server.store().customerByMobile("0901234567");
        return home;
    }

    /**
     * The agent signs in on the FOS login screen, opens the seeded retailer's outlet
     * 101 from the outlet search, starts its visit and shops one of its categories: the home in the retailer's session.
     */
    private VNDashboardActivityNewUx agentShopsForTheOutlet() throws Exception {
        // The agent signs in on the FOS login and opens the outlet's visit from the outlet search.
        OutletLandingScreenActivity visit = Robolectric.buildActivity(OutletLandingScreenActivity.class,
                FosJobs.outlet(FosJobs.signIn(), "Tap Hoa An")).setup().get();
        AppRunner.tap(visit.binding.startVisitButton);
        AppRunner.await(() -> visit.dialogBottomsheet != null && visit.dialogBottomsheet.isShowing(), 30000);
        AppRunner.tap(visit.dialogBottomsheet.findViewById(R.id.btn_start));
        android.view.View categories = visit.findViewById(R.id.includeuniquecatagorylayout);
        AppRunner.await(() -> !visit.getViewModel().getVisitId().isEmpty()
                && ((android.widget.TextView) categories.findViewById(R.id.txt_count_number_bar)).getText().length() > 0, 30000);
        AppRunner.tap(categories);
        FOSPrincipalsCategoryPageActivity page = Robolectric.buildActivity(FOSPrincipalsCategoryPageActivity.class,
                OrderJobs.nextScreen(FOSPrincipalsCategoryPageActivity.class)).setup().visible().get();
        AppRunner.tap(page.tabLayout.getTabAt(1).view);
        android.view.View[] shop = new android.view.View[1];
        AppRunner.await(() -> (shop[0] = page.findViewById(R.id.btn_shop_now)) != null, 30000);
        AppRunner.tap(shop[0]);
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, OrderJobs.nextScreen(VNDashboardActivityNewUx.class)).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty(), 20000);
        customer = server.store().customerByMobile("0901234567");
        return home;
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

    /** Through the delivery-payment screen (its sets checked on the server's cart) to the review screen. */
    private ReviewOrderActivityNewUxVI review(VNDashboardActivityNewUx home, JsonObject cart) throws Exception {
        String cartId = cart.get("id").getAsString();
        VIDeliveryPaymentActivityNewUx delivery = OrderJobs.checkout(OrderJobs.openCart(home));
        assertEquals(cartId, delivery.getCartDetailsResponse().getData().getCustomerCart().getId());

        // The retailer's address, the first delivery date and its slot reach the server's cart.
        AppRunner.await(() -> cart.has("shipping_address") && cart.has("selected_delivery_date")
                && !cart.get("selected_delivery_date").getAsString().isEmpty()
                && cart.getAsJsonObject("shipping_address").has("selected_shipping_method"), 20000);
        assertEquals("45 Le Loi", cart.getAsJsonObject("shipping_address").getAsJsonArray("street").get(0).getAsString());
        assertEquals("flatrate", cart.getAsJsonObject("shipping_address")
                .getAsJsonObject("selected_shipping_method").get("method_code").getAsString());
        String deliveryDate = cart.get("selected_delivery_date").getAsString();
        assertEquals(delivery.getCartDetailsResponse().getData().getCustomerCart().getAvailable_delivery_dates()[0].getDelivery_date(),
                deliveryDate);
        AppRunner.await(() -> delivery.binding.adrsSubTitleTVw.getText().toString().startsWith("45 Le Loi"), 20000);
        // The checkout's header sits at the screen's top, above the address; no unwired back arrow shows.
        AppRunner.settle();
        View deliveryHeader = delivery.binding.headerLayout.getRoot();
        assertTrue(deliveryHeader.isShown() && top(deliveryHeader) + deliveryHeader.getHeight() <= top(delivery.binding.adrsSubTitleTVw));
        assertFalse(delivery.binding.headerLayout.backIcon.isShown());
        // The screen has the retailer's customer details (the working days it offers).
        AppRunner.await(() -> delivery.getCustomerDetails() != null, 20000);
        // The address reads under its label; "Review your order" comes after the dates and the payment method it confirms.
        AppRunner.await(() -> delivery.binding.paymentTitleTVw.getText().length() > 0, 20000);
        AppRunner.settle();
        java.util.List<String> page = AppRunner.texts(delivery);
        int addressLabel = page.indexOf(delivery.getString(R.string.market_tr_distint_delivery_address));
        assertTrue(addressLabel >= 0 && addressLabel < page.indexOf(delivery.binding.adrsSubTitleTVw.getText().toString()));
        assertTrue(top(delivery.binding.reviewOrderBtn) >= top(delivery.binding.paymentTitleTVw) + delivery.binding.paymentTitleTVw.getHeight()
                && top(delivery.binding.reviewOrderBtn) >= top(delivery.binding.deliveryDatesRecVw) + delivery.binding.deliveryDatesRecVw.getHeight());
        // Nothing is overdue: no overdue notice, and no error was shown on opening.
        String overdue = delivery.getString(R.string.payment_error_over_due_amount).split("%s")[0];
        assertFalse(AppRunner.texts(delivery).stream().anyMatch(t -> t.startsWith(overdue)));
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("The shipping address is missing. Set the address and try again."));

        // The cart's payment method is offered and, on review order, set on the server's cart.
        ReviewOrderActivityNewUxVI review = OrderJobs.review(delivery);
        assertEquals("cashondelivery", cart.getAsJsonObject("selected_payment_method").get("code").getAsString());
        assertEquals(cartId, review.getCartDetails().getData().getCustomerCart().getId());
        return review;
    }

    @Test
    public void deliveryPaymentThenReviewPlacesTheOrderFromTheCart() throws Exception {
        VNDashboardActivityNewUx home = signIn();
        JsonObject cart = OrderJobs.cartWithSoda(server, 3);
        String cartId = cart.get("id").getAsString();
        ReviewOrderActivityNewUxVI review = review(home, cart);
        // The review's header sits at its top, above the order's lines, its steps read in order.
        AppRunner.settle();
        java.util.List<String> texts = AppRunner.texts(review);
        assertEquals(java.util.List.of("Order info", "Review", "Confirm order"), texts.subList(texts.indexOf("Order info"), texts.indexOf("Order info") + 3));
        View header = review.getBinding().headerLayout.getRoot();
        assertTrue(header.isShown() && top(header) + header.getHeight() <= top(review.getBinding().totalItemTVw));
        assertFalse(review.getBinding().headerLayout.backIcon.isShown());
        // The Edit link reads beside the item count.
        assertTrue(review.getBinding().editItemsTVw.isShown());
        assertEquals(review.getString(R.string.edit), review.getBinding().editItemsTVw.getText().toString());
        // Each figure reads beside its label: the cart's gross value, then its total and the VAT in it.
        String total = review.getString(R.string.total_title);
        assertEquals(MarketConstants.Companion.formatPriceOneDecimal(3 * 185000.0), after(texts, review.getString(R.string.cartGrossValue)));
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(3 * 185000.0), after(texts, total));
        assertEquals("(VAT=" + MarketConstants.Companion.formatPriceWithSymbol(0.0) + ")", texts.get(texts.indexOf(total) + 2));
        besideItsLabel(review, review.getString(R.string.cartGrossValue), review.getBinding().subtotalValueTVw);
        besideItsLabel(review, total, review.getBinding().totalValueTVw);
        String deliveryDate = cart.get("selected_delivery_date").getAsString();
        int ordersBefore = server.store().array("orders").size();
        OrderJobs.placeOrder(review);

        // The server makes the order from the cart and closes the cart.
        AppRunner.await(() -> server.store().array("orders").size() > ordersBefore, 20000);
        JsonObject order = server.store().array("orders").get(ordersBefore).getAsJsonObject();
        assertEquals(cartId, order.get("cart_id").getAsString());
        assertEquals(customer.get("id").getAsLong(), order.get("customer_id").getAsLong());
        assertEquals("cashondelivery", order.get("payment_method").getAsString());
        assertEquals(deliveryDate, order.get("delivery_date").getAsString());
        assertEquals("45 Le Loi", order.getAsJsonObject("shipping_address").getAsJsonArray("street").get(0).getAsString());
        assertEquals("VN-SD-0001", order.getAsJsonArray("products").get(0).getAsJsonObject().get("sku").getAsString());
        assertEquals(3, order.getAsJsonArray("products").get(0).getAsJsonObject().get("qty").getAsInt());
        assertFalse(cart.get("active").getAsBoolean());

        // The order confirmation follows with the new order's number, and starts a fresh cart.
        Intent confirmationIntent = OrderJobs.nextScreen(PlaceOrderActivityNewUxVI.class);
        assertEquals(PlaceOrderActivityNewUxVI.class.getName(), confirmationIntent.getComponent().getClassName());
        PlaceOrderActivityNewUxVI confirmation = Robolectric.buildActivity(PlaceOrderActivityNewUxVI.class, confirmationIntent).setup().get();
        assertTrue(confirmation.binding.orderNumberTVw.getText().toString().contains(order.get("order_number").getAsString()));
        AppRunner.await(() -> activeCart() != null && !cartId.equals(activeCart().get("id").getAsString())
                && activeCart().get("id").getAsString().equals(confirmation.getPreferences().getCartId()), 20000);
        assertNotEquals(cartId, confirmation.getPreferences().getCartId());
    }

    /** The review's Edit link goes back to the cart to change it: no order is placed and the cart stays open. */
    @Test
    public void theReviewsEditLinkGoesBackToTheCartWithoutPlacingTheOrder() throws Exception {
        VNDashboardActivityNewUx home = signIn();
        JsonObject cart = OrderJobs.cartWithSoda(server, 3);
        ReviewOrderActivityNewUxVI review = review(home, cart);
        int ordersBefore = server.store().array("orders").size();
        AppRunner.tap(review.getBinding().editItemsTVw);
        Intent opened = OrderJobs.nextScreen(CartViewActivityNEWUX.class);
        assertEquals(CartViewActivityNEWUX.class.getName(), opened.getComponent().getClassName());
        AppRunner.settle();
        assertEquals(ordersBefore, server.store().array("orders").size());
        assertTrue(cart.get("active").getAsBoolean());
    }

    /** A retailer with a second address, not her default one: the checkout ships to her default address. */
    @Test
    public void checkoutShipsToTheDefaultOfTwoAddresses() throws Exception {
        JsonObject retailer = server.store().customerByMobile("0901234567");
        JsonObject second = retailer.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 9002);
        second.addProperty("default_shipping", false);
        second.addProperty("default_billing", false);
        second.add("street", new JsonArray());
        second.getAsJsonArray("street").add("12 Nguyen Hue");
        retailer.getAsJsonArray("addresses").add(second);
        VNDashboardActivityNewUx home = signIn();
        JsonObject cart = OrderJobs.cartWithSoda(server, 2);
        VIDeliveryPaymentActivityNewUx delivery = OrderJobs.checkout(OrderJobs.openCart(home));
        AppRunner.await(() -> cart.has("shipping_address") && cart.getAsJsonObject("shipping_address").has("selected_shipping_method"), 20000);
        AppRunner.settle();
        assertEquals("45 Le Loi", cart.getAsJsonObject("shipping_address").getAsJsonArray("street").get(0).getAsString());
        assertTrue(delivery.binding.adrsSubTitleTVw.getText().toString().startsWith("45 Le Loi"));
        // On to the review, which stops the delivery screen (its session receiver with it).
        OrderJobs.review(delivery);
    }

    /**
     * An, a member of the rewards programme, picks the 1000-point rule (100,000 VND off) on
     * the screen the cart's pay-with-points link opens; placing the order then takes those points
     * off her balance, as a redemption for that order on her points statement.
     */
    @Test
    public void pointsPickedFromTheCartAreSpentWhenTheOrderIsPlaced() throws Exception {
        VNDashboardActivityNewUx home = signIn();
        JsonObject cart = OrderJobs.cartWithSoda(server, 2);
        JsonObject account = customer.getAsJsonObject("loyalty_account");
        assertEquals(1250, account.get("points").getAsInt());
        // Home has loaded the outlet's rewards programme state (its customer details).
        AppRunner.await(() -> "1".equals(new Preferences(RuntimeEnvironment.getApplication()).getLoyaltyOptInStatus()), 20000);
        ActivityController<CartViewActivityNEWUX> cartController = OrderJobs.openCartScreen(home);
        BaseCartViewFragmentNEWUXVI cartScreen = OrderJobs.cart(cartController.get());
        AppRunner.await(() -> cartScreen.getBinding().groPointsLayout.groPointsText.getText().toString().contains("1250"), 20000);
        AppRunner.tap(cartScreen.getBinding().groPointsLayout.payText);
        PayWithGroActivity pay = Robolectric.buildActivity(PayWithGroActivity.class, OrderJobs.nextScreen(PayWithGroActivity.class)).setup().get();
        AppRunner.await(() -> !pay.getCheckoutRules().isEmpty(), 20000);
        AppRunner.tap(pay.getBinding().tvSelectGroPoints);
        GroPointListBottomSheetFragment[] sheet = new GroPointListBottomSheetFragment[1];
        AppRunner.await(() -> (sheet[0] = (GroPointListBottomSheetFragment) pay.getSupportFragmentManager()
                .findFragmentByTag(GroPointListBottomSheetFragment.class.getSimpleName())) != null && sheet[0].getView() != null, 20000);
        AppRunner.tap(OrderJobs.row(sheet[0].getView().findViewById(R.id.gro_point_list_recycle_view),
                v -> "1000 Points".equals(((TextView) v.findViewById(R.id.pointsLabel)).getText().toString())));
        AppRunner.await(() -> pay.getBinding().btnConvertToCashNew.getVisibility() == View.VISIBLE, 5000);
        AppRunner.tap(pay.getBinding().btnConvertToCashNew);
        AppRunner.await(() -> pay.isFinishing() && cart.has("loyalty_checkout"), 20000);
        // The pay screen closed: the cart is in front again.
        cartController.pause().resume();

        int ordersBefore = server.store().array("orders").size();
        OrderJobs.placeOrder(OrderJobs.review(OrderJobs.checkout(cartScreen)));
        AppRunner.await(() -> server.store().array("orders").size() > ordersBefore, 20000);
        JsonObject order = server.store().array("orders").get(ordersBefore).getAsJsonObject();
        assertEquals(2 * 185000 - 100000, order.get("grand_total").getAsDouble(), 0.001);
        assertEquals(250, account.get("points").getAsInt());
        JsonArray statement = account.getAsJsonArray("transactions");
        JsonObject spent = statement.get(statement.size() - 1).getAsJsonObject();
        assertEquals("REDEMPTION", spent.get("type").getAsString());
        assertEquals(1000, spent.get("points").getAsInt());
        assertEquals(order.get("order_number").getAsString(), spent.get("transaction_number").getAsString());

        // The confirmation's breakdown (View details) shows the points as their own discount,
        // each figure beside its label; no coupon discount.
        PlaceOrderActivityNewUxVI confirmation = Robolectric.buildActivity(PlaceOrderActivityNewUxVI.class,
                OrderJobs.nextScreen(PlaceOrderActivityNewUxVI.class)).setup().get();
        AppRunner.tap(confirmation.binding.orderBreakdownTVw);
        java.util.List<String> shown = AppRunner.texts(confirmation);
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(100000.0), after(shown, confirmation.getString(R.string.gro_points_discount)));
        assertEquals(confirmation.binding.subtotalValueTVw.getText().toString(), after(shown, confirmation.getString(R.string.cartGrossValue)));
        assertFalse(shown.contains(confirmation.getString(R.string.coupon_disc)));
    }

    /** [figure] reads on the line of the shown text [label], to its right. */
    private static void besideItsLabel(android.app.Activity screen, String label, View figure) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(screen.getWindow().getDecorView()));
        View found = null;
        while (found == null && !views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && v.isShown() && label.equals(((TextView) v).getText().toString())) found = v;
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        assertTrue(label + " is shown", found != null);
        int[] at = new int[2], figureAt = new int[2];
        found.getLocationInWindow(at);
        figure.getLocationInWindow(figureAt);
        assertTrue(label + " beside its figure", figure.isShown() && Math.abs(at[1] - figureAt[1]) < found.getHeight() && at[0] + found.getWidth() <= figureAt[0]);
    }

    /** The text shown right after [label] on a screen. */
    private static String after(java.util.List<String> shown, String label) {
        assertTrue(label + " is shown", shown.contains(label));
        return shown.get(shown.indexOf(label) + 1);
    }

    /**
     * The session ends on the server while the delivery and payment screen is in
     * front; Review order then shows one "session expired" dialog, whose Yes signs the retailer out
     * to home.
     */
    @Test
    public void anEndedSessionAtCheckoutShowsOneDialogWhoseYesSignsOut() throws Exception {
        VNDashboardActivityNewUx home = signIn();
        OrderJobs.cartWithSoda(server, 2);
        VIDeliveryPaymentActivityNewUx delivery = OrderJobs.checkout(OrderJobs.openCart(home));
        AppRunner.await(() -> delivery.getSelectedPaymentMethod() != null, 20000);
        // The screen has loaded; meanwhile the server ends the session.
        AppRunner.settle();
        server.store().revokeAll(customer);
        AppRunner.tap(delivery.binding.reviewOrderBtn);
        String expired = delivery.getString(R.string.session_expired_message);
        java.util.function.Supplier<java.util.List<android.app.Dialog>> dialogs = () -> org.robolectric.shadows.ShadowDialog.getShownDialogs()
                .stream().filter(d -> d.isShowing() && d.findViewById(com.mobile.gro247.ViewIds.logout_title) != null && expired.equals(
                        ((TextView) d.findViewById(com.mobile.gro247.ViewIds.logout_title)).getText().toString())).collect(java.util.stream.Collectors.toList());
        AppRunner.await(() -> !dialogs.get().isEmpty(), 20000);
        long settled = System.currentTimeMillis() + 2000;
        AppRunner.await(() -> System.currentTimeMillis() > settled, 5000);
        assertEquals(1, dialogs.get().size());

        AppRunner.tap(dialogs.get().get(0).findViewById(com.mobile.gro247.ViewIds.btn_yes));
        assertEquals(VNDashboardActivityNewUx.class.getName(), OrderJobs.nextScreen(VNDashboardActivityNewUx.class).getComponent().getClassName());
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertFalse(Boolean.TRUE.equals(preferences.IsUserlogginIn()));
        assertTrue(delivery.isFinishing());
    }

    /** The store turns cash on delivery off while the delivery screen offers it: Review order shows the shop's refusal; turned on again, it goes on. */
    @Test
    public void aRefusedPaymentMethodShowsTheShopsMessage() throws Exception {
        VNDashboardActivityNewUx home = signIn();
        OrderJobs.cartWithSoda(server, 2);
        VIDeliveryPaymentActivityNewUx delivery = OrderJobs.checkout(OrderJobs.openCart(home));
        AppRunner.await(() -> delivery.getSelectedPaymentMethod() != null, 20000);
        AppRunner.settle();
        JsonObject cod = server.store().object("settings").getAsJsonArray("paymentMethods").get(0).getAsJsonObject();
        cod.addProperty("is_enable", "false");
        AppRunner.tap(delivery.binding.reviewOrderBtn);
        AppRunner.await(() -> org.robolectric.shadows.ShadowToast.showedToast("The requested Payment Method is not available."), 20000);
        cod.addProperty("is_enable", "true");
        OrderJobs.review(delivery);
    }

    /** An agent's order for the outlet (the agent signed in and shopping from the outlet's visit): the store asks the retailer's OTP for cash on delivery; a wrong code is refused, the sent one places the order. */
    @Test
    public void anAgentsOrderTakesTheRetailersOtp() throws Exception {
        for (String view : new String[] {"vi", "en"}) {
            JsonObject otp = server.store().object("stores").getAsJsonObject(view).getAsJsonObject("oobh_config");
            otp.addProperty("order_otp_enable", true);
            otp.addProperty("otp_for_cod", true);
        }
        VNDashboardActivityNewUx home = agentShopsForTheOutlet();
        JsonObject cart = OrderJobs.cartWithSoda(server, 2);
        ReviewOrderActivityNewUxVI review = review(home, cart);
        JsonObject agent = server.store().array("agents").get(0).getAsJsonObject();
        int ordersBefore = server.store().array("orders").size();
        OrderJobs.placeOrder(review);

        AppRunner.await(() -> review.getAlertDialogView() != null && customer.has("otp_sent_at"), 20000);
        com.chaos.view.PinView pin = review.getAlertDialogView().findViewById(com.mobile.gro247.ViewIds.pinView);
        android.view.View proceed = review.getAlertDialogView().findViewById(com.mobile.gro247.ViewIds.button_proceed);
        pin.setText("000000");
        AppRunner.tap(proceed);
        AppRunner.await(proceed::isEnabled, 20000);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("incorrect"));
        assertEquals(ordersBefore, server.store().array("orders").size());

        pin.setText(customer.get("otp").getAsString());
        AppRunner.tap(proceed);
        AppRunner.await(() -> server.store().array("orders").size() > ordersBefore, 20000);
        JsonObject order = server.store().array("orders").get(ordersBefore).getAsJsonObject();
        assertEquals(cart.get("id").getAsString(), order.get("cart_id").getAsString());
        assertEquals(agent.get("id").getAsLong(), order.get("sales_rep_id").getAsLong());
    }
}
