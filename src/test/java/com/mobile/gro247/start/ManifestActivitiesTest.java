package com.mobile.gro247.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every activity declared in the manifest opens (created, started, resumed) against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer(0);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        assertTrue("the manifest declares activities", info.activities != null && info.activities.length > 0);
        List<String> failures = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity.name);
                Robolectric.buildActivity(type, AppRunner.intentFor(activity.name)).setup();
            } catch (Throwable e) {
                failures.add(activity.name + ": " + e);
            }
        }
        assertTrue("activities that cannot open:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
