package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.loyalty.optOut.LoyaltyOptOutBottomSheetDialogFragment;
import com.mobile.gro247.newux.view.loyalty.optOut.OptOutActivity;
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

/** Job 32: an enrolled retailer reads the opt-out policy and leaves the rewards programme. */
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

    private JsonObject loyalty() {
        return customer().getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
    }

    /** The retailer signed in, with the outlet's loyalty status {@code optIn} in the store. */
    private void signIn(String optIn) {
        JsonObject d = new JsonObject();
        d.addProperty("opt_in", optIn);
        d.addProperty("currentSlab", "Silver");
        d.addProperty("user_id", customer().get("user_id").getAsString());
        JsonArray details = new JsonArray();
        details.add(d);
        customer().add("outlet_loyalty_details", details);
        new Preferences(RuntimeEnvironment.getApplication())
                .saveUserToken(server.store().issueToken("customer", customer()));
    }

    /** The opt-out screen with its policy shown, the opt-out button pressed and confirmed on the sheet. */
    private OptOutActivity optOut() throws Exception {
        // The screen comes back from the background before the retailer opts out.
        OptOutActivity screen = Robolectric.buildActivity(OptOutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OptOutActivity.class)).setup()
                .pause().stop().restart().start().resume().get();
        TextView first = screen.findViewById(R.id.opt_out_point_tv1);
        AppRunner.await(() -> first.getText().length() > 0, 20000);
        assertEquals("Your points are no longer counted", first.getText().toString().trim());
        screen.findViewById(R.id.opt_out_button).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(LoyaltyOptOutBottomSheetDialogFragment.class.getSimpleName());
        assertNotNull("the opt-out asks for confirmation", sheet);
        sheet.getDialog().findViewById(R.id.yes_opt_out_button).performClick();
        return screen;
    }

    @Test
    public void enrolledRetailerLeavesLoyalty() throws Exception {
        signIn("1");
        OptOutActivity screen = optOut();
        AppRunner.await(screen::isFinishing, 20000);
        assertEquals("3", loyalty().get("opt_in").getAsString());
        assertTrue(loyalty().has("lastOptOutDate"));
        assertEquals("3", new Preferences(RuntimeEnvironment.getApplication()).getLoyaltyOptInStatus());
    }
}
