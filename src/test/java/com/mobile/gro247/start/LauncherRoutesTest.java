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

    private Preferences preferences() {
        return new Preferences((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunOpensOnboarding() throws Exception {
        assertEquals("com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity", routeFromLauncher());
    }

    @Test
    public void savedRetailerLogsInAndOpensHome() throws Exception {
        Preferences preferences = preferences();
        preferences.saveFirstTimeLanding("firstTime");
        preferences.saveUserDetails("an.nguyen@outlet.example", "Retail@123", "1", "1", "Retailer");
        assertEquals("com.mobile.gro247.newux.view.VNDashboardActivityNewUx", routeFromLauncher());
    }

    @Test
    public void savedAgentLogsInAndOpensAgentScreens() throws Exception {
        Preferences preferences = preferences();
        preferences.saveFirstTimeLanding("firstTime");
        preferences.saveUserDetails("EMP1001", "Agent@123", "1", "1", "Agent");
        preferences.saveFosUserType("agent");
        assertEquals("com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity", routeFromLauncher());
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
