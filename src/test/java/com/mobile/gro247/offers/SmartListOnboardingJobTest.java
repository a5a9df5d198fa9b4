package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity;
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

/**
 * Job 35: the smart-list onboarding opened for a signed-in retailer shows its three pages and tells
 * the server the onboarding was seen; the retailer leaves it with the explore button.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartListOnboardingJobTest {
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        // Signed in through the login screens.
        AppRunner.signInWithPassword();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOnboardingStatusReachesTheServer() throws Exception {
        assertFalse(customer.has("smartlist_onboarding_shown"));
        // Opened as the navigator opens it (openSmartlistOnboarding): an Intent naming the class.
        SmartlistOnboardingActivity screen = Robolectric.buildActivity(SmartlistOnboardingActivity.class,
                AppRunner.intentFor(SmartlistOnboardingActivity.class.getName())).setup().get();
        AppRunner.await(() -> screen.getBinding().viewPager.getAdapter() != null, 20000);
        assertEquals(3, screen.getBinding().viewPager.getAdapter().getItemCount());

        AppRunner.await(() -> customer.has("smartlist_onboarding_shown"), 20000);
        assertTrue(customer.get("smartlist_onboarding_shown").getAsBoolean());
        assertTrue(new Preferences(RuntimeEnvironment.getApplication()).getSmartlistOnboardingShown());

        screen.getBinding().exploreButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
