package com.mobile.gro247.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuickLinksBinding;
import app.binding.TrackPackageRecyclerviewItemBinding;

import com.google.android.gms.location.LocationCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.gms.location.LocationResult;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.newux.view.delivery_payment.VIDeliveryPaymentActivityNewUx;
import com.mobile.gro247.newux.view.revieworder.ReviewOrderActivityNewUxVI;
import com.mobile.gro247.newux.viewmodel.review_order.ReviewOrderViewModelNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;
import com.mobile.gro247.view.order.OrderVersion2Activity;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

/**
 * The steps of the order jobs as a user takes them, each control tapped with AppRunner.tap. The
 * order and cart tests run under @GraphicsMode(NATIVE), which measures text as a phone does (the
 * legacy mode gives a text one pixel per character), so tap's 16 dp check sees a finger's sizes.
 */
public final class OrderJobs {
    /** Inside the seeded Ho Chi Minh City area. */
    private static final double[] SHOP = {10.7800, 106.6950};

    private OrderJobs() {}

    /**
     * The app started from its launcher, which keeps the store's config and routes a new phone on
     * (the screens it opens are passed over); then the seeded retailer signs in on the login screens.
     */
    public static Intent signInWithPassword() throws InterruptedException {
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup().get();
        AppRunner.await(() -> preferences.getStoreConfigData() != null && launcher.isFinishing(), 20000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the launcher's route
        }
        return AppRunner.signInWithPassword();
    }

    /** The same, then the home screen the login opens, once it holds the retailer's cart. */
    public static VNDashboardActivityNewUx signInToHome() throws InterruptedException {
        VNDashboardActivityNewUx home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, signInWithPassword()).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty(), 20000);
        return home;
    }

    /** The next screen of [type] the app starts (screens and other intents started before it are passed over). */
    public static Intent nextScreen(Class<?> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, 20000);
        return next[0];
    }

    /** The row of [list] (a swipe brings it into view) whose view [matches]. */
    public static View row(RecyclerView list, Predicate<View> matches) throws InterruptedException {
        View[] found = new View[1];
        AppRunner.await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && matches.test(holder.itemView)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, 20000);
        return found[0];
    }

    /** Taps [spinner] and, in the list it drops down, the row at [position]. */
    public static void pick(android.widget.Spinner spinner, int position) throws Exception {
        AppRunner.tap(spinner);
        // The drop-down the spinner shows (its own class's popup: the platform's or AppCompat's).
        Field popup = spinner.getClass() == android.widget.Spinner.class ? android.widget.Spinner.class.getDeclaredField("mPopup")
                : androidx.appcompat.widget.AppCompatSpinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        Object shown = popup.get(spinner);
        android.widget.ListView[] list = new android.widget.ListView[1];
        AppRunner.await(() -> {
            try {
                list[0] = (android.widget.ListView) shown.getClass().getMethod("getListView").invoke(shown);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return list[0] != null && list[0].isShown() && list[0].getChildCount() > position;
        }, 20000);
        AppRunner.tap(list[0].getChildAt(position - list[0].getFirstVisiblePosition()));
        // A list reacts once its pressed state has shown (AbsListView posts the click after it).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 10));
    }

    /** Home's cart icon opens the cart screen. */
    public static ActivityController<CartViewActivityNEWUX> openCartScreen(VNDashboardActivityNewUx home) throws InterruptedException {
        AppRunner.tap(home.baseBinding.homeCart);
        return Robolectric.buildActivity(CartViewActivityNEWUX.class, nextScreen(CartViewActivityNEWUX.class)).setup();
    }

    /** The cart fragment of a cart screen. */
    public static BaseCartViewFragmentNEWUXVI cart(CartViewActivityNEWUX screen) {
        return (BaseCartViewFragmentNEWUXVI) screen.getSupportFragmentManager().findFragmentById(R.id.cartframeLayout);
    }

    /** Home's cart icon opens the cart screen; its cart fragment. */
    public static BaseCartViewFragmentNEWUXVI openCart(VNDashboardActivityNewUx home) throws InterruptedException {
        return cart(openCartScreen(home).get());
    }

    /**
     * The cart's checkout button, once the cart has loaded its credit limit and overdue balance:
     * the delivery-payment screen it opens (CartViewCoordinator's SELECT_ADDRESS).
     */
    public static VIDeliveryPaymentActivityNewUx checkout(BaseCartViewFragmentNEWUXVI cart) throws InterruptedException {
        AppRunner.await(() -> cart.getCartDetailsResponse() != null && cart.getCreditLimitResponse() != null
                && cart.getOverDueBalance() != null, 20000);
        AppRunner.tap(cart.getBinding().cartActionButton);
        delivery = Robolectric.buildActivity(VIDeliveryPaymentActivityNewUx.class, nextScreen(VIDeliveryPaymentActivityNewUx.class)).setup();
        return delivery.get();
    }

    /**
     * The delivery-payment screen last opened, which stops once the review screen covers it, as
     * Android stops a covered screen (its session receiver is unregistered in onStop). Robolectric
     * leaves it started, and LocalBroadcastManager, one per process, would keep its receiver into
     * later tests.
     */
    private static ActivityController<VIDeliveryPaymentActivityNewUx> delivery;

    /** The delivery-payment screen's review button, once it offers the cart's payment method: the review screen. */
    public static ReviewOrderActivityNewUxVI review(VIDeliveryPaymentActivityNewUx delivery) throws InterruptedException {
        AppRunner.await(() -> delivery.getSelectedPaymentMethod() != null
                && "cashondelivery".equals(delivery.getSelectedPaymentMethod().getCode()), 20000);
        AppRunner.tap(delivery.binding.reviewOrderBtn);
        ReviewOrderActivityNewUxVI review = Robolectric.buildActivity(ReviewOrderActivityNewUxVI.class,
                nextScreen(ReviewOrderActivityNewUxVI.class)).setup().get();
        if (OrderJobs.delivery != null && OrderJobs.delivery.get() == delivery) {
            OrderJobs.delivery.pause().stop();
        }
        return review;
    }

    /**
     * "Place order" at the shop's position. The platform's fused location provider does not run
     * here: the test hands its fix to the review view model's location callback, as the provider does.
     */
    public static void placeOrder(ReviewOrderActivityNewUxVI review) throws Exception {
        // A device has an Android id, which the order's device details carry; the host has none until set.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppRunner.await(() -> review.getBinding().placeOrderBtn.isEnabled(), 20000);
        AppRunner.tap(review.getBinding().placeOrderBtn);
        Location fix = new Location("fused");
        fix.setLatitude(SHOP[0]);
        fix.setLongitude(SHOP[1]);
        Field callback = ReviewOrderViewModelNewUx.class.getDeclaredField("mLocationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(review.getViewModel())).onLocationResult(LocationResult.create(List.of(fix)));
    }

    /** The signed-in retailer's cart on the server (the one home keeps), holding [quantity] cases of the orange soda. */
    public static JsonObject cartWithSoda(LocalServer server, int quantity) {
        JsonObject cart = server.store().find("carts", "id", new Preferences(RuntimeEnvironment.getApplication()).getCartId());
        JsonArray items = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("id", "7701");
        line.addProperty("sku", "VN-SD-0001");
        line.addProperty("quantity", (double) quantity);
        items.add(line);
        cart.add("items", items);
        return cart;
    }

    /** Home's "Orders" quick link (home offers it to a customer who has ordered): the order history. */
    public static OrderVersion2Activity openOrders(VNDashboardActivityNewUx home) throws InterruptedException {
        String orders = home.getString(R.string.quick_links_orders);
        View tile = row(home.binding.quickLinksList, v -> QuickLinksBinding.bind(v).label.getText().toString().equals(orders));
        AppRunner.tap(tile);
        return Robolectric.buildActivity(OrderVersion2Activity.class, nextScreen(OrderVersion2Activity.class)).setup().get();
    }

    /** The history's list of all orders, once it shows [count] rows or more. */
    public static RecyclerView allOrders(OrderVersion2Activity history, int count) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        AppRunner.await(() -> {
            androidx.fragment.app.Fragment f = history.getSupportFragmentManager().findFragmentByTag("f0");
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.track_package_rv);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= count;
        }, 20000);
        return list[0];
    }

    /** The history row of order [number]. */
    public static TrackPackageRecyclerviewItemBinding orderRow(RecyclerView list, String number) throws InterruptedException {
        return TrackPackageRecyclerviewItemBinding.bind(row(list, v -> list.getChildViewHolder(v).getItemViewType() == 1
                && TrackPackageRecyclerviewItemBinding.bind(v).orderNumberText.getText().toString().replace("#", "").trim().equals(number)));
    }

    /** From home, through the order history, the "view details" of order [number]: its details screen. */
    public static VIOrderDetailsActivity openDetails(VNDashboardActivityNewUx home, String number) throws InterruptedException {
        OrderVersion2Activity history = openOrders(home);
        AppRunner.tap(orderRow(allOrders(history, 1), number).viewOrderDetailsButton);
        return Robolectric.buildActivity(VIOrderDetailsActivity.class, nextScreen(VIOrderDetailsActivity.class)).setup().get();
    }
}
