package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mobile.gro247.newux.view.forgotpassword.NewUXForgotPasswordActivity;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity;
import com.mobile.gro247.newux.view.setpassword.NewUXSetPasswordActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.launcher.LauncherActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A retailer who forgot the password asks for a reset link by mobile number (a number no carrier
 * uses is told it is not valid), opens it (through the launcher) and sets a new password with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetJobTest {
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

    /**
     * The login's number sent, the password screen's "forgot password" opens the forgot-password
     * screen; the number typed there as the screen takes it (no leading 0) is sent.
     */
    private String requestResetLink() throws Exception {
        NewUX_MobileLoginActivity login = Robolectric.buildActivity(NewUX_MobileLoginActivity.class,
                AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName())).setup().get();
        login.getBinding().etPhoneNumber.setText("901234567");
        AppRunner.tap(login.getBinding().submitButton);
        NewUXLoginPasswordActivity password = SignInJobs.open(NewUXLoginPasswordActivity.class, AppRunner.nextStarted());
        AppRunner.tap(password.getBinding().tvForgotPassword);
        NewUXForgotPasswordActivity forgot = SignInJobs.open(NewUXForgotPasswordActivity.class, AppRunner.nextStarted());
        AppRunner.await(() -> forgot.getBinding().etPhoneCode.getText().length() > 0, 20000);
        // A number whose first two digits no carrier uses (the telco prefixes are 90, 91, 93, 97, 98) is told it is not valid.
        forgot.getBinding().etPhoneNumber.setText("951234567");
        assertEquals("This mobile number is not valid", forgot.getBinding().invalidMobileNumberError.getText().toString());
        assertTrue(forgot.getBinding().invalidMobileNumberError.isShown() && !forgot.getBinding().btnSignin.isEnabled());
        forgot.getBinding().etPhoneNumber.setText("901234567");
        assertTrue("a complete number with a known prefix enables the button", forgot.getBinding().btnSignin.isEnabled());
        AppRunner.tap(forgot.getBinding().btnSignin);
        JsonArray messages = server.store().array("messages");
        AppRunner.await(() -> messages.size() > 0 && ShadowDialog.getLatestDialog() != null, 20000);
        assertEquals("0901234567", messages.get(0).getAsJsonObject().get("to").getAsString());
        return messages.get(0).getAsJsonObject().get("link").getAsString();
    }

    /**
     * The reset link opened as a phone opens a link: the app's VIEW filter takes it to the launcher,
     * which opens the set-password screen; there a password is typed twice and sent.
     */
    private NewUXSetPasswordActivity setPassword(String link, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(LauncherActivity.class.getName(), handler.activityInfo.name);
        Robolectric.buildActivity(LauncherActivity.class, view.setClassName(app, handler.activityInfo.name)).setup();
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30000);
        assertEquals(NewUXSetPasswordActivity.class.getName(), next[0].getComponent().getClassName());
        NewUXSetPasswordActivity screen = Robolectric.buildActivity(NewUXSetPasswordActivity.class, next[0]).setup().get();
        screen.getBinding().passwordEdit.setText(password);
        screen.getBinding().confirmPasswordEdit.setText(password);
        assertTrue("matching passwords that meet the rules enable the button", screen.getBinding().nextButton.isEnabled());
        AppRunner.tap(screen.getBinding().nextButton);
        return screen;
    }

    @Test
    public void resetLinkSetsANewPassword() throws Exception {
        String link = requestResetLink();
        Dialog sent = ShadowDialog.getLatestDialog();
        setPassword(link, "Fresh@2026");
        AppRunner.await(() -> ShadowDialog.getLatestDialog() != sent, 20000);
        assertEquals("Fresh@2026", customer().get("password").getAsString());
    }

    @Test
    public void aSpentLinkIsRefused() throws Exception {
        String link = requestResetLink();
        setPassword(link, "Fresh@2026");
        AppRunner.await(() -> !customer().has("reset_token"), 20000);
        ShadowToast.reset();
        setPassword(link, "Other@2026");
        AppRunner.await(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("token"));
        assertEquals("Fresh@2026", customer().get("password").getAsString());
        assertFalse(customer().has("reset_token"));
    }
}
