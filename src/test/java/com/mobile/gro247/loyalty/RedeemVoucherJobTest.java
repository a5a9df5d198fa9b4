package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.ShoppingVoucherBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.VoucherAddToWalletBottomFragment;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards;
import com.mobile.gro247.newux.view.loyalty.wallet.Wallet;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The retailer, signed in through the login screens, redeems a loyalty reward with points.
 * On the voucher points screen (opened from the home's "Your rewards" banner) the rewards tab lists the rewards the outlet's points buy, from
 * the loyalty service; redeeming one there has the service issue the voucher, which takes its
 * points off the outlet's balance, and the shop confirm it into the wallet; the wallet tab then
 * lists it, and its code is the one the loyalty service issued, which the voucher's wallet sheet
 * shows at once (its "go to wallet" opens the wallet page; back from there, the loyalty home shows the points left). A reward that the balance no longer
 * covers (the points were spent since the list came) is refused with the service's reason and nothing
 * changes. A second redemption on the same screen gets its own wallet sheet, which leads to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemVoucherJobTest {
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;
    private ActivityController<VoucherPointsLoyaltyActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        // The seed's enrolled outlet, signed in through the login screens, on the home the sign-in opens.
        home = AppRunner.signInToHome();
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "1".equals(preferences.getLoyaltyOptInStatus()), 20000);
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    private JsonObject account() {
        return server.store().customerByMobile("0901234567").getAsJsonObject("loyalty_account");
    }

    /** Taps the screen's tab [index] as the retailer does, until its page is the one resumed. */
    private static <T extends Fragment> T showTab(VoucherPointsLoyaltyActivity screen, int index, Class<T> type)
            throws InterruptedException {
        AppRunner.tap(screen.getBinding().footerBinding.tabLayout.getTabAt(index).view);
        T page = LoyaltyJobs.shown(screen, type);
        AppRunner.await(() -> screen.getBinding().footerBinding.viewPager.getCurrentItem() == index && page.isResumed(), 20000);
        return page;
    }

    /** The voucher points screen that the home's "Your rewards" banner opens, on its rewards tab, once the service's rewards are listed. */
    private VoucherPointsLoyaltyActivity openRewards(RecyclerView[] rewards) throws InterruptedException {
        Intent intent = LoyaltyJobs.tapHomeBanner(home, "Your rewards");
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, intent).setup();
        VoucherPointsLoyaltyActivity screen = controller.get();
        Rewards tab = LoyaltyJobs.shown(screen, Rewards.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_rewards);
        AppRunner.await(() -> account().get("points").getAsString().equals(preferences.getYourGroPoints())
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
        rewards[0] = list;
        return screen;
    }

    /** Taps redeem on the row of the reward named [name] and waits for its redeem sheet. */
    private RedeemVoucherBottomSheetFragment redeem(VoucherPointsLoyaltyActivity screen, RecyclerView list, String name)
            throws InterruptedException {
        AppRunner.tapFound(() -> LoyaltyJobs.row(list, R.id.voucher_amt, name).findViewById(R.id.btnAddTocart));
        return LoyaltyJobs.shown(screen, RedeemVoucherBottomSheetFragment.class);
    }

    @Test
    public void redeemingARewardSpendsThePointsAndPutsTheVoucherInTheWallet() throws Exception {
        RecyclerView[] rewards = new RecyclerView[1];
        VoucherPointsLoyaltyActivity screen = openRewards(rewards);
        // Only the rewards the balance (1250) covers are offered, once the screen has the balance.
        AppRunner.await(() -> rewards[0].getAdapter().getItemCount() == 2, 20000);
        RedeemVoucherBottomSheetFragment sheet = redeem(screen, rewards[0], "100,000 VND shopping voucher");
        assertEquals("100,000 VND shopping voucher", sheet.binding.voucherAmt.getText().toString());
        assertEquals("1000", sheet.binding.voucherPoints.getText().toString());

        // The terms fold open and shut.
        AppRunner.tap(sheet.binding.termsAndConditions);
        assertEquals(View.VISIBLE, sheet.binding.termsAndConditionsDescription.getVisibility());
        AppRunner.tap(sheet.binding.termsAndConditions);
        assertEquals(View.GONE, sheet.binding.termsAndConditionsDescription.getVisibility());

        AppRunner.tap(sheet.binding.btnRedeem);
        AppRunner.await(() -> !sheet.isAdded(), 20000);
        // The voucher's wallet sheet shows the code issued, and leads to the wallet.
        VoucherAddToWalletBottomFragment added = LoyaltyJobs.shown(screen, VoucherAddToWalletBottomFragment.class);

        assertEquals("the reward's 1000 points came off the balance", 250, account().get("points").getAsInt());
        JsonArray issued = account().getAsJsonArray("issued_vouchers");
        assertEquals(1, issued.size());
        JsonObject voucher = issued.get(0).getAsJsonObject();
        assertEquals(902, voucher.get("reward_id").getAsInt());
        assertTrue("the shop confirmed it into the wallet", voucher.get("confirmed").getAsBoolean());
        assertEquals(voucher.get("code").getAsString(), ((TextView) added.getView().findViewById(R.id.loyal_code)).getText().toString());
        AppRunner.tap(added.getView().findViewById(R.id.goToWallet));
        Intent walletPage = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), walletPage.getComponent().getClassName());
        // It opens on the wallet tab; back from it, the loyalty home shows the points left.
        controller.pause().stop();
        ActivityController<VoucherPointsLoyaltyActivity> walletScreen = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, walletPage).setup();
        assertEquals(1, walletScreen.get().getBinding().footerBinding.viewPager.getCurrentItem());
        walletScreen.pause().stop().destroy();
        controller.restart().start().resume();
        AppRunner.await(() -> screen.getBinding().headerLayout.gropointsValue.getText().toString().startsWith("250 "), 20000);

        // A second redemption on the same screen (the outlet has earned points since): its new sheet
        // has the voucher issued and confirmed into the wallet too.
        account().addProperty("points", 750);
        RedeemVoucherBottomSheetFragment second = redeem(screen, rewards[0], "50,000 VND shopping voucher");
        AppRunner.tap(second.binding.btnRedeem);
        AppRunner.await(() -> !second.isAdded(), 20000);
        assertEquals(250, account().get("points").getAsInt());
        assertEquals(2, issued.size());
        assertTrue(issued.get(1).getAsJsonObject().get("confirmed").getAsBoolean());
        // Its wallet sheet shows the second code and leads to the wallet too.
        VoucherAddToWalletBottomFragment[] addedAgain = new VoucherAddToWalletBottomFragment[1];
        AppRunner.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof VoucherAddToWalletBottomFragment && f != added && f.getView() != null) addedAgain[0] = (VoucherAddToWalletBottomFragment) f;
            }
            return addedAgain[0] != null;
        }, 20000);
        assertEquals(issued.get(1).getAsJsonObject().get("code").getAsString(),
                ((TextView) addedAgain[0].getView().findViewById(R.id.loyal_code)).getText().toString());
        AppRunner.tap(addedAgain[0].getView().findViewById(R.id.goToWallet));
        Intent walletAgain = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), walletAgain.getComponent().getClassName());

        // The wallet tab lists the voucher from the shop's wallet.
        Wallet wallet = showTab(screen, 1, Wallet.class);
        RecyclerView available = wallet.getView().findViewById(R.id.rv_available);
        AppRunner.await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() == 2
                && available.findViewHolderForAdapterPosition(0) != null, 20000);
        View row = available.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100,000 VND shopping voucher", ((TextView) row.findViewById(R.id.tv_voucher_amount)).getText().toString());
        assertEquals("1000", ((TextView) row.findViewById(R.id.tv_gro_points)).getText().toString());

        // Its code view shows the code the loyalty service issued.
        AppRunner.tap(row.findViewById(R.id.tv_view_code));
        ShoppingVoucherBottomSheetFragment codeSheet = LoyaltyJobs.shown(screen, ShoppingVoucherBottomSheetFragment.class);
        assertEquals(voucher.get("code").getAsString(),
                ((TextView) codeSheet.getView().findViewById(R.id.loyal_code)).getText().toString());
    }

    @Test
    public void aRewardTheBalanceNoLongerCoversIsRefused() throws Exception {
        RecyclerView[] rewards = new RecyclerView[1];
        VoucherPointsLoyaltyActivity screen = openRewards(rewards);
        // Points spent elsewhere since the list came: 800 left, the 1000-point reward is too dear.
        account().addProperty("points", 800);
        RedeemVoucherBottomSheetFragment sheet = redeem(screen, rewards[0], "100,000 VND shopping voucher");
        AppRunner.tap(sheet.binding.btnRedeem);
        // The loyalty service's refusal hides the progress again and leaves the sheet open.
        Thread.sleep(1500);
        AppRunner.await(() -> sheet.binding.progressLayout.container.getVisibility() != View.VISIBLE, 20000);
        assertTrue(sheet.isAdded());
        // The retailer is told the loyalty service's reason.
        assertEquals("Insufficient points: 800 available, 1000 needed.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(800, account().get("points").getAsInt());
        assertFalse(account().has("issued_vouchers") && account().getAsJsonArray("issued_vouchers").size() > 0);
        assertFalse(server.store().customerByMobile("0901234567").has("loyalty_coupons"));
        assertNotNull(sheet.getView());
    }
}
