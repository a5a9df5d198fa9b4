package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity;
import com.mobile.gro247.view.order.OrderVersion2Activity;

import app.binding.TrackPackageRecyclerviewItemBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 23 and 24: a signed-in retailer's order history shows the orders the server holds for them. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Signed in as the login leaves it: the server's token in the app's preferences.
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        // The store config as the launcher keeps it; the order list groups the orders around the
        // end of the store's blackout, so the store has one (ended before any order was placed).
        JsonObject storeView = server.store().storeView(null);
        JsonArray blackouts = new JsonArray();
        JsonObject blackout = new JsonObject();
        blackout.addProperty("isEnable", true);
        blackout.addProperty("version", "1");
        blackout.addProperty("startDate", "2020-01-01 00:00:00");
        blackout.addProperty("endDate", "2020-02-01 00:00:00");
        blackout.addProperty("title", "Blackout");
        blackout.addProperty("description", "");
        blackouts.add(blackout);
        storeView.add("blackoutConsent", blackouts);
        preferences.saveStoreConfigData(new Gson().fromJson(storeView, StoreConfigItems.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The customer's orders in the server's store, newest first as the server lists them. */
    private List<String> serverOrders() {
        List<String> numbers = new ArrayList<>();
        for (JsonElement e : server.store().array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customer_id").getAsLong() == customer.get("id").getAsLong()) {
                numbers.add(o.get("order_number").getAsString());
            }
        }
        return numbers;
    }

    /** The order list of a tab of the history, laid out on a phone-sized screen. */
    private static RecyclerView list(OrderVersion2Activity screen, String tab) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tab);
        if (fragment == null || fragment.getView() == null) return null;
        RecyclerView list = fragment.getView().findViewById(R.id.track_package_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    /** The row of [list] that shows order [number]. */
    private static TrackPackageRecyclerviewItemBinding row(RecyclerView list, String number) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.getItemViewType() == 1) {
                TrackPackageRecyclerviewItemBinding b = TrackPackageRecyclerviewItemBinding.bind(row.itemView);
                if (b.orderNumberText.getText().toString().replace("#", "").trim().equals(number)) return b;
            }
        }
        throw new AssertionError("no row shows order " + number);
    }

    /** The order numbers the rows of [list] show, in the list's order. */
    private static List<String> shownOrders(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.getItemViewType() == 1) {
                shown.add(TrackPackageRecyclerviewItemBinding.bind(row.itemView).orderNumberText.getText().toString()
                        .replace("#", "").trim());
            }
        }
        return shown;
    }

    @Test
    public void theOrderListShowsTheCustomersOrders() throws Exception {
        List<String> expected = serverOrders();
        // Opened as the menu and the home screen open it: an Intent naming the class, no extras.
        OrderVersion2Activity screen = Robolectric.buildActivity(OrderVersion2Activity.class,
                AppRunner.intentFor(OrderVersion2Activity.class.getName())).setup().get();
        AppRunner.await(() -> {
            RecyclerView list = list(screen, "f0");
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > expected.size() - 1;
        }, 20000);
        List<String> shown = shownOrders(list(screen, "f0"));
        List<String> sortedShown = new ArrayList<>(shown);
        List<String> sortedExpected = new ArrayList<>(expected);
        java.util.Collections.sort(sortedShown);
        java.util.Collections.sort(sortedExpected);
        assertEquals("the customer's orders, each once", sortedExpected, sortedShown);

        // Rating the delivered order: the stars reach the server, once.
        JsonObject delivered = server.store().find("orders", "order_number", "99000001");
        TrackPackageRecyclerviewItemBinding deliveredRow = row(list(screen, "f0"), "99000001");
        assertEquals(View.VISIBLE, deliveredRow.ratingLayout.getVisibility());
        deliveredRow.ratingBar.setRating(4f);
        deliveredRow.submitRatingButton.performClick();
        AppRunner.await(() -> delivered.get("delivery_rated").getAsInt() == 1, 20000);
        assertEquals(4.0, delivered.get("rating").getAsDouble(), 0.0);

        // Picking an order opens its details screen with the order's number, as the details read it.
        AppRunner.await(() -> list(screen, "f0").getAdapter().getItemCount() > 0, 20000);
        row(list(screen, "f0"), "99000002").viewOrderDetailsButton.performClick();
        Intent details = nextScreen();
        assertEquals("com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity", details.getComponent().getClassName());
        assertEquals("99000002", details.getStringExtra("orderID"));

        // A returned order picked (ReturnOrderFragment.onOrderSelected): the screen's coordinator opens the
        // delivered products page, which loads that order from the server.
        Bundle picked = new Bundle();
        picked.putString("orderID", "99000001");
        TrackPackageCoordinatorDestinations.Companion.setSinglebundle(picked);
        screen.getOrderCoordinator().navigate(TrackPackageCoordinatorDestinations.ITEMS);
        Intent opened = nextScreen();
        assertEquals(DeliveredProductsActivity.class.getName(), opened.getComponent().getClassName());
        DeliveredProductsActivity page = Robolectric.buildActivity(DeliveredProductsActivity.class, opened).setup().get();
        AppRunner.await(() -> page.getBinding().tvOrderTotal.getText().toString().contains("630000"), 20000);
        assertEquals("#99000001", page.getBinding().tvOrderNumber.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().btnReturn.getVisibility());
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }
}
