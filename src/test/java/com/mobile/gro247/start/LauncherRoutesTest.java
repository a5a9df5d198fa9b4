package com.mobile.gro247.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's routes, against the local server: each test looks at the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRoutesTest {
    private static final String HOME = "com.mobile.gro247.newux.view.VNDashboardActivityNewUx";
    private static final String AGENT = "com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity";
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
        Application app = RuntimeEnvironment.getApplication();
        // What the sign-in before this start opened is passed over.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup();
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                assertNotNull(next.getComponent());
                return next.getComponent().getClassName();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the launcher opened no screen");
    }

    @Test
    public void firstRunOpensOnboarding() throws Exception {
        assertEquals("com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity", routeFromLauncher());
    }

    /** Job 7: a retailer signed in through the login screens starts the app again and lands home. */
    @Test
    public void aSignedInRetailerStartsAgainAtHome() throws Exception {
        assertEquals(HOME, AppRunner.signInWithPassword().getComponent().getClassName());
        assertEquals(HOME, routeFromLauncher());
    }

    /**
     * Job 7 for an agent signed in on the FOS login: the next start logs in again and opens the agent
     * screens; once the stored login fails (the password was changed), the next start opens the FOS login.
     */
    @Test
    public void aSignedInAgentStartsAgainAtTheAgentScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FOSLoginActivity login = Robolectric.buildActivity(FOSLoginActivity.class,
                AppRunner.intentFor(FOSLoginActivity.class.getName())).setup().get();
        login.binding.employeeIdInput.setText("EMP1001");
        login.binding.passwordInput.setText("Agent@123");
        login.binding.loginButton.performClick();
        AppRunner.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && AGENT.equals(next.getComponent().getClassName());
        }, 30000);
        new Preferences(app).saveFirstTimeLanding("firstTime");
        assertEquals(AGENT, routeFromLauncher());

        server.store().find("agents", "employee_id", "EMP1001").addProperty("password", "Changed@123");
        assertEquals(FOSLoginActivity.class.getName(), routeFromLauncher());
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
