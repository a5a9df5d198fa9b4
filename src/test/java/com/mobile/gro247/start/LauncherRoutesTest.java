package com.mobile.gro247.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.mobile.gro247.signin.SignInJobs;
import com.mobile.gro247.view.fos.FOSLoginActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's routes, against the local server: each test looks at the screen it opens. (A
 * returning guest's start at the guest home is followed in signin/GuestPromptJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRoutesTest {
    private static final String HOME = "com.mobile.gro247.newux.view.VNDashboardActivityNewUx";
    private static final String AGENT = "com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity";
    private static final String RETAILERS = "com.mobile.gro247.view.fos.onboarding.RetailerActivity";
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String routeFromLauncher() throws InterruptedException {
        return SignInJobs.start().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensOnboarding() throws Exception {
        assertEquals("com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity", routeFromLauncher());
    }

    /** A retailer signed in through the login screens starts the app again and lands home. */
    @Test
    public void aSignedInRetailerStartsAgainAtHome() throws Exception {
        assertEquals(HOME, AppRunner.signInWithPassword().getComponent().getClassName());
        assertEquals(HOME, routeFromLauncher());
    }

    /**
     * For agents signed in on the FOS login (the guest home's "Employee sign-in"): each next
     * start logs in again and opens where its sign-in took it, the agent landing page for a type-2
     * agent and the retailer list for a type-1 agent; once the stored login fails (the password was
     * changed), the next start opens the FOS login.
     */
    @Test
    public void aSignedInAgentStartsAgainWhereItsSignInTookIt() throws Exception {
        FOSLoginActivity login = SignInJobs.open(FOSLoginActivity.class,
                AppRunner.openFromDrawer(SignInJobs.firstStartToGuestHome(), "Employee sign-in"));
        assertEquals(AGENT, signIn(login, "EMP1001"));
        assertEquals(AGENT, routeFromLauncher());

        server.store().find("agents", "employee_id", "EMP1001").addProperty("password", "Changed@123");
        login = SignInJobs.open(FOSLoginActivity.class, SignInJobs.start());
        assertEquals(RETAILERS, signIn(login, "EMP1003"));
        assertEquals(RETAILERS, routeFromLauncher());
    }

    /** The agent signs in on [login]; the screen the login opens (the permission prompts before it passed over). */
    private static String signIn(FOSLoginActivity login, String employeeId) throws InterruptedException {
        login.binding.employeeIdInput.setText(employeeId);
        login.binding.passwordInput.setText("Agent@123");
        AppRunner.tap(login.binding.loginButton);
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null, 30000);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void maintenanceModeOpensMaintenanceScreen() throws Exception {
        JsonObject android = server.store().object("maintenanceConfig").getAsJsonObject("androidApp");
        android.addProperty("maintenenceMode", "true");
        assertEquals("com.mobile.gro247.newux.view.blackout.BlackoutMaintenanceActivity", routeFromLauncher());
    }

    @Test
    public void migrationModeOpensMigrationScreen() throws Exception {
        JsonObject android = server.store().object("maintenanceConfig").getAsJsonObject("androidApp");
        android.addProperty("migrationMode", "true");
        assertEquals("com.mobile.gro247.newux.view.blackout.BlackoutScreenActivity", routeFromLauncher());
    }

    @Test
    public void newerVersionOpensUpgradeScreen() throws Exception {
        JsonObject android = server.store().object("maintenanceConfig").getAsJsonObject("androidApp");
        android.addProperty("currentVersion", "2");
        assertEquals("com.mobile.gro247.view.launcher.UpgradeActivity", routeFromLauncher());
    }
}
