package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.gro247.mobileapp.vn.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.FOSForgotPasswordActivity;
import com.mobile.gro247.view.fos.onboarding.AgentLandingPageActivity;
import com.mobile.gro247.view.resetpassword.SetUpPasswordActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forgot password: the agent EMP1001 asks for an OTP to the mobile number, the OTP the
 * server texts gives a reset token, the set-up password screen (its confirmation labelled) sets a new password on the server (its
 * dialog says so),
 * and the agent's login then works with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentPasswordResetJobTest {
    private static final String AGENT_MOBILE = "0987654321";
    private static final String NEW_PASSWORD = "Fresh@2468";
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject agent() {
        return server.store().find("agents", "employee_id", "EMP1001");
    }

    /** The last SMS of the server's outbox to the agent's number. */
    private String lastSmsToAgent() {
        String text = null;
        for (JsonElement e : server.store().array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("to") && AGENT_MOBILE.equals(m.get("to").getAsString())) text = m.get("text").getAsString();
        }
        return text;
    }

    /** How many SMS the server's outbox holds to the agent's number. */
    private int smsCountToAgent() {
        int count = 0;
        for (JsonElement e : server.store().array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("to") && AGENT_MOBILE.equals(m.get("to").getAsString())) count++;
        }
        return count;
    }

    /** The forgot-password screen that the FOS login's "forgot password" opens, the agent's number sent: the server texts an OTP. */
    private FOSForgotPasswordActivity otpRequested() throws Exception {
        AppRunner.tap(FosJobs.loginScreen().binding.forgotPassword);
        Intent intent = FosJobs.nextScreen();
        assertEquals(FOSForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());
        FOSForgotPasswordActivity screen = Robolectric.buildActivity(FOSForgotPasswordActivity.class, intent).setup().get();
        // The screen says what it is for.
        assertEquals("Forgot password?", screen.binding.titleText.getText().toString());
        assertEquals("Please enter and verify your mobile number", screen.binding.subtitleText.getText().toString());
        screen.binding.codeEditText.setText(AGENT_MOBILE);
        AppRunner.tap(screen.binding.primaryButton);
        AppRunner.await(() -> agent().has("reset_otp"), 20000);
        AppRunner.await(() -> screen.binding.headerLayout.getVisibility() == View.VISIBLE, 20000);
        String sms = lastSmsToAgent();
        assertTrue("the OTP is texted to the agent: " + sms, sms != null && sms.contains(agent().get("reset_otp").getAsString()));
        return screen;
    }

    @Test
    public void theTextedOtpLetsTheAgentSetANewPasswordThatLogsIn() throws Exception {
        FOSForgotPasswordActivity screen = otpRequested();
        String otp = agent().get("reset_otp").getAsString();
        screen.binding.pinView.setText(otp);
        AppRunner.tap(screen.binding.cancelButton);
        // The validated OTP's reset token is kept as the session token, and the OTP is spent.
        AppRunner.await(() -> agent().has("reset_token") && agent().get("reset_token").getAsString().equals(preferences.getUserToken()), 20000);
        AppRunner.await(() -> !screen.binding.cancelButton.isEnabled(), 20000);
        assertFalse(agent().has("reset_otp"));

        // The validated OTP opens the set-up password screen.
        Intent next = FosJobs.nextScreen();
        assertEquals(SetUpPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AGENT_MOBILE, next.getExtras().getSerializable("mobile number"));
        assertEquals("agent_behalf_of_retailer", next.getExtras().getSerializable("comingFrom"));

        SetUpPasswordActivity setUp = Robolectric.buildActivity(SetUpPasswordActivity.class, next).setup().get();
        setUp.binding.newPasswordInput.setText(NEW_PASSWORD);
        setUp.binding.confirmPasswordInput.setText(NEW_PASSWORD);
        // The confirmation is labelled, also once typed.
        assertEquals(setUp.getString(R.string.confirm_password_hint), String.valueOf(setUp.binding.confirmPasswordLayout.getHint()));
        AppRunner.await(() -> setUp.isPasswordValid(), 10000);
        AppRunner.tap(setUp.binding.buttonSave);
        AppRunner.await(() -> NEW_PASSWORD.equals(agent().get("password").getAsString()), 20000);
        assertFalse("the reset token is spent", agent().has("reset_token"));
        // The dialog that follows says the password is set.
        AppRunner.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("Your new password is set",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_text)).getText().toString());

        // The FOS login with the new password gets the agent's token and opens the agent's landing page.
        assertEquals(AgentLandingPageActivity.class.getName(), FosJobs.signIn("EMP1001", NEW_PASSWORD).getComponent().getClassName());
        assertEquals("EMP1001", server.store().session(preferences.getFOSUserToken()).who.get("employee_id").getAsString());
    }

    @Test
    public void aWrongOtpGivesNoTokenAndLeavesThePassword() throws Exception {
        FOSForgotPasswordActivity screen = otpRequested();
        String otp = agent().get("reset_otp").getAsString();
        String wrong = otp.equals("000000") ? "111111" : "000000";
        screen.binding.pinView.setText(wrong);
        AppRunner.tap(screen.binding.cancelButton);
        // The refusal comes back as the screen's error: the entered digits are cleared, and the
        // OTP is not marked validated.
        AppRunner.await(() -> screen.binding.pinView.getText().toString().isEmpty(), 20000);
        Thread.sleep(500);
        assertTrue(screen.binding.cancelButton.isEnabled());
        assertFalse("no reset token for a wrong OTP", agent().has("reset_token"));
        assertTrue("no session token", preferences.getUserToken() == null || preferences.getUserToken().isEmpty());
        assertEquals("Agent@123", agent().get("password").getAsString());
    }

    /** A wrong OTP asks the server for no new one: the agent is texted once, and the OTP texted still stands. */
    @Test
    public void aWrongOtpRequestsNoNewOtp() throws Exception {
        FOSForgotPasswordActivity screen = otpRequested();
        String otp = agent().get("reset_otp").getAsString();
        screen.binding.pinView.setText(otp.equals("000000") ? "111111" : "000000");
        AppRunner.tap(screen.binding.cancelButton);
        AppRunner.await(() -> screen.binding.pinView.getText().toString().isEmpty(), 20000);
        AppRunner.settle();
        assertEquals(1, smsCountToAgent());
        assertEquals(otp, agent().get("reset_otp").getAsString());
    }

    /**
     * A new password whose only symbol is one the password rule does not take ("!") shows the
     * special-character rule unmet on the set-up password screen, and the password is not valid.
     */
    @Test
    public void aSymbolTheRuleDoesNotTakeShowsItsRuleUnmet() throws Exception {
        FOSForgotPasswordActivity screen = otpRequested();
        screen.binding.pinView.setText(agent().get("reset_otp").getAsString());
        AppRunner.tap(screen.binding.cancelButton);
        SetUpPasswordActivity setUp = Robolectric.buildActivity(SetUpPasswordActivity.class, FosJobs.nextScreen()).setup().get();
        setUp.binding.newPasswordInput.setText("Fresh!2468");
        AppRunner.settle();
        Drawable cross = ResourcesCompat.getDrawable(setUp.getResources(), R.drawable.ic_redcross_whitebackground, null);
        assertEquals(cross.getConstantState(), setUp.binding.instruction5.getCompoundDrawables()[0].getConstantState());
        assertFalse(setUp.isPasswordValid());
    }
}
