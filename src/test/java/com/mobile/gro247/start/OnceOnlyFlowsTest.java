/*
 * Opens a fixed set of screens for a retailer signed in against the local server and checks that
 * none collects a once-only flow twice. Each screen goes through open, which creates it, lets it
 * settle, sends it to the background and brings it back. Sheets, dialogs, registration steps and
 * agent tabs are then shown again on screens already open. An uncaught-exception handler on the
 * test thread gathers every IllegalStateException into failures, and the single assertion at the
 * end requires that list to be empty. The finally block removes the handler and stops the server
 * on every path.
 */
package com.mobile.gro247.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.utility.model.ProductUIModel;
import com.mobile.gro247.newux.view.DashboardActivityNewUx;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX;
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx;
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx;
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx;
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx;
import com.mobile.gro247.view.deliverycart.ModifyProductActivity;
import com.mobile.gro247.view.deliverycart.PKOrderDetailsActivity;
import com.mobile.gro247.view.deliverycart.SelectModifyActivity;
import com.mobile.gro247.view.deliverycart.TROrderDetailsActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent;
import com.mobile.gro247.view.order.OrderVersion2Activity;
import com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens that collect once-only flows (EventFlow: a second collect throws IllegalStateException)
 * open, come back from the background and reopen their sheets and tabs, for a signed-in retailer,
 * without a second collector failing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class OnceOnlyFlowsTest {
    /**
     * The handler adds to this list and the final assertion reads it; a copy-on-write list lets
     * both do so without locking.
     */
    private final List<Throwable> failures = new CopyOnWriteArrayList<>();

    @Test
    public void noScreenCollectsAOnceOnlyFlowTwice() throws Exception {
        LocalServer server = AppRunner.startServer(0);
        // Only IllegalStateException is recorded, because that is what a second collect of a
        // once-only flow throws. Other throwables that reach this handler are not recorded.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            if (e instanceof IllegalStateException) failures.add(e);
        });
        try {
            AppRunner.signInWithPassword();
            for (Class<? extends Activity> type : List.of(VNDashboardActivityNewUx.class, DashboardActivityNewUx.class,
                    OptOutActivity.class, UnboxSmartListPageActivity.class, OrderVersion2Activity.class, SelectModifyActivity.class,
                    ModifyProductActivity.class, PKOrderDetailsActivity.class, TROrderDetailsActivity.class)) {
                // Each screen gets the extras its callers put in, the same intents
                // ManifestActivitiesTest builds, so screens such as the order details find their
                // order number.
                open(type, ManifestActivitiesTest.intentLikeCallers(server, type.getName()));
            }
            // The product card of a product out of stock, as a product list opens it.
            JsonObject gone = server.store().find("products", "sku", "VN-LD-0001");
            // The stored product's stock is set to zero before its card opens, so the card loads
            // the out-of-stock product from the server.
            gone.addProperty("stock", 0);
            Bundle product = new Bundle();
            product.putSerializable("homescreenevent", HomeScreenEvent.RECOMMENDED);
            product.putParcelable("product_details_bundle", new ProductUIModel("VN-LD-0001", gone.get("name").getAsString(),
                    gone.get("id").getAsString(), 1.0, 1.0, "0", "", "0", "", "", 0.0, ""));
            open(VNProductCardActivityNEWUX.class, AppRunner.intentFor(VNProductCardActivityNEWUX.class.getName()).putExtras(product));

            // Sheets opened twice: a reward's redeem sheet, the registration's finish-later sheet; then the
            // registration's address, social media and success steps in turn.
            VoucherPointsLoyaltyActivity loyalty = open(VoucherPointsLoyaltyActivity.class,
                    AppRunner.intentFor(VoucherPointsLoyaltyActivity.class.getName()));
            // The sheet is shown and dismissed twice, so its collectors start a second time on the
            // same activity.
            for (int i = 0; i < 2; i++) {
                RedeemVoucherBottomSheetFragment sheet = RedeemVoucherBottomSheetFragment.newInstance("50,000 VND shopping voucher",
                        "31/12/2027", "500", "", "901", "unilevervouchers", "");
                sheet.show(loyalty.getSupportFragmentManager(), "redeem");
                settle();
                sheet.dismiss();
                settle();
            }
            MobileRegistrationActivityNewUx registration = open(MobileRegistrationActivityNewUx.class,
                    AppRunner.intentFor(MobileRegistrationActivityNewUx.class.getName()));
            registration.showExitDialog();
            settle();
            // This second exit dialog is not settled; the next replaceFragment follows it at once.
            registration.showExitDialog();
            registration.replaceFragment(new AddressRegistrationFragmentNewUx());
            settle();
            registration.replaceFragment(new SocialMediaRegistrationFragmentNewUx());
            settle();
            registration.replaceFragment(new RegistrationSuccessfulFragmentNewUx());
            settle();

            // The agent landing page's tabs, each made anew on its tap.
            AgentLandingPageActivity agent = open(AgentLandingPageActivity.class, AppRunner.intentFor(AgentLandingPageActivity.class.getName()));
            // Two rounds of taps make each tab's fragment twice.
            for (int i = 0; i < 2; i++) {
                AppRunner.tap(agent.findViewById(R.id.tvSchedule));
                settle();
                AppRunner.tap(agent.findViewById(R.id.tvPerformance));
                settle();
            }
            assertTrue("a once-only flow collected twice: " + failures, failures.isEmpty());
        } finally {
            // Clearing the handler keeps later tests on this thread from recording into a finished
            // test's list.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            server.stop();
        }
    }

    /** Opens the screen, lets it talk to the server, then sends it to the background and back. */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        // The pause, stop, restart, start, resume cycle runs onStart and onResume again, where a
        // screen that collects there would collect a second time.
        screen.pause().stop().restart().start().resume();
        settle();
        return screen.get();
    }

    /**
     * Idles the main looper about every 50 ms for 1500 ms of wall time, at most 30 rounds. Server
     * answers that arrive on other threads and post to the looper therefore get run. Sleeping
     * between rounds gives those threads time to post.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
