package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity;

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

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        FosJobs.signIn();
        // The outlet search keeps the agent's token as the session and the number of the outlet's retailer.
        FosJobs.outlet("Tap Hoa An");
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

    /**
     * The verify screen, opened as the confirm-details step opens it (FOSVerifyNumber.createIntent)
     * with the confirmed outlet details, its number sent on: the OTP screen opens and the OTP goes out.
     */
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
                FOSVerifyNumber.IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), outlet)).setup().get();
        // The saved number is shown without its 0, after the dial code.
        assertEquals("901234567", verify.binding.emailInput.getText().toString());
        assertEquals("+84", verify.binding.titleText.getText().toString());
        assertTrue(verify.binding.submitButton.isEnabled());
        verify.binding.submitButton.performClick();
        Intent next = FosJobs.nextScreen();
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
        assertEquals(ACTIVATION, FosJobs.nextScreen().getComponent().getClassName());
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
