package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.registration.EmployeeRegistrationActivity;

import java.time.Duration;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Activation: on the activation screen (which the FOS login's "Activate account" opens) the
 * inactive agent EMP1002 enters the employee ID and mobile number and
 * asks for an OTP; the OTP the server texts, the name and a new password submitted from the form
 * (a name field labelled also once typed, masked password fields, a labelled confirmation, a terms box that names the terms and the privacy policy)
 * set the first password: the server's store holds it and the name sent, and the agent is active, and the FOS login
 * then works with it. A wrong OTP changes nothing, and the screen shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentActivationJobTest {
    /** The number as the form takes it (nine digits, without the leading zero). */
    private static final String MOBILE_INPUT = "987650002";
    private static final String MOBILE = "0987650002";
    private static final String PASSWORD = "Activ@2468";
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject agent() {
        return server.store().find("agents", "employee_id", "EMP1002");
    }

    /** The activation screen that the FOS login's "Activate account" opens, with the agent's ID and number, the OTP asked for: the server texts one. */
    private EmployeeRegistrationActivity otpRequested() throws Exception {
        AppRunner.tap(FosJobs.loginScreen().binding.activateAccount);
        Intent intent = FosJobs.nextScreen();
        assertEquals(EmployeeRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        EmployeeRegistrationActivity screen = Robolectric.buildActivity(EmployeeRegistrationActivity.class, intent).setup().get();
        screen.binding.etEmployeeId.setText("EMP1002");
        screen.binding.etMobileNo.setText(MOBILE_INPUT);
        AppRunner.tap(screen.binding.contactInclude.tvResendOtp);
        AppRunner.await(() -> agent().has("activation_otp") && screen.isOtpSent(), 20000);
        String otp = agent().get("activation_otp").getAsString();
        String sms = null;
        for (JsonElement e : server.store().array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (MOBILE.equals(m.get("to").getAsString())) sms = m.get("text").getAsString();
        }
        assertTrue("the OTP is texted to the agent: " + sms, sms != null && sms.contains(otp));
        return screen;
    }

    /** The OTP entered and validated, then the rest of the form filled in and submitted. */
    private static void submitWith(EmployeeRegistrationActivity screen, String otp) {
        screen.binding.contactInclude.pinView.setText(otp);
        AppRunner.tap(screen.binding.contactInclude.btnValidateOtp);
        assertEquals(View.VISIBLE, screen.binding.infoLayout.getVisibility());
        // The passwords are masked, the confirmation is labelled and the terms box names what it accepts.
        assertTrue(screen.binding.etCreatePassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(screen.binding.etConfirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("Confirm password", String.valueOf(screen.binding.textinputConfirmPassword.getHint()));
        assertEquals("I have read and agree to the Terms and Conditions and the Privacy Policy", screen.binding.cbTermsAndConditions.getText().toString());
        screen.binding.etName.setText("Dung Tran");
        // The name field keeps its label once typed.
        assertEquals("Name", FosJobs.label(screen.binding.etName));
        screen.binding.etCreatePassword.setText(PASSWORD);
        screen.binding.etConfirmPassword.setText(PASSWORD);
        AppRunner.tap(screen.binding.cbTermsAndConditions);
        assertTrue(screen.binding.cbTermsAndConditions.isChecked());
        AppRunner.tap(screen.binding.submitButton);
    }

    @Test
    public void theTextedOtpActivatesTheAgentWithTheNewPassword() throws Exception {
        EmployeeRegistrationActivity screen = otpRequested();
        submitWith(screen, agent().get("activation_otp").getAsString());
        AppRunner.await(() -> agent().has("password") && PASSWORD.equals(agent().get("password").getAsString()), 20000);
        assertEquals("active", agent().get("status").getAsString());
        assertFalse("the OTP is spent", agent().has("activation_otp"));
        // The server keeps the name sent as the agent's.
        assertEquals("Dung", agent().get("firstname").getAsString());
        assertEquals("Tran", agent().get("lastname").getAsString());

        // The FOS login with the new password gets the agent's token.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        FosJobs.signIn("EMP1002", PASSWORD);
        assertEquals("EMP1002", server.store().session(preferences.getFOSUserToken()).who.get("employee_id").getAsString());
    }

    @Test
    public void aWrongOtpLeavesTheAgentInactive() throws Exception {
        EmployeeRegistrationActivity screen = otpRequested();
        String otp = agent().get("activation_otp").getAsString();
        submitWith(screen, otp.equals("000000") ? "111111" : "000000");
        // The server's refusal is shown on the form, which stays open for another try; the
        // message is hidden again after a while.
        AppRunner.await(() -> screen.binding.labelThree.getText().toString().contains("incorrect")
                && screen.binding.formLayout.getVisibility() == View.VISIBLE, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppRunner.await(() -> screen.binding.formLayout.getVisibility() == View.GONE, 20000);
        assertFalse("the screen stays open", screen.isFinishing());
        assertFalse("no password is set", agent().has("password"));
        assertEquals("inactive", agent().get("status").getAsString());
    }
}
