package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.viewmodel.registration.EmployeeRegistrationViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 45, activation: the inactive agent EMP1002 asks for an OTP to the mobile number, and the OTP
 * the server texts, with the employee ID, sets the first password: the server's store holds it and
 * the agent is active, and the FOS login then works with it. A wrong OTP changes nothing.
 * The activation screen (EmployeeRegistrationActivity) is not in the build yet: the test makes its
 * calls on its view model, built from the app's graph as the app's provider builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentActivationJobTest {
    private static final String MOBILE = "0987650002";
    private static final String PASSWORD = "Activ@2468";
    private LocalServer server;
    private EmployeeRegistrationViewModel viewModel;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        viewModel = new EmployeeRegistrationViewModel(AppRunner.appGraph().getFosLoginRepositoryProvider().get());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject agent() {
        return server.store().find("agents", "employee_id", "EMP1002");
    }

    /** The OTP request as the screen sends it: the server texts an OTP to the agent's number. */
    private String otpTexted() throws Exception {
        List<?> sent = AppRunner.collect(viewModel.getOtpResponse());
        viewModel.requestOTP(MOBILE);
        AppRunner.await(() -> !sent.isEmpty(), 20000);
        assertTrue(agent().has("activation_otp"));
        String otp = agent().get("activation_otp").getAsString();
        String sms = null;
        for (JsonElement e : server.store().array("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (MOBILE.equals(m.get("to").getAsString())) sms = m.get("text").getAsString();
        }
        assertTrue("the OTP is texted to the agent: " + sms, sms != null && sms.contains(otp));
        return otp;
    }

    @Test
    public void theTextedOtpActivatesTheAgentWithTheNewPassword() throws Exception {
        String otp = otpTexted();
        List<?> done = AppRunner.collect(viewModel.getRegistrationResponse());
        viewModel.registerEmployee("EMP1002", "Dung Pham", otp, PASSWORD, MOBILE);
        AppRunner.await(() -> !done.isEmpty(), 20000);
        assertEquals(PASSWORD, agent().get("password").getAsString());
        assertEquals("active", agent().get("status").getAsString());
        assertFalse("the OTP is spent", agent().has("activation_otp"));

        // The FOS login with the new password gets the agent's token.
        Preferences preferences = new Preferences((Application) RuntimeEnvironment.getApplication());
        FOSLoginActivity login = Robolectric.buildActivity(FOSLoginActivity.class,
                AppRunner.intentFor(FOSLoginActivity.class.getName())).setup().get();
        login.binding.employeeIdInput.setText("EMP1002");
        login.binding.passwordInput.setText(PASSWORD);
        login.binding.loginButton.performClick();
        AppRunner.await(() -> preferences.getFOSUserToken() != null && !preferences.getFOSUserToken().isEmpty(), 30000);
        assertEquals("EMP1002", server.store().session(preferences.getFOSUserToken()).who.get("employee_id").getAsString());
    }

    @Test
    public void aWrongOtpLeavesTheAgentInactive() throws Exception {
        String otp = otpTexted();
        String wrong = otp.equals("000000") ? "111111" : "000000";
        List<String> errors = AppRunner.collect(viewModel.getErrorMessage());
        List<?> done = AppRunner.collect(viewModel.getRegistrationResponse());
        viewModel.registerEmployee("EMP1002", "Dung Pham", wrong, PASSWORD, MOBILE);
        AppRunner.await(() -> !errors.isEmpty(), 20000);
        assertTrue(errors.get(0), errors.get(0).contains("incorrect"));
        assertTrue(done.isEmpty());
        assertFalse("no password is set", agent().has("password"));
        assertEquals("inactive", agent().get("status").getAsString());
    }
}
