package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.onboarding.NewUXOnBoardActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.launcher.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the sign-in and start tests share: the app started from the launcher, on a fresh phone through the intro to the login and the guest home. */
public final class SignInJobs {
    private SignInJobs() {
    }

    /** Starts the app as the phone's launcher does; returns the screen the launcher opens. */
    public static Intent start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // What the steps before this start opened is passed over.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup();
        return AppRunner.nextStarted();
    }

    /** A fresh phone's first start: the launcher opens the intro, whose Sign in opens the login. */
    public static NewUX_MobileLoginActivity firstStartToLogin() throws InterruptedException {
        NewUXOnBoardActivity intro = open(NewUXOnBoardActivity.class, start());
        AppRunner.tap(intro.binding.actionButton);
        return open(NewUX_MobileLoginActivity.class, AppRunner.nextStarted());
    }

    /** Then, on this first visit, the login's logo opens the guest home. */
    public static VNDashboardActivityNewUx firstStartToGuestHome() throws InterruptedException {
        AppRunner.tap(firstStartToLogin().getBinding().logoImage);
        return open(VNDashboardActivityNewUx.class, AppRunner.nextStarted());
    }

    /** Opens the screen of [intent], which must be a [type]. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
