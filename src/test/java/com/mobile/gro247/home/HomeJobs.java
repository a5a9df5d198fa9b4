package com.mobile.gro247.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity;
import com.mobile.gro247.start.AppRunner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the home tests share: the seeded retailer signs in with number and password and lands on the VN dashboard. */
final class HomeJobs {
    private HomeJobs() {
    }

    static VNDashboardActivityNewUx signInToHome() throws Exception {
        NewUX_MobileLoginActivity login = Robolectric.buildActivity(NewUX_MobileLoginActivity.class,
                AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName())).setup().get();
        login.getBinding().etPhoneNumber.setText("901234567");
        login.getBinding().submitButton.performClick();
        NewUXLoginPasswordActivity password = Robolectric.buildActivity(NewUXLoginPasswordActivity.class, nextScreen()).setup().get();
        password.getBinding().etPassword.setText("Retail@123");
        password.getBinding().btnLogin.performClick();
        return Robolectric.buildActivity(VNDashboardActivityNewUx.class, nextScreen()).setup().get();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }
}
