package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.loyalty.LauncherScreenLoyalty;
import com.mobile.gro247.newux.view.loyalty.LoyaltyScreenAgreementsActivity;
import com.mobile.gro247.newux.view.loyalty.PolicyContentFragment;
import com.mobile.gro247.newux.view.loyalty.shoppingVoucher.VoucherPointsLoyaltyActivity;
import com.mobile.gro247.newux.view.loyalty.wallet.Rewards;
import com.mobile.gro247.start.AppRunner;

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
 * The first home of Chi, of an outlet in the programme but not enrolled, opens the loyalty sign-up, which
 * offers the store's welcome points; its close leaves it for a new home, which does not open it again; its continue
 * leads to the agreements screen, where the retailer agrees to the programme's terms (a sheet with no date line and no stray "View" under its accept button) and joins: the outlet is registered with the loyalty service
 * (credited the welcome points), its consent is stored in the shop and the wallet opens with the points and the
 * rewards tab; or taps "later", which the shop keeps as the outlet's status (2).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinLoyaltyJobTest {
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
        Thread.currentThread().setUncaughtExceptionHandler(null);
        server.stop();
    }

    /** Chi signs in through the login screens; her first home opens the sign-up, which offers the store's welcome points. */
    private LauncherScreenLoyalty signUpScreen() throws Exception {
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword("933456789", "Retail@123")).setup().get();
        Intent[] signUp = new Intent[1];
        AppRunner.await(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (LauncherScreenLoyalty.class.getName().equals(i.getComponent().getClassName())) signUp[0] = i;
            }
            return signUp[0] != null;
        }, 20000);
        LauncherScreenLoyalty screen = Robolectric.buildActivity(LauncherScreenLoyalty.class, signUp[0]).setup().get();
        TextView subtitle = screen.findViewById(R.id.loyalty_sub_title);
        assertTrue(subtitle.getText().toString(), subtitle.getText().toString().contains("500"));
        return screen;
    }

    @Test
    public void theSignUpsCloseLeavesItForTheHome() throws Exception {
        LauncherScreenLoyalty screen = signUpScreen();
        AppRunner.tap(screen.findViewById(R.id.iv_cross));
        Intent again = AppRunner.nextStarted();
        assertEquals(VNDashboardActivityNewUx.class.getName(), again.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The new home loads Chi (still not enrolled) and leaves the closed sign-up closed.
        home.getAutoScrollTimer().cancel();
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, again).setup().get();
        AppRunner.await(() -> home.getCustomerDetails() != null, 20000);
        AppRunner.settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(LauncherScreenLoyalty.class.getName(), next.getComponent().getClassName());
        }
    }

    private JsonObject chi() {
        return server.store().customerByMobile("0933456789");
    }

    /** Continue on the sign-up: the agreements screen, whose next button waits for the terms' box to be ticked. */
    private LoyaltyScreenAgreementsActivity signUp() throws Exception {
        AppRunner.tap(signUpScreen().findViewById(R.id.btn_continue));
        Intent next = AppRunner.nextStarted();
        assertEquals(LoyaltyScreenAgreementsActivity.class.getName(), next.getComponent().getClassName());
        LoyaltyScreenAgreementsActivity screen = Robolectric.buildActivity(LoyaltyScreenAgreementsActivity.class, next).setup().get();
        assertFalse("next waits for the ticked box", screen.getBinding().nextButton.isEnabled());
        return screen;
    }

    @Test
    public void laterOnTheSignUpIsKeptOnTheServer() throws Exception {
        JsonObject loyalty = chi().getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
        LoyaltyScreenAgreementsActivity screen = signUp();
        AppRunner.tap(screen.getBinding().optLaterText);
        assertTrue(screen.isFinishing());
        AppRunner.await(() -> "2".equals(loyalty.get("opt_in").getAsString()), 20000);
    }

    @Test
    public void agreeingToTheTermsJoinsTheProgrammeAndStoresTheConsent() throws Exception {
        JsonObject customer = chi();
        int consentsBefore = server.store().array("consents").size();
        LoyaltyScreenAgreementsActivity screen = signUp();
        AppRunner.await(() -> screen.getBinding().rvRewardLevel.getAdapter() != null && screen.getBinding().rvRewardLevel.getAdapter().getItemCount() == 4, 20000);
        AppRunner.tap(screen.findViewById(R.id.checkBox));
        assertTrue(screen.getBinding().nextButton.isEnabled());
        AppRunner.tap(screen.getBinding().nextButton);

        // The programme's terms come up; the retailer accepts them.
        PolicyContentFragment[] terms = new PolicyContentFragment[1];
        AppRunner.await(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("privacy");
            if (f != null && f.getView() != null) terms[0] = (PolicyContentFragment) f;
            return terms[0] != null;
        }, 20000);
        assertEquals(View.VISIBLE, terms[0].getBinding().buttonPositive.getVisibility());
        assertEquals("no date line without a date", View.GONE, terms[0].getBinding().updatedDateLayout.getVisibility());
        java.util.ArrayList<View> stray = new java.util.ArrayList<>();
        terms[0].getView().findViewsWithText(stray, RuntimeEnvironment.getApplication().getString(R.string.tr_view), View.FIND_VIEWS_WITH_TEXT);
        stray.removeIf(v -> !v.isShown());
        assertTrue("no stray word under I ACCEPT: " + stray, stray.isEmpty());
        AppRunner.tap(terms[0].getBinding().buttonPositive);

        AppRunner.await(() -> server.store().array("consents").size() > consentsBefore, 20000);
        JsonObject consent = server.store().array("consents").get(consentsBefore).getAsJsonObject();
        assertEquals("Loyalty Opted in", consent.get("optInTopic").getAsString());
        assertEquals(customer.get("id").getAsLong(), consent.get("customer_id").getAsLong());
        assertEquals("the store's agreement version", "1", consent.get("cmsPageVersion").getAsString());
        JsonObject loyalty = customer.getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
        assertEquals("the outlet is enrolled", "1", loyalty.get("opt_in").getAsString());
        assertEquals(customer.getAsJsonObject("loyalty_account").get("user_id").getAsString(), consent.get("loyaltyUserId").getAsString());
        assertEquals("the welcome points", 500, customer.getAsJsonObject("loyalty_account").get("points").getAsInt());

        // The wallet opens with them, their expiry, and the rewards tab (which reads the expiry schedule on the main thread).
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Intent next = AppRunner.nextStarted();
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), next.getComponent().getClassName());
        VoucherPointsLoyaltyActivity wallet = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class, next).setup().get();
        TextView points = wallet.getBinding().headerLayout.gropointsValue;
        AppRunner.await(() -> points.getText().toString().startsWith("500 "), 20000);
        assertTrue(wallet.getBinding().headerLayout.validityText.getText().toString().startsWith("All your points expire on "));
        assertTrue(LoyaltyJobs.shown(wallet, Rewards.class).getView().isShown());
        AppRunner.settle();
        assertNull(String.valueOf(crash[0]), crash[0]);
    }
}
