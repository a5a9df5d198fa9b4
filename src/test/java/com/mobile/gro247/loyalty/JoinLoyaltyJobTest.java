package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Job 29: the home of an outlet in the programme but not enrolled opens the loyalty sign-up, which
 * offers the store's welcome points and leads the retailer on to home; on the agreements screen (from the loyalty home's "join now") the retailer agrees to the
 * programme's terms and joins: the outlet is registered with the loyalty service, its consent is
 * stored in the shop and the wallet opens; or taps "later", which the shop keeps as the outlet's
 * status (2).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** The home of an outlet in the programme but not enrolled yet offers the loyalty sign-up, with the store's welcome points. */
    @Test
    public void signUpScreenShowsWelcomePointsAndContinuesHome() throws Exception {
        VNDashboardActivityNewUx home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, signInAsChi()).setup().get();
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
        AppRunner.tap(screen.findViewById(R.id.btn_continue));
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals("com.mobile.gro247.newux.view.VNDashboardActivityNewUx", next[0].getComponent().getClassName());
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
    }

    /** Chi, of an outlet in the programme but not enrolled (the seed's loyalty status 0), signs in through the login screens. */
    private static Intent signInAsChi() throws InterruptedException {
        return AppRunner.signInWithPassword("933456789", "Retail@123");
    }

    private JsonObject chi() {
        return server.store().customerByMobile("0933456789");
    }

    /**
     * Chi opens the loyalty home and taps "join now": the sign-up's agreements screen, whose next
     * button waits for the terms' box to be ticked.
     */
    private LoyaltyScreenAgreementsActivity signUp() throws Exception {
        signInAsChi();
        // By intent: the first commit opens the loyalty home only for opt-in "1" (VNDashboardActivityNewUx.onBannerSelected,
        // VietnamOfferActivity.handleLink; others get LoyaltyRewardLevelActivity, which has only close), and
        // LauncherScreenLoyalty wires its continue and close to home only.
        VoucherPointsLoyaltyActivity home = Robolectric.buildActivity(VoucherPointsLoyaltyActivity.class,
                AppRunner.intentFor(VoucherPointsLoyaltyActivity.class.getName())).setup().get();
        Preferences p = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "0".equals(p.getLoyaltyOptInStatus())
                && home.getBinding().detailBinding.rootView.getVisibility() == View.VISIBLE, 20000);
        AppRunner.tap(home.getBinding().detailBinding.actionButton);
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(LoyaltyScreenAgreementsActivity.class.getName(), next[0].getComponent().getClassName());
        LoyaltyScreenAgreementsActivity screen = Robolectric.buildActivity(LoyaltyScreenAgreementsActivity.class, next[0]).setup().get();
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
        AppRunner.tap(terms[0].getBinding().buttonPositive);

        AppRunner.await(() -> server.store().array("consents").size() > consentsBefore, 20000);
        JsonObject consent = server.store().array("consents").get(consentsBefore).getAsJsonObject();
        assertEquals("Loyalty Opted in", consent.get("optInTopic").getAsString());
        assertEquals(customer.get("id").getAsLong(), consent.get("customer_id").getAsLong());
        assertEquals("the store's agreement version", "1", consent.get("cmsPageVersion").getAsString());
        JsonObject loyalty = customer.getAsJsonArray("outlet_loyalty_details").get(0).getAsJsonObject();
        assertEquals("the outlet is enrolled", "1", loyalty.get("opt_in").getAsString());
        assertEquals(customer.getAsJsonObject("loyalty_account").get("user_id").getAsString(), consent.get("loyaltyUserId").getAsString());

        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(VoucherPointsLoyaltyActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
