package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.newux.view.loyalty.RedeemVoucherBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.ShoppingVoucherBottomSheetFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 31: the retailer redeems a loyalty reward with points. The reward's redeem sheet (as the
 * rewards list opens it for one of the server's rewards) has the loyalty service issue the voucher,
 * which takes its points off the outlet's balance, and the shop confirm it into the wallet; the
 * wallet tab then lists it, and its code is the one the loyalty service issued. A reward dearer than
 * the balance is refused and nothing changes. (The rewards page's host screen,
 * VoucherPointsLoyaltyActivity, is not in the build yet: the sheet and the wallet tab are hosted in
 * a plain activity, and injected from the app's graph as the host would have them.)
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherJobTest {
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        JsonObject customer = server.store().customerByMobile("0901234567");
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.setEntityId("501");
        preferences.saveStoreConfigData(new Gson().fromJson(server.store().storeView(null), StoreConfigItems.class));
        preferences.saveYourGroPoints(account().get("points").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject account() {
        return server.store().customerByMobile("0901234567").getAsJsonObject("loyalty_account");
    }

    private JsonObject reward(int id) {
        for (JsonElement e : server.store().array("loyaltyRewards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no reward " + id);
    }

    /** The redeem sheet for one of the server's rewards, with what the rewards list hands to it. */
    private RedeemVoucherBottomSheetFragment openSheet(FragmentActivity host, int rewardId) throws InterruptedException {
        JsonObject r = reward(rewardId);
        RedeemVoucherBottomSheetFragment sheet = RedeemVoucherBottomSheetFragment.newInstance(
                r.get("name").getAsString(), "Valid till 31 December 2027", r.get("intouchPoints").getAsString(),
                r.get("termAndConditionsUrl").getAsString(), r.get("id").getAsString(), r.get("group").getAsString(),
                r.get("description").getAsString());
        sheet.show(host.getSupportFragmentManager(), "RedeemVoucherBottomSheetFragment");
        AppRunner.await(() -> sheet.getView() != null, 10000);
        return sheet;
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void redeemingARewardSpendsThePointsAndPutsTheVoucherInTheWallet() throws Exception {
        FragmentActivity host = host();
        RedeemVoucherBottomSheetFragment sheet = openSheet(host, 902);
        assertEquals("100,000 VND shopping voucher", sheet.binding.voucherAmt.getText().toString());
        assertEquals("1000", sheet.binding.voucherPoints.getText().toString());

        // The terms fold open and shut.
        sheet.binding.termsAndConditions.performClick();
        assertEquals(View.VISIBLE, sheet.binding.termsAndConditionsDescription.getVisibility());
        sheet.binding.termsAndConditions.performClick();
        assertEquals(View.GONE, sheet.binding.termsAndConditionsDescription.getVisibility());

        sheet.binding.btnRedeem.performClick();
        AppRunner.await(() -> !sheet.isAdded(), 20000);

        assertEquals("the reward's 1000 points came off the balance", 250, account().get("points").getAsInt());
        JsonArray issued = account().getAsJsonArray("issued_vouchers");
        assertEquals(1, issued.size());
        JsonObject voucher = issued.get(0).getAsJsonObject();
        assertEquals(902, voucher.get("reward_id").getAsInt());
        assertTrue("the shop confirmed it into the wallet", voucher.get("confirmed").getAsBoolean());

        // The wallet tab lists the voucher from the shop's wallet.
        Wallet wallet = new Wallet();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
        RecyclerView available = wallet.getView().findViewById(R.id.rv_available);
        AppRunner.await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() == 1, 20000);
        available.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        available.layout(0, 0, 1080, 1920);
        View row = available.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("100,000 VND shopping voucher", ((TextView) row.findViewById(R.id.tv_voucher_amount)).getText().toString());
        assertEquals("1000", ((TextView) row.findViewById(R.id.tv_gro_points)).getText().toString());

        // Its code view shows the code the loyalty service issued.
        row.findViewById(R.id.tv_view_code).performClick();
        ShadowLooper.idleMainLooper();
        ShoppingVoucherBottomSheetFragment[] codeSheet = new ShoppingVoucherBottomSheetFragment[1];
        AppRunner.await(() -> {
            for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShoppingVoucherBottomSheetFragment && f.getView() != null) codeSheet[0] = (ShoppingVoucherBottomSheetFragment) f;
            }
            return codeSheet[0] != null;
        }, 10000);
        assertEquals(voucher.get("code").getAsString(),
                ((TextView) codeSheet[0].getView().findViewById(R.id.loyal_code)).getText().toString());
    }

    @Test
    public void aRewardDearerThanTheBalanceIsRefused() throws Exception {
        FragmentActivity host = host();
        RedeemVoucherBottomSheetFragment sheet = openSheet(host, 903);
        sheet.binding.btnRedeem.performClick();
        // The loyalty service's refusal hides the progress again and leaves the sheet open.
        Thread.sleep(1500);
        AppRunner.await(() -> sheet.binding.progressLayout.container.getVisibility() != View.VISIBLE, 20000);
        assertTrue(sheet.isAdded());
        assertEquals(1250, account().get("points").getAsInt());
        assertFalse(account().has("issued_vouchers") && account().getAsJsonArray("issued_vouchers").size() > 0);
        assertFalse(server.store().customerByMobile("0901234567").has("loyalty_coupons"));
        assertNotNull(sheet.getView());
    }
}
