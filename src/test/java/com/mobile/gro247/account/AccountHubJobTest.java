package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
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
 * Job 37: from the account hub the retailer closes their account. The server deactivates the
 * customer and ends its session, the app forgets the stored token and leaves the hub. A company
 * admin who still has team members deactivates the team first, then their own account.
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

    /** Signs the customer in as the login does: a server token kept in the app's preferences. */
    private String signIn(JsonObject customer) {
        String token = server.store().issueToken("customer", customer);
        new Preferences(RuntimeEnvironment.getApplication()).saveUserToken(token);
        return token;
    }

    /** Opened as the dashboard's navigator opens it: an Intent naming the class, no extras. */
    private AccountActivity openHub() throws Exception {
        AccountActivity hub = Robolectric.buildActivity(AccountActivity.class,
                AppRunner.intentFor(AccountActivity.class.getName())).setup().get();
        // The hub waits for the server's answer whether the customer is the company admin.
        AppRunner.await(() -> hub.getCompanyAdminResponse() != null
                && hub.binding.container.getVisibility() == View.VISIBLE, 20000);
        return hub;
    }

    private static boolean deactivated(JsonObject c) {
        return c.has("deactivated") && c.get("deactivated").getAsBoolean();
    }

    @Test
    public void closingTheAccountEndsTheSession() throws Exception {
        // A team member (not the company admin).
        JsonObject customer = server.store().customerByMobile("0933456789");
        String token = signIn(customer);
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
        String token = signIn(admin);
        String memberToken = server.store().issueToken("customer", member);
        AccountActivity hub = openHub();
        assertTrue(hub.getCompanyAdminResponse().getData().isCompanyAdmin().getStatus());
        assertEquals(1, hub.getCompanyAdminResponse().getData().isCompanyAdmin().getUsers_count());

        hub.binding.deleteAccountButton.performClick();
        hub.deactivateAccountDialogBinding.confirmButton.performClick();
        // The admin is asked again, for the whole team; cancelling changes nothing.
        assertTrue(hub.getDeactivateMultipleAccountsDialog().isShowing());
        hub.deactivateMultipleAccountDialogBinding.firstButton.performClick();
        assertFalse(hub.getDeactivateMultipleAccountsDialog().isShowing());
        assertFalse(deactivated(member));
        assertFalse(hub.isFinishing());

        hub.binding.deleteAccountButton.performClick();
        hub.deactivateAccountDialogBinding.confirmButton.performClick();
        hub.deactivateMultipleAccountDialogBinding.secondButton.performClick();
        AppRunner.await(hub::isFinishing, 20000);
        assertTrue("the team member was deactivated", deactivated(member));
        assertNull(server.store().session(memberToken));
        assertTrue("then the admin", deactivated(admin));
        assertNull(server.store().session(token));
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }
}
