package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gro247.mobileapp.vn.R;

import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity;
import com.mobile.gro247.view.fos.FOSAccountActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.fos.onboarding.FOSDonotDeliverActivity;
import com.mobile.gro247.view.fos.onboarding.FOSTelnoTraActivity;
import com.mobile.gro247.view.fos.onboarding.RetailerActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signed-in agent EMP1001 opens the landing page's drawer from the toolbar's menu button;
 * its "Retailer list" opens the retailer list and its "My account" the FOS account screen, which
 * shows the agent's login, and logs out: the agent's session is cleared and the FOS login opens in a
 * new task; the app's next start does not sign the agent back in but opens the FOS login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FosAccountLogoutJobTest {
    private static final String FOS_LOGIN = "com.mobile.gro247.view.fos.FOSLoginActivity";
    private LocalServer server;
    private Preferences preferences;
    private Intent landing;

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        landing = FosJobs.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logoutClearsTheAgentSessionAndOpensTheFosLogin() throws Exception {
        AgentLandingPageActivity page = Robolectric.buildActivity(AgentLandingPageActivity.class, landing).setup().get();
        Intent retailers = FosJobs.drawerRow(page, "Retailer list");
        assertEquals(RetailerActivity.class.getName(), retailers.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(RetailerActivity.class, retailers).setup().get().isFinishing());
        Intent intent = FosJobs.drawerRow(page, "My account");
        assertEquals(FOSAccountActivity.class.getName(), intent.getComponent().getClassName());
        FOSAccountActivity account = Robolectric.buildActivity(FOSAccountActivity.class, intent).setup().get();
        assertTrue("the agent's session token is there before", !preferences.getFOSUserToken().isEmpty());
        assertTrue("the account shows the agent's login", AppRunner.texts(account).contains("EMP1001"));

        AppRunner.tap(account.findViewById(R.id.header_text));
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(FOS_LOGIN, next[0].getComponent().getClassName());
        assertTrue("the FOS login starts a new task", (next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue("the agent's token is cleared", preferences.getFOSUserToken() == null || preferences.getFOSUserToken().isEmpty());
        assertTrue("the session token is cleared", preferences.getUserToken().isEmpty());
        assertTrue(account.isFinishing());

        // The next start (the first start's onboarding, which FosJobs.signIn passes over, was seen).
        Robolectric.buildActivity(NewUXOnBoardActivity.class, AppRunner.intentFor(NewUXOnBoardActivity.class.getName())).setup();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup();
        assertEquals(FOS_LOGIN, FosJobs.nextScreen().getComponent().getClassName());
    }

    /** The drawer's log out asks first: its sheet reads the question above its No and Yes; No leaves the agent signed in. */
    @Test
    public void theDrawersLogOutAsksFirst() throws Exception {
        AgentLandingPageActivity page = Robolectric.buildActivity(AgentLandingPageActivity.class, landing).setup().get();
        FosJobs.openDrawer(page);
        AppRunner.tap(page.findViewById(R.id.nav_menu_lagout));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        android.view.View question = FosJobs.find(sheet.findViewById(R.id.logout_title).getRootView(), page.getString(R.string.logout_question));
        assertTrue("the sheet asks", question != null && question.isShown());
        assertTrue(AppRunner.top(question) + question.getHeight() <= AppRunner.top(sheet.findViewById(R.id.btn_no)));
        AppRunner.tap(sheet.findViewById(R.id.btn_no));
        assertFalse(sheet.isShowing());
        assertFalse(preferences.getFOSUserToken().isEmpty());
    }

    /** "We don't deliver here": the retailer's number, once full length, goes on to the see-you-soon screen. */
    @Test
    public void doNotDeliverHandsTheRetailersNumberOn() throws Exception {
        // Opened as RetailerCoordinator's APPLY_ERROR opens it, with the searched area: no VN control leads there, since
        // RetailerActivity.checkLocationAndProceed asks the serviceable check (whose "no" is APPLY_ERROR) only in the "th" market.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FOSDonotDeliverActivity.class.getName())
                .putExtra("search", "Quan 1");
        FOSDonotDeliverActivity screen = Robolectric.buildActivity(FOSDonotDeliverActivity.class, intent).setup().get();
        screen.binding.inputField.setText("90123");
        AppRunner.tap(screen.binding.submitButton);
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull("a short number cannot be submitted", started.getComponent());
        }
        screen.binding.inputField.setText("901234567");
        AppRunner.tap(screen.binding.submitButton);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FOSTelnoTraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("search"), next.getStringExtra("search").endsWith(" 901234567"));
    }
}
