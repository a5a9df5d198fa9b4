package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelActivity;
import com.mobile.gro247.newux.view.loyalty.LoyaltyRewardLevelBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.wallet.adapter.LoyaltyTargetGroupsSlabActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * The loyalty screens show the points balance and tier that the loyalty service holds for
 * the signed-in outlet (the tier screen, opened as the rewards page opens it, asks customer/get).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoyaltyPointsJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject account() {
        return server.store().customerByMobile("0901234567").getAsJsonObject("loyalty_account");
    }

    /** The tier screen as the rewards page opens it: the points and slab it last saw in the bundle. */
    private LoyaltyRewardLevelActivity open(String shownPoints) {
        Bundle b = new Bundle();
        b.putString("gro_points", shownPoints);
        b.putString("current_slab", "bronze");
        Intent i = LoyaltyRewardLevelActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), b);
        return Robolectric.buildActivity(LoyaltyRewardLevelActivity.class, i).setup().get();
    }

    @Test
    public void showsThePointsAndTierTheServerHolds() throws Exception {
        AppRunner.signInWithPassword();
        LoyaltyRewardLevelActivity screen = open("0");
        TextView points = screen.getBinding().headerLayout.gropointsValue;
        TextView tier = screen.getBinding().headerLayout.tvGroDefaultLevel;
        AppRunner.await(() -> points.getText().toString().startsWith("1250 "), 20000);
        assertTrue(tier.getText().toString(), tier.getText().toString().equalsIgnoreCase("Silver"));
        // The nearest of the server's expiry batches is the one announced (in the app's Vietnamese date form).
        TextView validity = screen.getBinding().headerLayout.validityText;
        assertEquals("200 of your 1250 points expire on 30 th\u00e1ng 6 2027", validity.getText().toString());

        // The balance changes on the server (an order earned points): the screen shows the new one.
        account().addProperty("points", 1480);
        account().addProperty("slab", "Gold");
        screen = open("1250");
        TextView points2 = screen.getBinding().headerLayout.gropointsValue;
        TextView tier2 = screen.getBinding().headerLayout.tvGroDefaultLevel;
        AppRunner.await(() -> points2.getText().toString().startsWith("1480 "), 20000);
        assertTrue(tier2.getText().toString(), tier2.getText().toString().equalsIgnoreCase("Gold"));
    }

    /** A member whose points have no expiry batches: the tier screen shows the balance and announces no expiry. */
    @Test
    public void showsThePointsOfAMemberWithNoExpiryBatches() throws Exception {
        AppRunner.signInWithPassword();
        account().add("expiry_schedule", new JsonArray());
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        LoyaltyRewardLevelActivity screen = open("0");
        TextView points = screen.getBinding().headerLayout.gropointsValue;
        AppRunner.await(() -> points.getText().toString().startsWith("1250 "), 20000);
        AppRunner.settle();
        assertNull(String.valueOf(crash[0]), crash[0]);
        assertEquals(View.GONE, screen.getBinding().headerLayout.validityText.getVisibility());
    }

    /** The title the tier screen's level sheet shows, once it is showing. */
    private static String levelSheetTitle(LoyaltyRewardLevelActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoyaltyRewardLevelBottomSheetFragment && f.getView() != null
                    && ((LoyaltyRewardLevelBottomSheetFragment) f).getDialog() != null
                    && ((LoyaltyRewardLevelBottomSheetFragment) f).getDialog().isShowing()) {
                return ((TextView) f.requireView().findViewById(R.id.levelTitle)).getText().toString();
            }
        }
        return null;
    }

    /** A tier's row opens the sheet of its benefits, which is still shown after the phone is turned (the screen is made again). */
    @Test
    public void theLevelSheetStaysWhenThePhoneIsTurned() throws Exception {
        AppRunner.signInWithPassword();
        Bundle b = new Bundle();
        b.putString("gro_points", "0");
        b.putString("current_slab", "bronze");
        ActivityController<LoyaltyRewardLevelActivity> controller = Robolectric.buildActivity(LoyaltyRewardLevelActivity.class,
                LoyaltyRewardLevelActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), b)).setup();
        LoyaltyRewardLevelActivity screen = controller.get();
        AppRunner.await(() -> screen.getBinding().rvRewardLevel.getAdapter() != null
                && screen.getBinding().rvRewardLevel.getAdapter().getItemCount() == 4 && !screen.getLevelBenefitItems().isEmpty(), 20000);
        AppRunner.tapFound(() -> {
            for (int i = 0; i < screen.getBinding().rvRewardLevel.getChildCount(); i++) {
                View row = screen.getBinding().rvRewardLevel.getChildAt(i);
                if ("Silver".contentEquals(((TextView) row.findViewById(R.id.tvTitle)).getText())) return row;
            }
            throw new AssertionError("no Silver row");
        });
        String[] title = new String[1];
        AppRunner.await(() -> (title[0] = levelSheetTitle(screen)) != null && !title[0].isEmpty(), 20000);

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        LoyaltyRewardLevelActivity turned = controller.get();
        AppRunner.await(() -> title[0].equals(levelSheetTitle(turned)), 20000);
    }

    /** The monthly slabs, opened as the rewards page opens them once an order is placed: this build's target group, met by this month's orders. */
    @Test
    public void showsTheMonthsTargetSlabs() throws Exception {
        // The home the sign-in opens keeps the outlet's loyalty user id.
        AppRunner.signInToHome();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "700101".equals(preferences.getLoyaltyUserID()), 20000);
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", 101);
        order.addProperty("status", "pending");
        order.addProperty("grand_total", 6000000);
        order.addProperty("created_at", localserver.Store.now());
        // Like every order the server holds, it lists its products (the home's live-order card reads them).
        order.add("products", new com.google.gson.JsonArray());
        server.store().array("orders").add(order);
        Bundle b = new Bundle();
        b.putBoolean("orderPlacedBoolean", true);
        LoyaltyTargetGroupsSlabActivity.Companion.setMainbundle(b);
        LoyaltyTargetGroupsSlabActivity screen = Robolectric.buildActivity(LoyaltyTargetGroupsSlabActivity.class).setup().get();
        // With the month's other orders (under 1,000,000): 2,000,000 and 5,000,000 reached, not 10,000,000.
        AppRunner.await(() -> screen.getBinding().ivTier2.getVisibility() == View.VISIBLE, 20000);
        assertEquals(View.GONE, screen.getBinding().ivTier3.getVisibility());
        int progress = screen.getBinding().ratingBar.getProgress();
        assertTrue(String.valueOf(progress), progress >= 55 && progress < 60);
    }
}
