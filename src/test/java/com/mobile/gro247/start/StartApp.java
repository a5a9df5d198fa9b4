package com.mobile.gro247.start;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.List;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: `mvn -B test -Dtest=StartApp [-Dactivity=<class>] [-Dsignin=retailer] [-Dgro247.port=<port>]`.
 * The local server is started first; with -Dsignin=retailer the seeded retailer signs in through the
 * login screens; the app then starts from its launcher (or from the named activity), follows the screens it opens, prints the texts of the screen it reaches and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRunner.startServer(Integer.getInteger("gro247.port", 0));
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        if ("retailer".equals(System.getProperty("signin"))) {
            AppRunner.signInWithPassword();
        }
        String name = System.getProperty("activity");
        Intent intent = name == null || name.isEmpty()
                ? AppRunner.launcherIntent() : AppRunner.intentFor(name);
        AppRunner runner = new AppRunner();
        Activity screen = runner.run(intent, 3000, 60000);
        System.out.println("Server: " + server.baseUrl());
        System.out.println("Screens opened: " + runner.opened());
        System.out.println("Screen reached: " + screen.getClass().getName());
        List<String> texts = AppRunner.texts(screen);
        for (String text : texts) {
            System.out.println("  | " + text);
        }
        File png = new File("target/screen.png");
        AppRunner.screenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
