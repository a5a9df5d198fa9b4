package com.mobile.gro247.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mobile.gro247.newux.view.DashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The generic dashboard opens without one of its collectors failing (a once-only flow collected twice throws). */
@RunWith(RobolectricTestRunner.class)
public class GenericDashboardTest {
    @Test
    public void opensWithoutACollectorFailing() {
        LocalServer server = AppRunner.startServer(0);
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            Robolectric.buildActivity(DashboardActivityNewUx.class,
                    AppRunner.intentFor(DashboardActivityNewUx.class.getName())).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("collectors failed: " + failures, failures.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
            server.stop();
        }
    }
}
