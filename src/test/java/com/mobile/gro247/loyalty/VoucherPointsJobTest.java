package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
import com.mobile.gro247.newux.view.loyalty.statement.Statement;
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards;
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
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

/**
 * The retailer's loyalty wallet. The voucher points screen, opened from the "Your rewards" banner
 * of the first home after sign-in (the seed's outlet is enrolled), shows the points and tier the loyalty service holds for the outlet (its rewards tab warns
 * of points lapsing within the store's alert days, shows the loyalty banners and the month's targets
 * banner, whose button opens the outlet's target groups from the server; their close leads back), and its statement tab
 * lists what the outlet earned and redeemed in the last three months (the service's ledger: older
 * entries stay out), with its lifetime points and the points used, each under its label; its From opens a picker whose
 * OK and Cancel read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoucherPointsJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        // The seed's enrolled outlet; the home the sign-in opens keeps its loyalty status.
        home = AppRunner.signInToHome();
        Preferences p = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "1".equals(p.getLoyaltyOptInStatus()), 20000);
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

    private static JsonObject entry(String type, String number, int points, int daysAgo) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("id", "T" + number);
        t.addProperty("transaction_number", number);
        t.addProperty("points", points);
        if ("REDEMPTION".equals(type)) t.addProperty("reward_id", 901);
        t.addProperty("date", LocalDateTime.now().minusDays(daysAgo).withNano(0)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return t;
    }

    @Test
    public void showsTheServersPointsTierAndStatement() throws Exception {
        JsonArray ledger = new JsonArray();
        ledger.add(entry("EARN", "100000231", 300, 2));
        ledger.add(entry("REDEMPTION", "R7001", 500, 1));
        ledger.add(entry("EARN", "100000100", 120, 200));
        account().add("transactions", ledger);
        // The first points lapse in ten days, inside the store's 30-day alert window.
        account().getAsJsonArray("expiry_schedule").get(0).getAsJsonObject()
                .addProperty("expiry_date", java.time.LocalDate.now().plusDays(10) + "T00:00:00");

        // The first home after sign-in shows the loyalty banner for the status just loaded; it opens the loyalty home.
        Intent intent = LoyaltyJobs.tapHomeBanner(home, "Your rewards");
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), intent.getComponent().getClassName());
        VoucherPointsLoyaltyActivity screen = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, intent).setup().get();
        TextView points = screen.getBinding().headerLayout.gropointsValue;
        AppRunner.await(() -> points.getText().toString().startsWith("1250 "), 20000);
        assertEquals("Silver", screen.getBinding().headerLayout.tvGroDefaultLevel.getText().toString());
        assertEquals("an enrolled outlet is not asked to join", View.GONE, screen.getBinding().detailBinding.rootView.getVisibility());
        // The rewards tab warns of them.
        Rewards[] rewards = {LoyaltyJobs.shown(screen, Rewards.class)};
        AppRunner.await(() -> rewards[0].binding.expiryAlertLayout.getVisibility() == View.VISIBLE, 20000);
        assertTrue(rewards[0].binding.expiryAlertText.getText().toString().startsWith("Rewards expiring soon"));
        // Its carousel shows the server's loyalty banner (the home's banners are not asked).
        AppRunner.await(() -> rewards[0].binding.vpImageStepper.getAdapter() != null
                && rewards[0].binding.vpImageStepper.getAdapter().getItemCount() == 1, 20000);
        // Its targets banner shows the month's slabs; its button opens the outlet's target groups from the server.
        AppRunner.await(() -> rewards[0].binding.bannerLayout.getVisibility() == View.VISIBLE, 20000);
        assertEquals("400", rewards[0].binding.pointsText3.getText().toString());
        AppRunner.tap(rewards[0].binding.orderPlacedButton);
        Intent slabs = AppRunner.nextStarted();
        assertEquals(LoyaltyTargetGroupsSlabActivity.class.getName(), slabs.getComponent().getClassName());
        LoyaltyTargetGroupsSlabActivity targets = Robolectric.buildActivity(LoyaltyTargetGroupsSlabActivity.class, slabs).setup().get();
        // The top slab's target, as the loyalty service holds it for the outlet.
        double top = account().getAsJsonArray("target_groups").get(1).getAsJsonObject().getAsJsonArray("targets")
                .get(3).getAsJsonObject().get("targetValue").getAsDouble();
        String shown = MarketConstants.Companion.formatPriceWithSymbol(top);
        AppRunner.await(() -> targets.binding.subtitleTier4Part2.getText().toString().contains(shown), 20000);
        // Its close leaves it for the loyalty home under it (no second one).
        AppRunner.tap(targets.binding.closeIcon);
        assertTrue(targets.isFinishing());
        AppRunner.settle();
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The statement tab, as the retailer taps it.
        AppRunner.tap(screen.getBinding().footerBinding.tabLayout.getTabAt(2).view);
        Statement[] statement = {LoyaltyJobs.shown(screen, Statement.class)};
        AppRunner.await(() -> statement[0].isResumed() && screen.getBinding().footerBinding.viewPager.getCurrentItem() == 2, 20000);
        RecyclerView list = statement[0].getView().findViewById(R.id.statement_list);
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null, 20000);

        // Newest first: the voucher bought with points, then the order that earned them.
        View redeemed = list.findViewHolderForAdapterPosition(0).itemView;
        View earned = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Coupon redemption", ((TextView) redeemed.findViewById(R.id.statement_title)).getText().toString());
        assertEquals("Order 100000231 placed", ((TextView) earned.findViewById(R.id.statement_title)).getText().toString());
        assertTrue(((TextView) earned.findViewById(R.id.statement_points)).getText().toString().contains("300"));
        assertTrue(((TextView) redeemed.findViewById(R.id.statement_points)).getText().toString().contains("500"));

        TextView lifetime = statement[0].getView().findViewById(R.id.lifetime_earned_value);
        TextView used = statement[0].getView().findViewById(R.id.lifetime_burnt_value);
        assertEquals("3400", lifetime.getText().toString());
        assertEquals("500", used.getText().toString());
        // Each figure under its label.
        List<String> texts = AppRunner.texts(screen);
        assertEquals("3400", texts.get(texts.indexOf("Lifetime points earned") + 1));
        assertEquals("500", texts.get(texts.indexOf("Points used") + 1));
        assertTrue(texts.toString(), texts.get(texts.indexOf("From") + 1).matches("\\d{1,2} .+ \\d{4}"));
        assertTrue(texts.toString(), texts.get(texts.indexOf("To") + 1).matches("\\d{1,2} .+ \\d{4}"));
        // The wallet's own header, none of the checkout's.
        assertTrue(texts.toString(), Collections.disjoint(texts, List.of("Order info", "Confirm order", "Back")));
        // From opens a picker whose OK and Cancel read on it; OK closes it.
        AppRunner.tap(statement[0].getView().findViewById(R.id.month_calender_from));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.buttonsRead(picker));
        AppRunner.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertFalse(picker.isShowing());
    }

    /** An outlet whose points have no expiry batches: its wallet opens on the rewards tab, with no expiry warning. */
    @Test
    public void opensTheWalletWithNoExpiryBatches() throws Exception {
        account().add("expiry_schedule", new JsonArray());
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        VoucherPointsLoyaltyActivity screen = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, LoyaltyJobs.tapHomeBanner(home, "Your rewards")).setup().get();
        TextView points = screen.getBinding().headerLayout.gropointsValue;
        AppRunner.await(() -> points.getText().toString().startsWith("1250 "), 20000);
        Rewards rewards = LoyaltyJobs.shown(screen, Rewards.class);
        AppRunner.await(() -> rewards.binding.vpImageStepper.getAdapter() != null, 20000);
        AppRunner.settle();
        assertNull(String.valueOf(crash[0]), crash[0]);
        assertEquals(View.GONE, rewards.binding.expiryAlertLayout.getVisibility());
    }
}
