package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity;
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity;
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.accountmanagement.AccountActivity;
import com.mobile.gro247.view.accountmanagement.MyProfileActivity;
import com.mobile.gro247.view.resetpassword.ResetPasswordActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A retailer signs in with the mobile number, then with the password or an OTP, and reaches home; one without a password creates one. */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone (the legacy mode gives a letter one pixel), so the links tapped have their real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobTest {
    private static final String HOME = "com.mobile.gro247.newux.view.VNDashboardActivityNewUx";
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject customer() {
        return server.store().customerByMobile("0901234567");
    }

    /** The next screen the app starts, waiting while it talks to the server. */
    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The login screen with [number] typed as the screen takes it (without its 0), sent: the screen the app opens next. */
    private static Intent numberSent(String number) throws Exception {
        NewUX_MobileLoginActivity login = Robolectric.buildActivity(NewUX_MobileLoginActivity.class,
                AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName())).setup().get();
        login.getBinding().etPhoneNumber.setText(number);
        AppRunner.tap(login.getBinding().submitButton);
        return nextScreen();
    }

    /** An's number sent: the password screen opens. */
    private NewUXLoginPasswordActivity passwordScreen() throws Exception {
        return open(NewUXLoginPasswordActivity.class, numberSent("901234567"));
    }

    @Test
    public void passwordSignInOpensHome() throws Exception {
        NewUXLoginPasswordActivity screen = passwordScreen();
        screen.getBinding().etPassword.setText("Retail@123");
        AppRunner.tap(screen.getBinding().btnLogin);
        assertEquals(HOME, nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndCounted() throws Exception {
        NewUXLoginPasswordActivity screen = passwordScreen();
        screen.getBinding().etPassword.setText("Retail@999");
        AppRunner.tap(screen.getBinding().btnLogin);
        AppRunner.await(() -> screen.getBinding().tvPasswordError.getText().length() > 0, 20000);
        assertEquals(1, customer().get("failed_otp").getAsInt());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Create a password: a customer without one is sent from the number to the OTP, signs in,
     * sets a password from the set-password entry of the profile (home drawer, My account, My profile;
     * a differing confirmation is refused), and then logs in with it.
     */
    @Test
    public void aCreatedPasswordLogsIn() throws Exception {
        customer().remove("password");
        NewUXOtpActivity otp = open(NewUXOtpActivity.class, numberSent("901234567"));
        AppRunner.await(() -> customer().has("otp_sent_at"), 20000);
        otp.getBinding().pinView.setText(customer().get("otp").getAsString());
        VNDashboardActivityNewUx home = open(VNDashboardActivityNewUx.class, nextScreen());

        // The home's drawer opens the account hub, whose "My profile" row opens the profile.
        AccountActivity hub = open(AccountActivity.class, AppRunner.openFromDrawer(home, "My account"));
        View[] row = new View[1];
        AppRunner.await(() -> {
            for (int i = 0; i < hub.binding.recyclerView.getChildCount(); i++) {
                View each = hub.binding.recyclerView.getChildAt(i);
                TextView title = each.findViewById(R.id.subheader_title);
                if (title != null && "My profile".contentEquals(title.getText())) row[0] = each;
            }
            return row[0] != null && row[0].isShown();
        }, 20000);
        AppRunner.tap(row[0]);
        MyProfileActivity profile = open(MyProfileActivity.class, nextScreen());
        AppRunner.await(() -> profile.binding.phoneInput.getText().length() > 0, 20000);
        AppRunner.tap(profile.binding.statusText);
        ResetPasswordActivity set = open(ResetPasswordActivity.class, nextScreen());
        set.binding.etNewPassword.setText("Fresh@2026");
        set.binding.etConfirmPassword.setText("Fresh@2025");
        AppRunner.tap(set.binding.loginBtn);
        AppRunner.await(() -> "Password Mismatch".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertTrue("a differing confirmation sends nothing", !customer().has("password"));
        set.binding.etConfirmPassword.setText("Fresh@2026");
        AppRunner.tap(set.binding.loginBtn);
        AppRunner.await(() -> set.binding.constraintSuccess.getVisibility() == View.VISIBLE, 20000);
        assertEquals("Fresh@2026", customer().get("password").getAsString());

        NewUXLoginPasswordActivity screen = passwordScreen();
        screen.getBinding().etPassword.setText("Fresh@2026");
        AppRunner.tap(screen.getBinding().btnLogin);
        assertEquals(HOME, nextScreen().getComponent().getClassName());
    }

    /** The message of the reactivation notice the password screen shows, once it is showing. */
    private static String notice(NewUXLoginPasswordActivity screen) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LoginPasswordActivity");
        if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing() || dialog.getView() == null) return null;
        return ((TextView) dialog.requireView().findViewById(R.id.dialog_message)).getText().toString();
    }

    /**
     * A deactivated retailer (Binh) signs in with the password: the app files a reactivation on the
     * server and tells him so, and the notice is still there after he turns the phone (the screen is
     * made again).
     */
    @Test
    public void theReactivationNoticeStaysWhenThePhoneIsTurned() throws Exception {
        Intent next = numberSent("912345678");
        assertEquals(NewUXLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewUXLoginPasswordActivity> controller = Robolectric.buildActivity(NewUXLoginPasswordActivity.class, next).setup();
        NewUXLoginPasswordActivity screen = controller.get();
        screen.getBinding().etPassword.setText(server.store().customerByMobile("0912345678").get("password").getAsString());
        AppRunner.tap(screen.getBinding().btnLogin);
        String message = screen.getString(R.string.account_reactivation_acknowledgement_msg);
        AppRunner.await(() -> message.equals(notice(screen)), 20000);
        assertTrue(server.store().customerByMobile("0912345678").get("reactivation_requested").getAsBoolean());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        NewUXLoginPasswordActivity turned = controller.get();
        AppRunner.await(() -> message.equals(notice(turned)), 20000);
    }

    /** The password screen's OTP link, the OTP the server texts typed in: the screen the app goes on to. */
    private Intent otpSignIn() throws Exception {
        NewUXLoginPasswordActivity password = passwordScreen();
        AppRunner.tap(password.getBinding().tvSiginOtp);
        NewUXOtpActivity otp = open(NewUXOtpActivity.class, nextScreen());
        assertTrue("the code is typed into the screen's pin field", otp.getBinding().pinView.onCheckIsTextEditor());
        AppRunner.await(() -> customer().has("otp_sent_at"), 20000);
        otp.getBinding().pinView.setText(customer().get("otp").getAsString());
        return nextScreen();
    }

    @Test
    public void otpSignInOpensHome() throws Exception {
        assertEquals(HOME, otpSignIn().getComponent().getClassName());
        assertTrue("the OTP is spent", !customer().has("otp_sent_at"));
    }

    /** Sign-in for an outlet still in review: the registration status says so. */
    @Test
    public void otpSignInOfAnOutletInReviewShowsItsStatus() throws Exception {
        customer().getAsJsonArray("company_details").get(0).getAsJsonObject().addProperty("status", "0");
        MobileRegistrationStatusActivityNewUx status = open(MobileRegistrationStatusActivityNewUx.class, otpSignIn());
        assertTrue(AppRunner.texts(status).contains(status.getString(R.string.th_verification_in_progress)));
    }
}
