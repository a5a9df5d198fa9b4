package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.coordinators.TrackPackageCoordinatorDestinations;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.components.FilterByDateComponent;
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity;
import com.mobile.gro247.view.order.OrderVersion2Activity;

import app.binding.TrackPackageRecyclerviewItemBinding;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A retailer signed in through the login screens, with two open orders (which home's
 * live-order carousel shows), opens the order history from home; it shows the orders the server holds
 * for them (grouped around the end of the store's last blackout), and its date filter the ones placed
 * in the days picked (on pickers whose OK and Cancel read).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderHistoryJobTest {
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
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

    /** The order list of a tab of the history. */
    private static RecyclerView list(OrderVersion2Activity screen, String tab) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tab);
        if (fragment == null || fragment.getView() == null) return null;
        return fragment.getView().findViewById(R.id.track_package_rv);
    }

    /** The order numbers the rows of [list] show, in the list's order (each row swiped into view). */
    private static List<String> shownOrders(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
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
        // A second open order, placed on 14 December, beside the seeded pending one.
        JsonObject placed = new com.google.gson.Gson().fromJson("{\"order_number\":\"99000003\",\"status\":\"processing\","
                + "\"grand_total\":185000,\"delivery_date\":\"2026-12-17\",\"created_at\":\"2026-12-14 08:30:00\","
                + "\"delivery_rated\":0,\"products\":[{\"sku\":\"VN-SD-0001\",\"name\":\"Orange soda\",\"qty\":1,\"price\":185000}]}", JsonObject.class);
        placed.addProperty("customer_id", customer.get("id").getAsLong());
        server.store().array("orders").add(placed);
        List<String> expected = serverOrders();
        // Signed in through the login screens, the retailer opens the history from home's "Orders"
        // quick link (home offers it to a customer who has ordered).
        VNDashboardActivityNewUx home = OrderJobs.signInToHome();
        // Home's live orders show both open orders, and the carousel scrolls between them.
        RecyclerView live = home.binding.incOrderStatusLayout.recyclerView;
        AppRunner.await(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2, 20000);
        live.scrollBy(900, 0);
        OrderVersion2Activity screen = OrderJobs.openOrders(home);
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

        // Rating the delivered order: the stars reach the server as they are picked (the list's row
        // sends each change), and the reloaded row says the rating is in.
        JsonObject delivered = server.store().find("orders", "order_number", "99000001");
        TrackPackageRecyclerviewItemBinding deliveredRow = OrderJobs.orderRow(list(screen, "f0"), "99000001");
        assertTrue(deliveredRow.ratingLayout.isShown());
        AppRunner.tap(deliveredRow.ratingBar);
        float stars = deliveredRow.ratingBar.getRating();
        assertTrue("a tap on the stars picks some", stars > 0);
        AppRunner.await(() -> delivered.get("delivery_rated").getAsInt() == 1, 20000);
        assertEquals(stars, delivered.get("rating").getAsDouble(), 0.0);
        AppRunner.await(() -> {
            try {
                return OrderJobs.orderRow(list(screen, "f0"), "99000001").ratingSubmittedText.isShown();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, 20000);

        // The date filter, 1 to 15 December: only the orders placed in those days.
        AppRunner.tap(screen.binding.titleText);
        FilterByDateComponent filter = (FilterByDateComponent) awaitFragment(screen, "filter");
        pickDate(filter.binding.fromDateInput.getRoot(), 2026, 11, 1);
        pickDate(filter.binding.toDateInput.getRoot(), 2026, 11, 15);
        AppRunner.tap(filter.binding.btnApplyFilter);
        AppRunner.await(() -> {
            List<String> inRange = shownOrders(list(screen, "f0"));
            java.util.Collections.sort(inRange);
            return inRange.equals(List.of("99000002", "99000003"));
        }, 20000);

        // Picking an order opens its details screen with the order's number, as the details read it.
        AppRunner.await(() -> list(screen, "f0").getAdapter().getItemCount() > 0, 20000);
        AppRunner.tap(OrderJobs.orderRow(list(screen, "f0"), "99000002").viewOrderDetailsButton);
        Intent details = nextScreen();
        assertEquals("com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity", details.getComponent().getClassName());
        assertEquals("99000002", details.getStringExtra("orderID"));

        // A returned order picked (ReturnOrderFragment.onOrderSelected): the screen's coordinator opens the
        // delivered products page, which loads that order from the server. No screen of the first commit
        // shows ReturnOrderFragment (OrderVersion2Activity's tabs are all and cancelled orders), so the
        // test hands the coordinator the destination the fragment sends.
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

    /** A store with no blackout period on its config: the history still lists the customer's orders. */
    @Test
    public void theOrderListShowsWithoutABlackout() throws Exception {
        server.store().storeView("vi").add("blackoutConsent", new com.google.gson.JsonArray());
        List<String> expected = serverOrders();
        java.util.Collections.sort(expected);
        OrderVersion2Activity screen = OrderJobs.openOrders(OrderJobs.signInToHome());
        AppRunner.await(() -> {
            RecyclerView list = list(screen, "f0");
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= expected.size();
        }, 20000);
        List<String> shown = shownOrders(list(screen, "f0"));
        java.util.Collections.sort(shown);
        assertEquals(expected, shown);
    }

    /**
     * A blackout that ended on 1 December, and an order of 25 November that the server lists first:
     * each heading's rows are the orders on its side of the end (25 and 18 November, then 12 December).
     */
    @Test
    public void eachBlackoutHeadingListsItsOwnOrders() throws Exception {
        server.store().storeView("vi").getAsJsonArray("blackoutConsent").get(0).getAsJsonObject()
                .addProperty("endDate", "2026-12-01 00:00:00");
        JsonObject placed = new com.google.gson.Gson().fromJson("{\"order_number\":\"99000003\",\"status\":\"processing\","
                + "\"grand_total\":185000,\"delivery_date\":\"2026-11-27\",\"created_at\":\"2026-11-25 08:30:00\","
                + "\"delivery_rated\":0,\"products\":[{\"sku\":\"VN-SD-0001\",\"name\":\"Orange soda\",\"qty\":1,\"price\":185000}]}", JsonObject.class);
        placed.addProperty("customer_id", customer.get("id").getAsLong());
        server.store().array("orders").add(placed);
        OrderVersion2Activity screen = OrderJobs.openOrders(OrderJobs.signInToHome());
        RecyclerView list = OrderJobs.allOrders(screen, 5);
        assertEquals(List.of("99000003", "99000001", "99000002"), shownOrders(list));
    }

    /** The date filter over days in which the retailer placed no orders: the history shows none, not the ones it listed before. */
    @Test
    public void aDateRangeWithoutOrdersShowsNoOrders() throws Exception {
        OrderVersion2Activity screen = OrderJobs.openOrders(OrderJobs.signInToHome());
        RecyclerView list = OrderJobs.allOrders(screen, serverOrders().size());
        View empty = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.tv_empty_view);
        assertTrue(list.isShown());

        // 1 to 5 October 2026: the customer's orders were placed in November and December.
        AppRunner.tap(screen.binding.titleText);
        FilterByDateComponent filter = (FilterByDateComponent) awaitFragment(screen, "filter");
        pickDate(filter.binding.fromDateInput.getRoot(), 2026, 9, 1);
        pickDate(filter.binding.toDateInput.getRoot(), 2026, 9, 5);
        AppRunner.tap(filter.binding.btnApplyFilter);
        AppRunner.await(() -> empty.isShown() && !list.isShown(), 20000);
    }

    private static Fragment awaitFragment(OrderVersion2Activity screen, String tag) throws InterruptedException {
        AppRunner.await(() -> {
            screen.getSupportFragmentManager().executePendingTransactions();
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 20000);
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a date field of the filter sheet and picks [year]-[month]-[day] on the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        AppRunner.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.buttonsRead(picker));
        picker.updateDate(year, month, day);
        AppRunner.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }
}
