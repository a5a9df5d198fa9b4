package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.accountmanagement.AccountActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 37: the account hub, opened with the home drawer's "My account": its rows open the screens
 * they name, and its menu's log-out ends the session. From the hub the retailer closes their
 * account: the server deactivates the customer and ends its session, the app forgets the stored
 * token and leaves the hub. A company admin who still has team members deactivates the team first,
 * then their own account. Each test signs in through the login screens.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * The hub's delete-account button, which the first commit hides for every user (AccountActivity.kt:118-124,
     * hide() in both branches): no finger reaches it, so it is clicked; the dialogs after it are tapped.
     */
    private static void deleteAccount(AccountActivity hub) {
        assertEquals(View.GONE, hub.binding.deleteAccountButton.getVisibility());
        hub.binding.deleteAccountButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean deactivated(JsonObject c) {
        return c.has("deactivated") && c.get("deactivated").getAsBoolean();
    }

    @Test
    public void eachRowOpensTheScreenItsLabelNames() throws Exception {
        signIn("901234567");
        AccountActivity hub = AccountJobs.openHub(home);
        RecyclerView menu = hub.binding.recyclerView;
        String[][] rows = {{"My profile", "com.mobile.gro247.view.accountmanagement.MyProfileActivity"},
                {"My business profile", "com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity"},
                {"My team", "com.mobile.gro247.view.team.MyTeamActivity"},
                {"Social media", "com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity"}};
        assertEquals(rows.length, menu.getAdapter().getItemCount());
        for (String[] row : rows) {
            assertEquals(row[0], row[1], AccountJobs.tapRow(hub, row[0]).getComponent().getClassName());
        }
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheHome() throws Exception {
        String token = signIn("901234567");
        assertNotNull(server.store().session(token));
        AccountActivity hub = AccountJobs.openHub(home);
        // The menu's log-out, shown to a signed-in retailer in the drawer's header, asks first; yes logs out.
        AppRunner.tap(hub.baseBinding.incAppbar.imageViewUserExpanded);
        AppRunner.await(() -> hub.baseBinding.tvLogout.isShown(), 20000);
        AppRunner.tap(hub.baseBinding.tvLogout);
        AlertDialog question = (AlertDialog) hub.getAlertDialog();
        assertTrue(question.isShowing());
        AppRunner.tap(question.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("com.mobile.gro247.newux.view.VNDashboardActivityNewUx", AppRunner.nextStarted().getComponent().getClassName());
        AppRunner.await(() -> server.store().session(token) == null, 20000);
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }

    @Test
    public void closingTheAccountEndsTheSession() throws Exception {
        // A team member (not the company admin).
        JsonObject customer = server.store().customerByMobile("0933456789");
        String token = signIn("933456789");
        AccountActivity hub = AccountJobs.openHub(home);
        assertFalse(hub.getCompanyAdminResponse().getData().isCompanyAdmin().getStatus());

        deleteAccount(hub);
        assertNotNull(hub.getDeactivateAccountDialog());
        assertTrue(hub.getDeactivateAccountDialog().isShowing());
        AppRunner.tap(hub.deactivateAccountDialogBinding.confirmButton);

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
        AccountActivity hub = AccountJobs.openHub(home);
        assertTrue(hub.getCompanyAdminResponse().getData().isCompanyAdmin().getStatus());
        assertEquals(1, hub.getCompanyAdminResponse().getData().isCompanyAdmin().getUsers_count());

        deleteAccount(hub);
        AppRunner.tap(hub.deactivateAccountDialogBinding.confirmButton);
        // The admin is asked again, for the whole team; cancelling changes nothing.
        assertTrue(hub.getDeactivateMultipleAccountsDialog().isShowing());
        AppRunner.tap(hub.deactivateMultipleAccountsDialogBinding.firstButton);
        assertFalse(hub.getDeactivateMultipleAccountsDialog().isShowing());
        assertFalse(deactivated(member));
        assertFalse(hub.isFinishing());

        deleteAccount(hub);
        AppRunner.tap(hub.deactivateAccountDialogBinding.confirmButton);
        AppRunner.tap(hub.deactivateMultipleAccountsDialogBinding.secondButton);
        AppRunner.await(hub::isFinishing, 20000);
        assertTrue("the team member was deactivated", deactivated(member));
        assertNull(server.store().session(memberToken));
        assertTrue("then the admin", deactivated(admin));
        assertNull(server.store().session(token));
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }
}
