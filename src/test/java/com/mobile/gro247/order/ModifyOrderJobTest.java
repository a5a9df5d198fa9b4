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
 * Job 25: an open order's delivery date is changed through the modify screens. The order details'
 * "modify" opens the select-modify screen; its "next" asks the server for a cart that changes the
 * order, then opens the delivery-date screen, which lists the server's dates; the date picked there
 * becomes the order's delivery date in the server's store, and the screen shows the server's answer.
 * The items choice opens the modify screen, which lists the server's cart for the order's items.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderJobTest {
    private static final String ORDER = "99000002";
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        JsonObject customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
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
    }
}
