/*
 * Checks that the dashboard runs its root check against the process PATH. Each test starts its own
 * local server, signs in through HomeJobs and looks for the "Home care" category among the
 * screen's texts. With the normal PATH the category appears, and "Fizz" is shown as well. For the
 * rooted case, an executable su script is written into a temporary folder, and PATH is replaced by
 * that folder through reflection before sign-in. The test then checks for the root-unsupported
 * toast and the missing category, and restores the old PATH in finally.
 */
package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;

import localserver.LocalServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The root check of the dashboard (AppUtils.isDeviceRooted, unchanged) on the emulated phone: the build
 * runs it with a PATH that holds no su, so the signed-in retailer's dashboard loads its rails; with an
 * executable su on that PATH the dashboard refuses with the app's root message and loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnrootedPhoneTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static boolean showsCategory(VNDashboardActivityNewUx home) {
        // Uses exact matching on each visible text, so "Home care" must be a whole text and not
        // part of a longer one.
        return AppRunner.texts(home).contains("Home care");
    }

    @Test
    public void theUnrootedPhonesDashboardLoadsItsRails() throws Exception {
        VNDashboardActivityNewUx home = HomeJobs.signInToHome();
        AppRunner.await(() -> showsCategory(home), 20000);
        assertTrue(AppRunner.texts(home).contains("Fizz"));
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
    }

    @Test
    public void withSuOnThePathTheDashboardRefuses() throws Exception {
        File bin = Files.createTempDirectory("rooted-path").toFile();
        File su = new File(bin, "su");
        Files.write(su.toPath(), "#!/bin/sh\n".getBytes());
        // setExecutable reports failure by returning false, so the assertion stops the test if the
        // file cannot be marked executable.
        assertTrue(su.setExecutable(true));
        String path = setPath(bin.getAbsolutePath());
        try {
            VNDashboardActivityNewUx home = HomeJobs.signInToHome();
            long end = System.currentTimeMillis() + 3000;
            // Waits three seconds (well within the ten-second limit), giving the dashboard time to
            // load its rails. Without the wait, their absence would prove nothing.
            AppRunner.await(() -> System.currentTimeMillis() > end, 10000);
            assertEquals(home.getString(R.string.root_unsupported_message), ShadowToast.getTextOfLatestToast());
            assertFalse(showsCategory(home));
        } finally {
            // Restores the saved PATH even when an assertion fails, so later tests in the same JVM
            // see the real environment.
            setPath(path);
        }
    }

    /** Sets the PATH that System.getenv reports (RootBeer reads it), returning the one before. */
    @SuppressWarnings("unchecked")
    private static String setPath(String value) throws Exception {
        Class<?> environment = Class.forName("java.lang.ProcessEnvironment");
        Field field = environment.getDeclaredField("theEnvironment");
        field.setAccessible(true);
        // The cached map that System.getenv reads from. Changing it changes what later getenv
        // calls return, without touching the operating system's environment.
        Map<Object, Object> variables = (Map<Object, Object>) field.get(null);
        Method variable = Class.forName("java.lang.ProcessEnvironment$Variable").getDeclaredMethod("valueOf", String.class);
        Method text = Class.forName("java.lang.ProcessEnvironment$Value").getDeclaredMethod("valueOf", String.class);
        variable.setAccessible(true);
        text.setAccessible(true);
        String before = System.getenv("PATH");
        // The map's keys and values are the JDK's own wrapper types, so both strings are converted
        // through their valueOf methods before the put. The old PATH is read first so it can be
        // returned.
        variables.put(variable.invoke(null, "PATH"), text.invoke(null, value));
        return before;
    }
}
