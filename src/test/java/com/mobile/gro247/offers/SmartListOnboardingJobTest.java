package com.mobile.gro247.offers;

import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnBoardFragment;
import android.widget.TextView;
import android.text.style.ForegroundColorSpan;
import android.text.Spanned;
import android.graphics.drawable.ColorDrawable;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * The first tap on the home's Smart list quick link shows the smart list's coach mark, whose
 * button opens the smart-list onboarding; it shows its three pages, whose titles read on their backdrop, and tells the server the
 * onboarding was seen; the retailer leaves it with the explore button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartListOnboardingJobTest {
    private LocalServer server;
    private JsonObject customer;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        // Signed in through the login screens, on the home they open.
        home = AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    @Test
    public void theOnboardingStatusReachesTheServer() throws Exception {
        assertFalse(customer.has("smartlist_onboarding_shown"));
        Intent coach = LoyaltyJobs.tapQuickLink(home, "Smart list");
        assertEquals(SmartListCoachmarkActivity.class.getName(), coach.getComponent().getClassName());
        SmartListCoachmarkActivity coachMark = Robolectric.buildActivity(SmartListCoachmarkActivity.class, coach).setup().get();
        AppRunner.tap(coachMark.findViewById(R.id.btn_submit));
        Intent onboarding = AppRunner.nextStarted();
        assertEquals(SmartlistOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        SmartlistOnboardingActivity screen = Robolectric.buildActivity(SmartlistOnboardingActivity.class, onboarding).setup().get();
        AppRunner.await(() -> screen.getBinding().viewPager.getAdapter() != null, 20000);
        assertEquals(3, screen.getBinding().viewPager.getAdapter().getItemCount());
        // The page's title reads: its backdrop is neither the colour of its words nor of the line it paints white.
        TextView title = LoyaltyJobs.shown(screen, SmartlistOnBoardFragment.class).requireView().findViewById(R.id.subtitleText);
        int backdrop = ((ColorDrawable) LoyaltyJobs.shown(screen, SmartlistOnBoardFragment.class).requireView().getBackground()).getColor();
        assertNotEquals(backdrop, title.getCurrentTextColor());
        for (ForegroundColorSpan words : ((Spanned) title.getText()).getSpans(0, title.length(), ForegroundColorSpan.class)) {
            assertNotEquals(backdrop, words.getForegroundColor());
        }

        AppRunner.await(() -> customer.has("smartlist_onboarding_shown"), 20000);
        assertTrue(customer.get("smartlist_onboarding_shown").getAsBoolean());
        assertTrue(new Preferences(RuntimeEnvironment.getApplication()).getSmartlistOnboardingShown());

        AppRunner.tap(screen.getBinding().exploreButton);
        assertTrue(screen.isFinishing());
    }
}
