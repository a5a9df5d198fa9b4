package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
 * The account hub, opened with the home drawer's "My account": its rows open the screens
 * they name, and its menu's log-out ends the session. Each test signs in through the login screens.
 * The hub's delete-account button is left untested: the first commit hides it for every user
 * (AccountActivity.kt:118-124), so no finger reaches it.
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
}
