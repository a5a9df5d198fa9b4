package com.mobile.gro247.fos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.fos.SelectRetailersActivity;
import com.mobile.gro247.view.fos.onboarding.FOSActivationSuccessActivity;
import com.mobile.gro247.view.fos.onboarding.FOSConfirmDetailsActivity;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyNumber;
import com.mobile.gro247.view.fos.onboarding.FOSVerifyOTPActivity;
import com.mobile.gro247.view.fos.onboarding.OutletLandingScreenActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * From the visit of outlet 101 "Tap Hoa An", the agent EMP1001 picks the retailer
 * on the retailer picker, confirms the retailer's details and verifies the retailer's mobile number with
 * the OTP the server sends to it; the outlet's details are then saved and the success screen goes on. The
 * confirm-details step reads each field and value under its name. A
 * wrong OTP is told on the screen and saves nothing, nor does a deactivated retailer's OTP.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetailerNumberVerificationJobTest {
    private LocalServer server;
    private Intent landing;
    private FOSConfirmDetailsActivity confirmScreen;

    @Before
    public void signInAgent() throws Exception {
        server = AppRunner.startServer(0);
        landing = FosJobs.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject retailer() {
        return server.store().find("customers", "id", "101");
    }

    private JsonObject retailer(String mobile) {
        return server.store().customerByMobile(mobile);
    }

    private JsonObject company() {
        return retailer().getAsJsonArray("company_details").get(0).getAsJsonObject();
    }

    /**
     * From the outlet's visit, whose unique principals open the retailer picker, the picked retailer's
     * visit; its number panel opens the confirm-details step with the outlet's fields; its city and
     * district lists come from the server, preset to the outlet's (the city's districts load when its
     * city is picked). The owner's name is corrected and submit opens the verify screen, whose number
     * goes on: the OTP screen opens and the OTP goes out.
     */
    private FOSVerifyOTPActivity otpScreen(String outlet, String mobile) throws Exception {
        OutletLandingScreenActivity outletVisit = Robolectric.buildActivity(OutletLandingScreenActivity.class, FosJobs.outlet(landing, outlet)).setup().get();
        // The outlet's unique principals open the retailer picker for the principals' pages: it lists the
        // agent's retailers, and a pick opens that retailer's visit.
        AppRunner.tap(outletVisit.findViewById(com.gro247.mobileapp.vn.R.id.includeuniqueprinciplelayout));
        Intent next = FosJobs.nextScreen();
        assertEquals(SelectRetailersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, next.getExtras().get("unique_principal_or_category_selected"));
        SelectRetailersActivity picker = Robolectric.buildActivity(SelectRetailersActivity.class, next).setup().get();
        View root = picker.getWindow().getDecorView();
        AppRunner.await(() -> FosJobs.find(root, "Tap Hoa An") != null && FosJobs.find(root, "Cua Hang Binh") != null, 20000);
        AppRunner.tap(FosJobs.find(root, outlet));
        next = FosJobs.nextScreen();
        assertEquals(OutletLandingScreenActivity.class.getName(), next.getComponent().getClassName());
        OutletLandingScreenActivity visit = Robolectric.buildActivity(OutletLandingScreenActivity.class, next).setup().get();
        assertEquals(outlet, visit.binding.titleText.getText().toString());
        AppRunner.tap(visit.binding.outletInfoLayout.root);
        next = FosJobs.nextScreen();
        assertEquals(FOSConfirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        FOSConfirmDetailsActivity confirm = Robolectric.buildActivity(FOSConfirmDetailsActivity.class, next).setup().get();
        JsonObject company = retailer(mobile).getAsJsonArray("company_details").get(0).getAsJsonObject();
        AppRunner.await(() -> confirm.binding.ph.spinnerMunicipality.getAdapter() != null, 20000);
        assertEquals(company.get("city").getAsString(), confirm.binding.ph.spinnerCity.getSelectedItem());
        if (company.has("district")) assertEquals(company.get("district").getAsString(), confirm.binding.ph.spinnerMunicipality.getSelectedItem());
        confirmScreen = confirm;
        confirm.binding.ownerNameInput.setText("An Le");
        AppRunner.tap(confirm.binding.submitButton);
        next = FosJobs.nextScreen();
        assertEquals(FOSVerifyNumber.class.getName(), next.getComponent().getClassName());
        FOSVerifyNumber verify = Robolectric.buildActivity(FOSVerifyNumber.class, next).setup().get();
        // The saved number is shown without its 0, after the dial code.
        assertEquals(mobile.substring(1), verify.binding.emailInput.getText().toString());
        assertEquals("+84", verify.binding.titleText.getText().toString());
        assertTrue(verify.binding.submitButton.isEnabled());
        AppRunner.tap(verify.binding.submitButton);
        next = FosJobs.nextScreen();
        assertEquals(FOSVerifyOTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("mobile_number"));
        FOSVerifyOTPActivity otp = Robolectric.buildActivity(FOSVerifyOTPActivity.class, next).setup().get();
        AppRunner.await(() -> retailer(mobile).has("otp_sent_at"), 20000);
        // The screen has the server's answer: the OTP went to the registered number, which it shows;
        // it holds no number field or buttons of another screen.
        AppRunner.await(otp::isOtpSent, 20000);
        assertEquals(otp.getString(com.gro247.mobileapp.vn.R.string.we_ve_sent_it_to_66_7506037734, mobile.substring(1)), otp.binding.tvOtpSent.getText().toString());
        assertTrue(java.util.Collections.disjoint(AppRunner.texts(otp), java.util.Arrays.asList("Send OTP", "Verify OTP", "Resend OTP")));
        return otp;
    }

    @Test
    public void theRetailersOtpVerifiesTheNumberAndSavesTheOutlet() throws Exception {
        FOSVerifyOTPActivity otp = otpScreen("Tap Hoa An", "0901234567");
        // On the confirm-details step each field and value read under its name: the owner's name and
        // e-mail keep theirs above the text, the outlet's details and the form's lists stand under labels.
        assertEquals(confirmScreen.getString(com.gro247.mobileapp.vn.R.string.display_owner_name), FosJobs.label(confirmScreen.binding.ownerNameInput));
        assertEquals("Email", FosJobs.label(confirmScreen.binding.emailInput));
        List<String> texts = AppRunner.texts(confirmScreen);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Street address", "45 Le Loi", "City", "Hồ Chí Minh",
                "District", "Quận 1", "Outlet type", "Grocery", "Outlet subtype", "Corner shop", "Outlet type", "Cửa hàng bán lẻ",
                "City", "Hồ Chí Minh", "District", "Quận 1")) >= 0);
        otp.binding.pinView.setText(retailer().get("otp").getAsString());
        Intent success = FosJobs.nextScreen();
        assertEquals(FOSActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue("the OTP is spent", !retailer().has("otp_sent_at"));
        assertEquals("Tap Hoa An", retailer().get("company_store_name").getAsString());
        assertEquals("45 Le Loi", company().get("street").getAsString());
        assertEquals("Le", retailer().get("lastname").getAsString());
        assertEquals("7001", company().get("updated_by_agent").getAsString());
        // The success screen says so on its card, whose tap goes on: it closes with 1004 for the OTP step.
        FOSActivationSuccessActivity done = Robolectric.buildActivity(FOSActivationSuccessActivity.class, success).setup().get();
        assertTrue(AppRunner.texts(done).contains(done.getString(com.gro247.mobileapp.vn.R.string.fos_account_activated)));
        AppRunner.tap(done.findViewById(com.gro247.mobileapp.vn.R.id.successCard));
        assertEquals(1004, shadowOf(done).getResultCode());
        assertTrue(done.isFinishing());
    }

    @Test
    public void aWrongOtpLeavesTheOutletAsItWas() throws Exception {
        FOSVerifyOTPActivity otp = otpScreen("Tap Hoa An", "0901234567");
        otp.binding.pinView.setText("000000");
        // The screen tells the wrong OTP, and its loading layer goes.
        AppRunner.await(() -> otp.binding.tvOtpError.getVisibility() == View.VISIBLE, 20000);
        assertEquals(otp.getString(com.gro247.mobileapp.vn.R.string.invalid_otp_error), otp.binding.tvOtpError.getText().toString());
        assertEquals(View.GONE, otp.binding.progressLayout.container.getVisibility());
        assertEquals(1, retailer().get("failed_otp").getAsInt());
        assertEquals("Nguyen", retailer().get("lastname").getAsString());
        assertTrue(!company().has("updated_by_agent"));
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens after a wrong OTP", started.getComponent());
        }
    }

    /** A deactivated retailer's right OTP saves nothing and says the account is blocked. */
    @Test
    public void aDeactivatedRetailersOtpSaysSo() throws Exception {
        FOSVerifyOTPActivity otp = otpScreen("Cua Hang Binh", "0912345678");
        otp.binding.pinView.setText(retailer("0912345678").get("otp").getAsString());
        AppRunner.await(() -> otp.binding.tvOtpError.getVisibility() == android.view.View.VISIBLE, 20000);
        assertEquals(otp.getString(com.gro247.mobileapp.vn.R.string.account_is_blocked), otp.binding.tvOtpError.getText().toString());
        assertEquals("Tran", retailer("0912345678").get("lastname").getAsString());
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens", started.getComponent());
        }
    }
}
