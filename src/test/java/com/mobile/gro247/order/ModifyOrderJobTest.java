package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DeliveryDateAdapter;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.coordinators.ModifyProductCoordinatorDestinations;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 25, signed in through the login screens: an open order is changed through the modify screens.
 * The order details' "modify" opens the select-modify screen; its "next" asks the server for a cart
 * that changes the order and opens the cart screen on it. With the date option, "next" opens the
 * delivery-date screen, which lists the server's dates; the date picked there
 * becomes the order's delivery date in the server's store, and the screen shows the server's answer.
 * The items choice opens the modify screen, which lists the server's cart for the order's items; the
 * address choice lists the customer's addresses and ships the changed order to the one picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderJobTest {
    private static final String ORDER = "99000002";
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    @Test
    public void theDatePickedOnTheModifyScreensBecomesTheOrdersDeliveryDate() throws Exception {
        JsonObject order = server.store().find("orders", "order_number", ORDER);
        assertEquals("pending", order.get("status").getAsString());
        String before = order.get("delivery_date").getAsString();

        // The order details, opened as the order list opens them; "modify" is offered for an open order.
        Intent details = AppRunner.intentFor("com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity")
                .putExtra("orderID", ORDER);
        VIOrderDetailsActivity detailsScreen = Robolectric.buildActivity(VIOrderDetailsActivity.class, details).setup().get();
        AppRunner.await(() -> detailsScreen.getBinding().orderDetailInfo.getText().toString().startsWith("1. "), 20000);
        assertEquals(View.VISIBLE, detailsScreen.getBinding().btnModifyOrder.getVisibility());
        detailsScreen.getBinding().btnModifyOrder.performClick();

        Intent select = nextStarted();
        assertEquals(SelectModifyActivity.class.getName(), select.getComponent().getClassName());
        ActivityController<SelectModifyActivity> selectController = Robolectric.buildActivity(SelectModifyActivity.class, select).setup();
        SelectModifyActivity selectScreen = selectController.get();
        assertTrue(((android.widget.TextView) selectScreen.findViewById(R.id.message_text)).getText().toString().endsWith(ORDER));

        // "Next" on the items option (the one the screen starts with): the server makes a cart that
        // changes the order, and the cart screen opens on it, listing the order's lines.
        selectScreen.findViewById(R.id.btn_next).performClick();
        Intent cart = nextStarted();
        assertEquals(CartViewActivityNEWUX.class.getName(), cart.getComponent().getClassName());
        assertEquals(ORDER, server.store().find("carts", "id", preferences.getModifyCartId()).get("modifies_order").getAsString());
        BaseCartViewFragmentNEWUXVI cartScreen = (BaseCartViewFragmentNEWUXVI) Robolectric.buildActivity(CartViewActivityNEWUX.class, cart)
                .setup().get().getSupportFragmentManager().findFragmentById(R.id.cartframeLayout);
        AppRunner.await(() -> cartScreen.getBinding().cartRecyclerView.getAdapter() != null
                && cartScreen.getBinding().cartRecyclerView.getAdapter().getItemCount() == order.getAsJsonArray("products").size(), 20000);
        selectController.pause().resume();

        // The delivery-date option. The VN market config (isModifyDeliveryDate false) hides it, so
        // the test checks it through its group, as the screen does where the config shows it.
        ((RadioGroup) selectScreen.findViewById(R.id.group)).check(R.id.modify_dates);
        selectScreen.findViewById(R.id.btn_next).performClick();

        // The server made a cart that changes the order, holding the order's items; the app keeps its id.
        AppRunner.await(() -> !preferences.getModifyCartId().isEmpty(), 20000);
        JsonObject modifyCart = server.store().find("carts", "id", preferences.getModifyCartId());
        assertNotNull(modifyCart);
        assertEquals(ORDER, modifyCart.get("modifies_order").getAsString());
        assertEquals(order.getAsJsonArray("products").size(), modifyCart.getAsJsonArray("items").size());

        Intent dates = nextStarted();
        assertEquals(ModifyDateActivity.class.getName(), dates.getComponent().getClassName());
        ModifyDateActivity dateScreen = Robolectric.buildActivity(ModifyDateActivity.class, dates).setup().get();
        assertEquals(ORDER, dateScreen.getOrderId());

        // The dates on offer are the server's.
        RecyclerView list = dateScreen.findViewById(R.id.recycler_view);
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 20000);
        DeliveryDateAdapter adapter = (DeliveryDateAdapter) list.getAdapter();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Another date than the order's: its row is tapped, then the button.
        int pick = adapter.getDates()[1].getDelivery_date().equals(before) ? 2 : 1;
        String picked = adapter.getDates()[pick].getDelivery_date();
        assertNotEquals(before, picked);
        list.findViewHolderForAdapterPosition(pick).itemView.findViewById(R.id.rootConstraintLayout).performClick();
        dateScreen.findViewById(R.id.actionButton).performClick();

        AppRunner.await(() -> picked.equals(order.get("delivery_date").getAsString()), 20000);
        assertEquals("pending", order.get("status").getAsString());

        // The screen shows the server's answer and lets go of the modification.
        AppRunner.await(() -> dateScreen.getSupportFragmentManager().findFragmentByTag("ModifyDateActivity") != null, 20000);
        DialogFragment answer = (DialogFragment) dateScreen.getSupportFragmentManager().findFragmentByTag("ModifyDateActivity");
        assertEquals("The delivery date of order #" + ORDER + " is now " + picked + ".",
                answer.requireArguments().getString("header"));
        assertEquals("", preferences.getModifyCartId());

        // The items choice (the screen's ORDER destination) hands the order to the modify screen,
        // which lists the cart the server makes from the order's items.
        selectController.pause().resume();
        ModifyProductCoordinatorDestinations.Companion.setSinglebundle(select.getExtras());
        selectScreen.getViewModel().setEventValue(selectScreen.getViewModel().getCoordinatorDestinations(),
                ModifyProductCoordinatorDestinations.ORDER);
        ModifyProductActivity itemsScreen = Robolectric.buildActivity(ModifyProductActivity.class, nextStarted()).setup().get();
        AppRunner.await(() -> !itemsScreen.getCartItemList().isEmpty(), 20000);
        JsonObject itemsCart = server.store().find("carts", "id", preferences.getModifyCartId());
        assertEquals(ORDER, itemsCart.get("modifies_order").getAsString());
        assertEquals(order.getAsJsonArray("products").size(), itemsScreen.getCartItemList().size());

        // The address choice (the coordinator's ADDRESS destination) lists the customer's addresses;
        // the one picked ships the order being changed (its modification cart).
        JsonObject customer = server.store().customerByMobile("0901234567");
        JsonObject second = customer.getAsJsonArray("addresses").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", 9002);
        second.addProperty("default_shipping", false);
        second.add("street", new com.google.gson.JsonArray());
        second.getAsJsonArray("street").add("12 Nguyen Hue");
        customer.getAsJsonArray("addresses").add(second);
        ModifyProductCoordinatorDestinations.Companion.setSinglebundle(select.getExtras());
        selectScreen.getViewModel().setEventValue(selectScreen.getViewModel().getCoordinatorDestinations(),
                ModifyProductCoordinatorDestinations.ADDRESS);
        Intent address = nextStarted();
        assertEquals(ModifyAddressActivity.class.getName(), address.getComponent().getClassName());
        ModifyAddressActivity addressScreen = Robolectric.buildActivity(ModifyAddressActivity.class, address).setup().get();
        RecyclerView addresses = addressScreen.getBinding().recyclerView;
        AppRunner.await(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 2, 20000);
        addresses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        addresses.layout(0, 0, 1080, 1920);
        addresses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootConstraintLayout).performClick();
        JsonObject modified = server.store().find("carts", "id", preferences.getModifyCartId());
        AppRunner.await(() -> modified.has("shipping_address") && addressScreen.isFinishing(), 20000);
        assertEquals("12 Nguyen Hue", modified.getAsJsonObject("shipping_address").getAsJsonArray("street").get(0).getAsString());
    }
}
