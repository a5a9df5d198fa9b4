package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding;
import app.ui.adapter.DeliveryDateAdapter;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.placeorder.PlaceOrderActivityNewUxVI;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.view.deliverycart.ModifyAddressActivity;
import com.mobile.gro247.view.deliverycart.ModifyDateActivity;
import com.mobile.gro247.view.deliverycart.ModifyProductActivity;
import com.mobile.gro247.view.deliverycart.SelectModifyActivity;
import com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity;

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
 * Signed in through the login screens: an open order is changed through the modify screens,
 * reached from home's order history and the order's details ("modify"). "Next" on the items option
 * asks the server for a cart that changes the order and opens it as a modification cart (no cart
 * options, its checkout reading "Confirm modification"); a line changed there and confirmed through
 * delivery and review is placed over the order, taking the payment method and delivery date picked
 * there, and the confirmation shows the order's number. The
 * delivery-date option lists the server's dates; the date picked becomes the order's delivery date
 * in the server's store, and the screen shows the server's answer. The items screen lists the
 * server's cart for the order's items; the address screen ships the changed order to the address picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyOrderJobTest {
    private static final String ORDER = "99000002";
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        home = OrderJobs.signInToHome();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The order's details, from home's order history, and their "modify": the select-modify screen it opens. */
    private ActivityController<SelectModifyActivity> openModify() throws Exception {
        VIOrderDetailsActivity details = OrderJobs.openDetails(home, ORDER);
        AppRunner.await(() -> details.getBinding().orderDetailInfo.getText().toString().startsWith("1. "), 20000);
        AppRunner.tap(details.getBinding().btnModifyOrder);
        ActivityController<SelectModifyActivity> select = Robolectric.buildActivity(SelectModifyActivity.class,
                OrderJobs.nextScreen(SelectModifyActivity.class)).setup();
        assertTrue(((TextView) select.get().findViewById(R.id.message_text)).getText().toString().endsWith(ORDER));
        return select;
    }

    @Test
    public void aChangedOrderIsPlacedOverTheOrderAndConfirmed() throws Exception {
        JsonObject order = server.store().find("orders", "order_number", ORDER);
        assertEquals("pending", order.get("status").getAsString());
        // The order went on the company's credit (the seed's payment methods offer only cash on delivery).
        order.addProperty("payment_method", "companycredit");
        SelectModifyActivity selectScreen = openModify().get();

        // "Next" on the items option (the one the screen starts with): the server makes a cart that
        // changes the order, and the cart screen opens on it, listing the order's lines.
        assertTrue(((RadioButton) selectScreen.findViewById(R.id.modify_quantity)).isChecked());
        AppRunner.tap(selectScreen.findViewById(R.id.btn_next));
        Intent cart = OrderJobs.nextScreen(CartViewActivityNEWUX.class);
        JsonObject modifyCart = server.store().find("carts", "id", preferences.getModifyCartId());
        assertEquals(ORDER, modifyCart.get("modifies_order").getAsString());
        BaseCartViewFragmentNEWUXVI cartScreen = (BaseCartViewFragmentNEWUXVI) Robolectric.buildActivity(CartViewActivityNEWUX.class, cart)
                .setup().get().getSupportFragmentManager().findFragmentById(R.id.cartframeLayout);
        AppRunner.await(() -> cartScreen.getBinding().cartRecyclerView.getAdapter() != null
                && cartScreen.getBinding().cartRecyclerView.getAdapter().getItemCount() == order.getAsJsonArray("products").size(), 20000);

        // It reads as a modification cart: its checkout confirms the change, and it offers no
        // coupons and no paying with points.
        assertEquals(cartScreen.getString(R.string.confirm_modification), cartScreen.getBinding().cartActionButton.getText().toString());
        assertTrue(cartScreen.getBinding().cartActionButton.isShown());
        assertFalse(cartScreen.getBinding().couponsLayout.isShown());
        assertFalse(cartScreen.getBinding().groPointsLayout.payText.isShown());

        // One more case of beer, then "Confirm modification" through delivery and review to place order.
        AppRunner.tap(CartItemBinding.bind(OrderJobs.row(cartScreen.getBinding().cartRecyclerView, v -> true)).plusImage);
        AppRunner.await(() -> modifyCart.getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsDouble() == 2.0, 20000);
        int orders = server.store().array("orders").size();
        OrderJobs.placeOrder(OrderJobs.review(OrderJobs.checkout(cartScreen)));

        // The server's order takes the change (no new order), and the confirmation shows the order's number.
        AppRunner.await(() -> order.getAsJsonArray("products").get(0).getAsJsonObject().get("qty").getAsInt() == 2, 20000);
        assertEquals(2 * 320000, order.get("grand_total").getAsDouble(), 0.001);
        assertEquals(orders, server.store().array("orders").size());
        // It is now paid as picked at checkout, on the date picked there, as a placed order is.
        assertEquals("cashondelivery", order.get("payment_method").getAsString());
        assertEquals(modifyCart.get("selected_delivery_date").getAsString(), order.get("delivery_date").getAsString());
        PlaceOrderActivityNewUxVI confirmation = Robolectric.buildActivity(PlaceOrderActivityNewUxVI.class,
                OrderJobs.nextScreen(PlaceOrderActivityNewUxVI.class)).setup().get();
        assertTrue(confirmation.binding.orderNumberTVw.getText().toString().contains(ORDER));
    }

    @Test
    public void theDatePickedOnTheModifyScreensBecomesTheOrdersDeliveryDate() throws Exception {
        JsonObject order = server.store().find("orders", "order_number", ORDER);
        String before = order.get("delivery_date").getAsString();
        ActivityController<SelectModifyActivity> selectController = openModify();
        SelectModifyActivity selectScreen = selectController.get();

        // The delivery-date option, which the VN market config shows, then "next".
        AppRunner.tap(selectScreen.findViewById(R.id.modify_dates));
        AppRunner.tap(selectScreen.findViewById(R.id.btn_next));

        // The server made a cart that changes the order, holding the order's items; the app keeps its id.
        AppRunner.await(() -> !preferences.getModifyCartId().isEmpty(), 20000);
        JsonObject modifyCart = server.store().find("carts", "id", preferences.getModifyCartId());
        assertNotNull(modifyCart);
        assertEquals(ORDER, modifyCart.get("modifies_order").getAsString());
        assertEquals(order.getAsJsonArray("products").size(), modifyCart.getAsJsonArray("items").size());

        ModifyDateActivity dateScreen = Robolectric.buildActivity(ModifyDateActivity.class, OrderJobs.nextScreen(ModifyDateActivity.class)).setup().get();
        assertEquals(ORDER, dateScreen.getOrderId());

        // The dates on offer are the server's.
        RecyclerView list = dateScreen.findViewById(R.id.recycler_view);
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 20000);
        DeliveryDateAdapter adapter = (DeliveryDateAdapter) list.getAdapter();

        // Another date than the order's: its row is tapped, then the button.
        int pick = adapter.getDates()[1].getDelivery_date().equals(before) ? 2 : 1;
        String picked = adapter.getDates()[pick].getDelivery_date();
        assertNotEquals(before, picked);
        AppRunner.tap(OrderJobs.row(list, v -> list.getChildAdapterPosition(v) == pick).findViewById(R.id.rootConstraintLayout));
        AppRunner.tap(dateScreen.findViewById(R.id.actionButton));

        AppRunner.await(() -> picked.equals(order.get("delivery_date").getAsString()), 20000);
        assertEquals("pending", order.get("status").getAsString());

        // The screen shows the server's answer and lets go of the modification.
        AppRunner.await(() -> dateScreen.getSupportFragmentManager().findFragmentByTag("ModifyDateActivity") != null, 20000);
        DialogFragment answer = (DialogFragment) dateScreen.getSupportFragmentManager().findFragmentByTag("ModifyDateActivity");
        assertEquals("The delivery date of order #" + ORDER + " is now " + picked + ".",
                answer.requireArguments().getString("header"));
        assertEquals("", preferences.getModifyCartId());

        // The items choice (the screen's ORDER destination) hands the order to the modify screen,
        // which lists the cart the server makes from the order's items. No control of the first
        // commit sends ORDER or ADDRESS (SelectModifyActivity's option-one branch is never taken and
        // nothing sets ADDRESS), so the test sets the destinations as the coordinator receives them.
        Bundle extras = selectScreen.getIntent().getExtras();
        selectController.pause().resume();
        ModifyProductCoordinatorDestinations.Companion.setSinglebundle(extras);
        selectScreen.getViewModel().setEventValue(selectScreen.getViewModel().getCoordinatorDestinations(),
                ModifyProductCoordinatorDestinations.ORDER);
        ModifyProductActivity itemsScreen = Robolectric.buildActivity(ModifyProductActivity.class,
                OrderJobs.nextScreen(ModifyProductActivity.class)).setup().get();
        AppRunner.await(() -> !itemsScreen.getCartItemList().isEmpty(), 20000);
        JsonObject itemsCart = server.store().find("carts", "id", preferences.getModifyCartId());
        assertEquals(ORDER, itemsCart.get("modifies_order").getAsString());
        assertEquals(order.getAsJsonArray("products").size(), itemsScreen.getCartItemList().size());
        // Each row's margin is the cart's; an item the cart gives no margin for shows none, not "null".
        RecyclerView rows = itemsScreen.findViewById(R.id.itemList);
        AppRunner.await(() -> rows.getChildCount() == itemsScreen.getCartItemList().size(), 20000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertNotEquals("null", CartItemBinding.bind(rows.getChildAt(i)).marginPriceText.getText().toString());
        }

        // The address choice (the coordinator's ADDRESS destination) lists the customer's addresses;
        // the one tapped ships the order being changed (its modification cart).
        JsonObject customer = server.store().customerByMobile("0901234567");
        JsonObject second = customer.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 9002);
        second.addProperty("default_shipping", false);
        second.add("street", new com.google.gson.JsonArray());
        second.getAsJsonArray("street").add("12 Nguyen Hue");
        customer.getAsJsonArray("addresses").add(second);
        ModifyProductCoordinatorDestinations.Companion.setSinglebundle(extras);
        selectScreen.getViewModel().setEventValue(selectScreen.getViewModel().getCoordinatorDestinations(),
                ModifyProductCoordinatorDestinations.ADDRESS);
        ModifyAddressActivity addressScreen = Robolectric.buildActivity(ModifyAddressActivity.class,
                OrderJobs.nextScreen(ModifyAddressActivity.class)).setup().get();
        RecyclerView addresses = addressScreen.getBinding().recyclerView;
        AppRunner.await(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 2, 20000);
        AppRunner.tap(OrderJobs.row(addresses, v -> addresses.getChildAdapterPosition(v) == 1).findViewById(R.id.rootConstraintLayout));
        JsonObject modified = server.store().find("carts", "id", preferences.getModifyCartId());
        AppRunner.await(() -> modified.has("shipping_address") && addressScreen.isFinishing(), 20000);
        assertEquals("12 Nguyen Hue", modified.getAsJsonObject("shipping_address").getAsJsonArray("street").get(0).getAsString());
    }
}
