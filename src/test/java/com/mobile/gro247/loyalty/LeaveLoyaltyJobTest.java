package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment;
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Job 32: a retailer signed in through the login screens opens the loyalty home, whose menu's
 * sheet leads to the opt-out screen; there the retailer reads the opt-out policy (with the date it
 * last left) and leaves the rewards programme. The shop refuses an outlet that has already left,
 * and the screen shows the shop's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveLoyaltyJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject customer() {
        return server.store().customerByMobile("0901234567");
    }

    /** The outlet's loyalty details on the server, with status [optIn]. */
    private JsonObject loyalty(String optIn) {
        JsonObject d = new JsonObject();
        d.addProperty("opt_in", optIn);
        d.addProperty("currentSlab", "Silver");
        d.addProperty("user_id", customer().getAsJsonObject("loyalty_account").get("user_id").getAsString());
        JsonArray details = new JsonArray();
        details.add(d);
        customer().add("outlet_loyalty_details", details);
        return d;
    }

    private static DialogFragment sheet(FragmentActivity screen, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is shown", sheet);
        return sheet;
    }

    /**
     * Signs in, opens the loyalty home (which keeps the outlet's loyalty details), and from its
     * menu's sheet the opt-out screen, once its policy is shown.
     */
    private OptOutActivity openOptOut(String optIn) throws Exception {
        AppRunner.signInWithPassword();
        VoucherPointsLoyaltyActivity home = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class,
                AppRunner.intentFor(VoucherPointsLoyaltyActivity.class.getName())).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> optIn.equals(preferences.getLoyaltyOptInStatus()), 20000);
        home.getBinding().headerLayout.menuLayout.performClick();
        sheet(home, "LoyaltyBottomSheetDialogFragment").getDialog().findViewById(R.id.yes_opt_out_button).performClick();
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        // The screen comes back from the background before the retailer opts out.
        OptOutActivity screen = Robolectric.buildActivity(OptOutActivity.class, next[0]).setup()
                .pause().stop().restart().start().resume().get();
        TextView first = screen.findViewById(R.id.opt_out_point_tv1);
        AppRunner.await(() -> first.getText().length() > 0, 20000);
        assertEquals("Your points are no longer counted", first.getText().toString().trim());
        return screen;
    }

    /** The opt-out button pressed and confirmed on its sheet. */
    private static void confirmOptOut(OptOutActivity screen) {
        screen.findViewById(R.id.opt_out_button).performClick();
        sheet(screen, LoyaltyOptOutBottomSheetDialogFragment.class.getSimpleName())
                .getDialog().findViewById(R.id.yes_opt_out_button).performClick();
    }

    @Test
    public void enrolledRetailerLeavesLoyalty() throws Exception {
        // The seed's outlet is enrolled.
        JsonObject loyalty = customer().getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
        OptOutActivity screen = openOptOut("1");
        confirmOptOut(screen);
        AppRunner.await(screen::isFinishing, 20000);
        assertEquals("3", loyalty.get("opt_in").getAsString());
        assertNotNull(loyalty.get("lastOptOutDate"));
        assertEquals("3", new Preferences(RuntimeEnvironment.getApplication()).getLoyaltyOptInStatus());
    }

    @Test
    public void anOutletThatHasLeftIsRefusedWithTheShopsReason() throws Exception {
        JsonObject loyalty = loyalty("3");
        loyalty.addProperty("lastOptOutDate", "2025-01-02 10:15:00");
        loyalty.addProperty("localeOptOutDate", "2025-01-02 17:15:00");
        OptOutActivity screen = openOptOut("3");
        // The policy's last line gives the time and day the outlet last left.
        TextView left = screen.findViewById(R.id.opt_out_point_tv3);
        assertEquals("You left last at 5:15 PM of 02 tháng 1 2025", left.getText().toString().trim());

        confirmOptOut(screen);
        // The shop's reason shows (an earlier toast may come first).
        AppRunner.await(() -> "The customer is not enrolled in the rewards programme.".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertFalse(screen.isFinishing());
        assertEquals("3", loyalty.get("opt_in").getAsString());
    }
}
