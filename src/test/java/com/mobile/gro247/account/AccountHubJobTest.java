package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.accountmanagement.AccountActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 37: the account hub, opened with the home drawer's "My account": its rows open the screens
 * they name, and its menu's log-out ends the session. From the hub the retailer closes their
 * account: the server deactivates the customer and ends its session, the app forgets the stored
 * token and leaves the hub. A company admin who still has team members deactivates the team first,
 * then their own account. Each test signs in through the login screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHubJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home the last sign-in opens. */
    private Intent home;

    /** Signs the customer in through the login screens; returns the session token the app keeps. */
    private String signIn(String number) throws InterruptedException {
        home = AppRunner.signInWithPassword(number, "Retail@123");
        return new Preferences(RuntimeEnvironment.getApplication()).getUserToken();
    }

    /** The screen the app starts next, by class name. */
    private static String nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0].getComponent().getClassName();
    }

    /** Opened with the home drawer's "My account" row. */
    private AccountActivity openHub() throws Exception {
        Intent next = AppRunner.openFromDrawer(Robolectric.buildActivity(VNDashboardActivityNewUx.class, home).setup().get(), "My account");
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        AccountActivity hub = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        // The hub waits for the server's answer whether the customer is the company admin.
        AppRunner.await(() -> hub.getCompanyAdminResponse() != null
                && hub.binding.container.getVisibility() == View.VISIBLE, 20000);
        return hub;
    }

    private static boolean deactivated(JsonObject c) {
        return c.has("deactivated") && c.get("deactivated").getAsBoolean();
    }

    @Test
    public void eachRowOpensTheScreenItsLabelNames() throws Exception {
        signIn("901234567");
        AccountActivity hub = openHub();
        RecyclerView menu = hub.binding.recyclerView;
        String[][] rows = {{"My profile", "com.mobile.gro247.view.accountmanagement.MyProfileActivity"},
                {"My business profile", "com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity"},
                {"My team", "com.mobile.gro247.view.team.MyTeamActivity"},
                {"Social media", "com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity"}};
        assertEquals(rows.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            int position = i;
            menu.scrollToPosition(position);
            AppRunner.await(() -> menu.findViewHolderForAdapterPosition(position) != null, 20000);
            View row = menu.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(rows[i][0], ((TextView) row.findViewById(com.gro247.mobileapp.vn.R.id.subheader_title)).getText().toString());
            row.performClick();
            assertEquals(rows[i][0], rows[i][1], nextScreen());
        }
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheHome() throws Exception {
        String token = signIn("901234567");
        assertNotNull(server.store().session(token));
        AccountActivity hub = openHub();
        // The menu's log-out, shown to a signed-in retailer in the drawer's header, asks first; yes logs out.
        hub.baseBinding.incAppbar.imageViewUserExpanded.performClick();
        AppRunner.await(() -> hub.baseBinding.tvLogout.isShown(), 20000);
        hub.baseBinding.tvLogout.performClick();
        AlertDialog question = (AlertDialog) hub.getAlertDialog();
        assertTrue(question.isShowing());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("com.mobile.gro247.newux.view.VNDashboardActivityNewUx", nextScreen());
        AppRunner.await(() -> server.store().session(token) == null, 20000);
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }

    @Test
    public void closingTheAccountEndsTheSession() throws Exception {
        // A team member (not the company admin).
        JsonObject customer = server.store().customerByMobile("0933456789");
        String token = signIn("933456789");
        AccountActivity hub = openHub();
        assertFalse(hub.getCompanyAdminResponse().getData().isCompanyAdmin().getStatus());

        hub.binding.deleteAccountButton.performClick();
        assertNotNull(hub.getDeactivateAccountDialog());
        assertTrue(hub.getDeactivateAccountDialog().isShowing());
        hub.deactivateAccountDialogBinding.confirmButton.performClick();

        AppRunner.await(hub::isFinishing, 20000);
        assertTrue("the server deactivated the customer", deactivated(customer));
        assertNull("the server ended the session", server.store().session(token));
        assertEquals("the app no longer holds the token", "",
                new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
        // The other users of the company are untouched.
        assertFalse(deactivated(server.store().customerByMobile("0901234567")));
    }

    @Test
    public void anAdminWithATeamDeactivatesTheTeamFirst() throws Exception {
        JsonObject admin = server.store().customerByMobile("0901234567");
        JsonObject member = server.store().customerByMobile("0933456789");
        // The member's own session (signed in on another phone), then the admin's.
        String memberToken = signIn("933456789");
        String token = signIn("901234567");
        assertNotNull(server.store().session(memberToken));
        AccountActivity hub = openHub();
        assertTrue(hub.getCompanyAdminResponse().getData().isCompanyAdmin().getStatus());
        assertEquals(1, hub.getCompanyAdminResponse().getData().isCompanyAdmin().getUsers_count());

        hub.binding.deleteAccountButton.performClick();
        hub.deactivateAccountDialogBinding.confirmButton.performClick();
        // The admin is asked again, for the whole team; cancelling changes nothing.
        assertTrue(hub.getDeactivateMultipleAccountsDialog().isShowing());
        hub.deactivateMultipleAccountsDialogBinding.firstButton.performClick();
        assertFalse(hub.getDeactivateMultipleAccountsDialog().isShowing());
        assertFalse(deactivated(member));
        assertFalse(hub.isFinishing());

        hub.binding.deleteAccountButton.performClick();
        hub.deactivateAccountDialogBinding.confirmButton.performClick();
        hub.deactivateMultipleAccountsDialogBinding.secondButton.performClick();
        AppRunner.await(hub::isFinishing, 20000);
        assertTrue("the team member was deactivated", deactivated(member));
        assertNull(server.store().session(memberToken));
        assertTrue("then the admin", deactivated(admin));
        assertNull(server.store().session(token));
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }
}
