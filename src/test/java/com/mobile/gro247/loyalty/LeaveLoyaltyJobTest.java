package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment;
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import localserver.LocalServer;
import localserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The retailer of the seed's enrolled outlet, signed in through the login screens, opens the
 * loyalty home from the home's "Your rewards" banner, whose menu's sheet leads to the opt-out screen;
 * there the retailer reads the opt-out policy and leaves the rewards programme. Back on the open
 * wallet, the rewards offer no redeem any more, and the loyalty service refuses a redemption from an
 * outlet that has left, with its reason. Opening the opt-out screen again shows when the outlet last
 * left, and the shop refuses a second opt-out with its reason.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaveLoyaltyJobTest {
    private LocalServer server;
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

    private JsonObject loyalty() {
        return server.store().customerByMobile("0901234567").getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
    }

    /** Signs in and opens the loyalty home from the first home's "Your rewards" banner. */
    private ActivityController<VoucherPointsLoyaltyActivity> openLoyaltyHome() throws Exception {
        home = AppRunner.signInToHome();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "1".equals(preferences.getLoyaltyOptInStatus()), 20000);
        return Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, LoyaltyJobs.tapHomeBanner(home, "Your rewards")).setup();
    }

    /** From the loyalty home's menu, its sheet's opt-out: the opt-out screen (the loyalty home goes to the background), once its policy is shown. */
    private static OptOutActivity openOptOut(ActivityController<VoucherPointsLoyaltyActivity> walletScreen) throws Exception {
        VoucherPointsLoyaltyActivity wallet = walletScreen.get();
        AppRunner.tap(wallet.getBinding().headerLayout.menuLayout);
        DialogFragment[] menu = new DialogFragment[1];
        AppRunner.await(() -> (menu[0] = (DialogFragment) wallet.getSupportFragmentManager()
                .findFragmentByTag("LoyaltyBottomSheetDialogFragment")) != null && menu[0].getDialog() != null, 20000);
        AppRunner.tap(menu[0].getDialog().findViewById(R.id.yes_opt_out_button));
        Intent next = AppRunner.nextStarted();
        walletScreen.pause().stop();
        // The screen comes back from the background before the retailer opts out.
        OptOutActivity screen = Robolectric.buildActivity(OptOutActivity.class, next).setup()
                .pause().stop().restart().start().resume().get();
        TextView first = screen.findViewById(R.id.opt_out_point_tv1);
        AppRunner.await(() -> first.getText().length() > 0, 20000);
        assertEquals("Your points are no longer counted", first.getText().toString().trim());
        return screen;
    }

    /** The opt-out button tapped and confirmed on its sheet. */
    private static void confirmOptOut(OptOutActivity screen) throws InterruptedException {
        AppRunner.tap(screen.findViewById(R.id.opt_out_button));
        DialogFragment sheet = LoyaltyJobs.shown(screen, LoyaltyOptOutBottomSheetDialogFragment.class);
        AppRunner.tap(sheet.getDialog().findViewById(R.id.yes_opt_out_button));
    }

    /** The wallet's rewards rows, each with its redeem button's holder, once the service's rewards are listed. */
    private static RecyclerView rewards(VoucherPointsLoyaltyActivity wallet) throws InterruptedException {
        RecyclerView list = LoyaltyJobs.shown(wallet, Rewards.class).getView().findViewById(R.id.rv_rewards);
        AppRunner.await(() -> list.getAdapter() != null && list.getChildCount() > 0, 20000);
        return list;
    }

    private static int redeemButtonsShown(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btnAddTocart).isShown()) shown++;
        }
        return shown;
    }

    @Test
    public void enrolledRetailerLeavesLoyaltyAndRedeemsNoMore() throws Exception {
        ActivityController<VoucherPointsLoyaltyActivity> walletScreen = openLoyaltyHome();
        VoucherPointsLoyaltyActivity wallet = walletScreen.get();
        assertTrue("an enrolled outlet redeems", redeemButtonsShown(rewards(wallet)) > 0);
        OptOutActivity screen = openOptOut(walletScreen);
        assertEquals("the outlet never left", "", ((TextView) screen.findViewById(R.id.opt_out_point_tv3)).getText().toString());
        confirmOptOut(screen);
        AppRunner.await(screen::isFinishing, 20000);
        assertEquals("3", loyalty().get("opt_in").getAsString());
        assertNotNull(loyalty().get("lastOptOutDate"));
        assertEquals("3", new Preferences(RuntimeEnvironment.getApplication()).getLoyaltyOptInStatus());

        // Back on the wallet, which stayed open: no reward offers redeem any more.
        walletScreen.restart().start().resume();
        RecyclerView list = rewards(wallet);
        AppRunner.await(() -> redeemButtonsShown(list) == 0, 20000);
    }

    @Test
    public void theLoyaltyServiceRefusesARedemptionFromAnOutletThatHasLeft() throws Exception {
        VoucherPointsLoyaltyActivity wallet = openLoyaltyHome().get();
        AppRunner.tapFound(() -> LoyaltyJobs.row(rewards(wallet), R.id.voucher_amt, "50,000 VND shopping voucher").findViewById(R.id.btnAddTocart));
        RedeemVoucherBottomSheetFragment sheet = LoyaltyJobs.shown(wallet, RedeemVoucherBottomSheetFragment.class);
        // The outlet leaves the programme from another phone while the redeem sheet is open.
        loyalty().addProperty("opt_in", "3");
        AppRunner.tap(sheet.binding.btnRedeem);
        AppRunner.await(() -> "The outlet is not enrolled in the rewards programme, so it cannot redeem points."
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20000);
        assertTrue(sheet.isAdded());
        JsonObject account = server.store().customerByMobile("0901234567").getAsJsonObject("loyalty_account");
        assertEquals("no points spent", 1250, account.get("points").getAsInt());
        assertFalse("no voucher issued", account.has("issued_vouchers") && account.getAsJsonArray("issued_vouchers").size() > 0);
    }

    @Test
    public void anOutletThatHasLeftIsRefusedWithTheShopsReason() throws Exception {
        ActivityController<VoucherPointsLoyaltyActivity> walletScreen = openLoyaltyHome();
        VoucherPointsLoyaltyActivity wallet = walletScreen.get();
        OptOutActivity first = openOptOut(walletScreen);
        confirmOptOut(first);
        AppRunner.await(first::isFinishing, 20000);
        walletScreen.restart().start().resume();

        // Opened again, the policy's last line gives the time and day the outlet left.
        OptOutActivity screen = openOptOut(walletScreen);
        LocalDateTime left = LocalDateTime.parse(loyalty().get("localeOptOutDate").getAsString(), Store.TIMESTAMP);
        TextView last = screen.findViewById(R.id.opt_out_point_tv3);
        assertEquals("You left last at " + left.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)) + " of "
                + left.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", new Locale("vi"))), last.getText().toString().trim());

        confirmOptOut(screen);
        // The shop's reason shows (an earlier toast may come first).
        AppRunner.await(() -> "The customer is not enrolled in the rewards programme.".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertFalse(screen.isFinishing());
        assertEquals("3", loyalty().get("opt_in").getAsString());
    }
}
