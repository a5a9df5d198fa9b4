package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity;
import com.mobile.gro247.view.launcher.LauncherActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 49 (first step): the agent EMP1001 verifies the mobile number of the retailer of outlet 101
 * "Tap Hoa An" with the OTP the server sends to it, and the outlet's details are then saved.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailerNumberVerificationJobTest {
    private static final String ACTIVATION = "com.mobile.gro247.view.fos.onboarding.FOSActivationSuccessActivity";
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences((Application) RuntimeEnvironment.getApplication());
        // As in AgentOutletsJobTest: what the agent's first login left, then the launcher's employee login.
        preferences.saveFirstTimeLanding("firstTime");
        preferences.saveUserDetails("EMP1001", "Agent@123", "1", "1", "agent_behalf_of_retailer");
        preferences.saveFosUserType("2");
        preferences.saveFOSUserId("7001");
        Robolectric.buildActivity(LauncherActivity.class, AppRunner.launcherIntent()).setup();
        AppRunner.await(() -> preferences.getFOSUserToken() != null && !preferences.getFOSUserToken().isEmpty(), 30000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the launcher's own route is not part of this job
        }
        // The agent's outlet screens put the agent's token in the session (AgentOutletSearchActivity.init)
        // and keep the number of the outlet's retailer for the verify screen.
        preferences.saveUserToken(preferences.getFOSUserToken());
        preferences.saveRetailerMobileFOS("0901234567");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject retailer() {
        return server.store().find("customers", "id", "101");
    }

    private JsonObject company() {
        return retailer().getAsJsonArray("company_details").get(0).getAsJsonObject();
    }

    /** The next screen the app starts (the SMS consent prompt and other intents without a screen class are passed over). */
    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next[0] != null && next[0].getComponent() == null) {
                System.out.println("started without a screen class: " + next[0]);
                next[0] = null;
            }
            return next[0] != null;
        }, 20000);
        return next[0];
    }

    /** The verify screen with the confirmed outlet details, its number sent on: the OTP screen opens and the OTP goes out. */
    private FOSVerifyOTPActivity otpScreen() throws Exception {
        Bundle outlet = new Bundle();
        outlet.putString("outlet_id", "101");
        outlet.putString("outlet_name", "Tap Hoa An 2");
        outlet.putString("outlet_street_address", "47 Le Loi");
        outlet.putString("outlet_city", "Hồ Chí Minh");
        outlet.putString("outlet_district", "Quận 1");
        outlet.putString("owner_name", "An Nguyen");
        outlet.putString("company_social_id_zalo", "0901234567");
        FOSVerifyNumber verify = Robolectric.buildActivity(FOSVerifyNumber.class,
                new Intent(RuntimeEnvironment.getApplication(), FOSVerifyNumber.class).putExtras(outlet)).setup().get();
        // The saved number is shown without its 0, after the dial code.
        assertEquals("901234567", verify.binding.emailInput.getText().toString());
        assertEquals("+84", verify.binding.titleText.getText().toString());
        assertTrue(verify.binding.submitButton.isEnabled());
        verify.binding.submitButton.performClick();
        Intent next = nextScreen();
        assertEquals(FOSVerifyOTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0901234567", next.getStringExtra("mobile_number"));
        FOSVerifyOTPActivity otp = Robolectric.buildActivity(FOSVerifyOTPActivity.class, next).setup().get();
        AppRunner.await(() -> retailer().has("otp_sent_at"), 20000);
        // The screen has the server's answer: the OTP went to the registered number.
        AppRunner.await(otp::isOtpSent, 20000);
        return otp;
    }

    @Test
    public void theRetailersOtpVerifiesTheNumberAndSavesTheOutlet() throws Exception {
        FOSVerifyOTPActivity otp = otpScreen();
        otp.binding.pinView.setText(retailer().get("otp").getAsString());
        assertEquals(ACTIVATION, nextScreen().getComponent().getClassName());
        assertTrue("the OTP is spent", !retailer().has("otp_sent_at"));
        assertEquals("Tap Hoa An 2", retailer().get("company_store_name").getAsString());
        assertEquals("47 Le Loi", company().get("street").getAsString());
        assertEquals("0901234567", company().get("company_social_id_zalo").getAsString());
        assertEquals("Nguyen", retailer().get("lastname").getAsString());
        assertEquals("7001", company().get("updated_by_agent").getAsString());
    }

    @Test
    public void aWrongOtpLeavesTheOutletAsItWas() throws Exception {
        FOSVerifyOTPActivity otp = otpScreen();
        otp.binding.pinView.setText("000000");
        AppRunner.await(() -> retailer().has("failed_otp") && retailer().get("failed_otp").getAsInt() == 1, 20000);
        Thread.sleep(500);
        assertEquals("Tap Hoa An", retailer().get("company_store_name").getAsString());
        assertEquals("45 Le Loi", company().get("street").getAsString());
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens after a wrong OTP", started.getComponent());
        }
    }
}
