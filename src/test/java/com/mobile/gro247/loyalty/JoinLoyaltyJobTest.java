package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty;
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

/** Job 29: the loyalty sign-up screen offers the store's welcome points and leads the retailer on to home. */
@RunWith(RobolectricTestRunner.class)
public class JoinLoyaltyJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signUpScreenShowsWelcomePointsAndContinuesHome() throws Exception {
        new Preferences(RuntimeEnvironment.getApplication()).saveStoreConfigData(
                new Gson().fromJson("{\"InitialLoyaltyPoints\":\"500\"}", StoreConfigItems.class));
        LauncherScreenLoyalty screen = Robolectric.buildActivity(LauncherScreenLoyalty.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherScreenLoyalty.class)).setup().get();
        TextView subtitle = screen.findViewById(R.id.loyalty_sub_title);
        assertTrue(subtitle.getText().toString(), subtitle.getText().toString().contains("500"));
        screen.findViewById(R.id.btn_continue).performClick();
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals("com.mobile.gro247.newux.view.VNDashboardActivityNewUx", next[0].getComponent().getClassName());
    }
}
