package com.mobile.gro247.signin;

import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity;
import com.mobile.gro247.newux.view.registration.AddressRegistrationFragmentNewUx;
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx;
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx;
import com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx;
import com.mobile.gro247.newux.view.registration.RegistrationSuccessfulFragmentNewUx;
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx;
import com.mobile.gro247.newux.view.registration.social_media.SocialMediaRegistrationFragmentNewUx;
import com.mobile.gro247.newux.viewmodel.registration.MobileRegistrationViewModel;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.Supplier;

/**
 * Self sign-up of a new outlet: a number no customer holds, typed on the mobile login screen,
 * gets a sign-up OTP from the server on the OTP screen; the right OTP opens the registration wizard
 * screen (MobileRegistrationActivityNewUx) on its basic-info step, whose form creates the customer on
 * the server; the shop-type step lists the server's outlet types and opens the address step, whose
 * form adds the outlet and creates its delivery address on the server; then the social media step (under its
 * heading), whose fields read their networks' names and whose ids, typed and submitted, reach the outlet on the
 * server, and the success step shows; its Get Started goes home, whose "Registration status" quick link
 * shows the outlet in review (its owner's name and company id after their labels) and its registration status: each part's day (today, yesterday or the days
 * since) under its heading, as again when it signs in by OTP.
 * An e-mail that another customer holds is refused with the server's message. An outlet whose document
 * was rejected sees, on signing in by OTP, the document's rejection reason on its status screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest {
    private static final String NUMBER = "0901234568";
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private JsonObject signUpOtp() {
        return server.store().find("registrationOtps", "mobile", NUMBER);
    }

    /**
     * A fresh phone started (the launcher keeps the store's config, whose Zalo and Facebook ids are
     * enabled), the intro's Sign in opens the login: the new number typed there (without its 0) and
     * sent, the OTP screen opens and the server texts a sign-up OTP.
     */
    private NewUXOtpActivity otpScreen() throws Exception {
        NewUX_MobileLoginActivity login = SignInJobs.firstStartToLogin();
        login.getBinding().etPhoneNumber.setText(NUMBER.substring(1));
        AppRunner.tap(login.getBinding().submitButton);
        NewUXOtpActivity otp = open(NewUXOtpActivity.class, nextScreen());
        AppRunner.await(() -> signUpOtp() != null, 20000);
        return otp;
    }

    /** The status screen's lines from its first heading on: each heading, then the day its part was added. */
    private static List<String> headed(Activity status) {
        List<String> texts = AppRunner.texts(status);
        return texts.subList(texts.indexOf("Address details"), texts.indexOf("Address details") + 4);
    }

    @Test
    public void signUpWizardMakesTheServerHoldTheNewCustomerAndOutlet() throws Exception {
        assertNull("the number is new", server.store().customerByMobile(NUMBER));
        NewUXOtpActivity otp = otpScreen();
        otp.getBinding().pinView.setText(signUpOtp().get("otp").getAsString());
        MobileRegistrationActivityNewUx screen = open(MobileRegistrationActivityNewUx.class, nextScreen());
        assertTrue("the number is verified", signUpOtp().get("verified").getAsBoolean());
        Supplier<Object> step = () -> screen.getSupportFragmentManager().findFragmentByTag("OwnerProfile");
        AppRunner.await(() -> step.get() instanceof BasicInfoRegistrationFragmentNewUx, 20000);

        MobileRegistrationViewModel wizard = screen.getViewModel();

        // Basic info: the owner, e-mail and shop name; "next" waits for the accepted terms.
        BasicInfoRegistrationFragmentNewUx basic = (BasicInfoRegistrationFragmentNewUx) step.get();
        basic.getBinding().etName.setText("Binh Tran");
        basic.getBinding().emailEdit.setText("binh@outlet.example");
        basic.getBinding().shopEdit.setText("Tap Hoa Binh");
        AppRunner.tap(basic.getBinding().termsCheckBox);
        assertTrue(basic.getBinding().btnNext.isEnabled());
        AppRunner.tap(basic.getBinding().btnNext);
        AppRunner.await(() -> server.store().customerByMobile(NUMBER) != null, 20000);
        JsonObject customer = server.store().customerByMobile(NUMBER);
        assertEquals("Binh", customer.get("firstname").getAsString());
        assertEquals("Tran", customer.get("lastname").getAsString());
        assertEquals("binh@outlet.example", customer.get("email").getAsString());
        assertEquals("pending", customer.get("status").getAsString());
        assertTrue("the sign-up OTP is spent", signUpOtp() == null);
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> !preferences.getUserToken().isEmpty(), 20000);

        // The shop type: the server's outlet types, the retail type picked first; "next" opens the address step.
        AppRunner.await(() -> step.get() instanceof ShopTypeRegistrationFragmentNewUx, 20000);
        ShopTypeRegistrationFragmentNewUx shopType = (ShopTypeRegistrationFragmentNewUx) step.get();
        AppRunner.await(() -> "Cửa hàng bán lẻ".equals(wizard.getSelectedShopType()), 20000);
        assertEquals(2, shopType.getBinding().rcView.getAdapter().getItemCount());
        AppRunner.tap(shopType.getBinding().btnNext);
        AppRunner.await(() -> step.get() instanceof AddressRegistrationFragmentNewUx, 20000);
        assertEquals(1, wizard.getShopTypeCode());

        // The address: the server's cities, the first city's districts; "finish" adds the outlet, locates the
        // address and creates the delivery address there.
        AddressRegistrationFragmentNewUx addressStep = (AddressRegistrationFragmentNewUx) step.get();
        AppRunner.await(() -> addressStep.getBinding().municipalitySpinner.getCount() == 2, 20000);
        assertEquals("Hồ Chí Minh", addressStep.getBinding().citySpinner.getSelectedItem());
        addressStep.getBinding().etStreetAddress.setText("12 Nguyen Hue");
        assertTrue("no zip code yet", !addressStep.getBinding().btnFinish.isEnabled());
        addressStep.getBinding().etZipCode.setText("700000");
        AppRunner.tap(addressStep.getBinding().btnFinish);
        AppRunner.await(() -> customer.getAsJsonArray("company_details").size() > 0, 20000);
        JsonObject company = customer.getAsJsonArray("company_details").get(0).getAsJsonObject();
        assertEquals("Tap Hoa Binh", company.get("company_name").getAsString());
        assertEquals("12 Nguyen Hue", company.get("street").getAsString());
        assertEquals("Hồ Chí Minh", company.get("city").getAsString());
        assertEquals("700000", company.get("postcode").getAsString());
        assertEquals("0", company.get("status").getAsString());
        assertEquals(customer.get("user_id").getAsString(), company.get("super_user_id").getAsString());
        AppRunner.await(() -> company.get("entity_id").getAsString().equals(preferences.getCompanyId()), 20000);

        AppRunner.await(() -> customer.getAsJsonArray("addresses").size() > 0, 20000);
        JsonArray addresses = customer.getAsJsonArray("addresses");
        JsonObject address = addresses.get(0).getAsJsonObject();
        assertEquals("12 Nguyen Hue", address.getAsJsonArray("street").get(0).getAsString());
        assertEquals("SG", address.getAsJsonObject("region").get("region_code").getAsString());
        assertEquals("Quận 1", address.get("district").getAsString());
        assertEquals(NUMBER, address.get("telephone").getAsString());
        assertTrue(address.get("default_shipping").getAsBoolean());

        // The social media step: the outlet's Zalo and Facebook ids.
        AppRunner.await(() -> step.get() instanceof SocialMediaRegistrationFragmentNewUx, 20000);
        SocialMediaRegistrationFragmentNewUx social = (SocialMediaRegistrationFragmentNewUx) step.get();
        AppRunner.settle();
        assertTrue(AppRunner.texts(screen).contains("Social media"));
        assertEquals("Zalo number", String.valueOf(social.getBinding().tlZolo.getHint()));
        assertEquals("Facebook ID", String.valueOf(social.getBinding().tlFacebook.getHint()));
        social.getBinding().etZolo.setText("binhzalo1");
        // A Facebook id that is not an e-mail address is refused on the form, and nothing is sent.
        social.getBinding().etFacebook.setText("binh");
        AppRunner.tap(social.getBinding().submitButton);
        AppRunner.await(() -> social.getBinding().tlFacebook.getError() != null, 20000);
        assertTrue(step.get() == social && !company.has("company_social_id_zalo"));
        social.getBinding().etFacebook.setText("binh@outlet.example");
        AppRunner.tap(social.getBinding().submitButton);
        AppRunner.await(() -> step.get() instanceof RegistrationSuccessfulFragmentNewUx, 20000);
        // The success step names the outlet's request by its id and keeps the outlet's customer group.
        String request = "#" + company.get("entity_id").getAsString();
        AppRunner.await(() -> company.get("customer_group_id").getAsString().equals(preferences.getCustomerGroupId()), 20000);
        RegistrationSuccessfulFragmentNewUx success = (RegistrationSuccessfulFragmentNewUx) step.get();
        assertTrue(success.getBinding().tvSubHeader.getText().toString().contains(request));
        assertEquals("binhzalo1", company.get("company_social_id_zalo").getAsString());
        assertEquals("binh@outlet.example", company.get("company_social_id_facebook").getAsString());
        // Its Get Started (the store asks for policy consent, which VN does not record here) closes the wizard and goes home.
        AppRunner.tap(success.getBinding().btnGetStarted);
        Intent toHome = nextScreen();
        assertTrue(screen.isFinishing());

        // Days on (the server's customer added three days ago, its outlet a day ago), the home's quick
        // link shows the outlet in review its registration status: the day each part was added, under
        // its heading. Signing in again with the number and the OTP texted shows the same.
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        customer.addProperty("created_at", LocalDateTime.now().minusDays(3).format(stamp));
        company.addProperty("created_at", LocalDateTime.now().minusHours(25).format(stamp));
        VNDashboardActivityNewUx home = open(VNDashboardActivityNewUx.class, toHome);
        List<String> days = List.of("Address details", "Added yesterday", "Contact details", "Added 3 days ago");
        MobileRegistrationStatusActivityNewUx status = open(MobileRegistrationStatusActivityNewUx.class, LoyaltyJobs.tapQuickLink(home, "Registration status"));
        assertEquals(days, headed(status));
        assertTrue(((TextView) status.findViewById(com.gro247.mobileapp.vn.R.id.tvOwnerName)).getText().toString().endsWith("Owner name: Binh"));
        assertTrue(((TextView) status.findViewById(com.gro247.mobileapp.vn.R.id.tvCompanyId)).getText().toString().endsWith("Company ID: " + company.get("entity_id").getAsString()));
        NewUX_MobileLoginActivity login = open(NewUX_MobileLoginActivity.class, AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName()));
        login.getBinding().etPhoneNumber.setText(NUMBER.substring(1));
        AppRunner.tap(login.getBinding().submitButton);
        NewUXOtpActivity again = open(NewUXOtpActivity.class, nextScreen());
        AppRunner.await(() -> customer.has("otp_sent_at"), 20000);
        again.getBinding().pinView.setText(customer.get("otp").getAsString());
        assertEquals(days, headed(open(MobileRegistrationStatusActivityNewUx.class, nextScreen())));
    }

    /** An e-mail another customer holds is refused: the basic-info step shows the server's message and stays. */
    @Test
    public void aTakenEmailShowsTheServersMessage() throws Exception {
        NewUXOtpActivity otp = otpScreen();
        otp.getBinding().pinView.setText(signUpOtp().get("otp").getAsString());
        MobileRegistrationActivityNewUx screen = open(MobileRegistrationActivityNewUx.class, nextScreen());
        Supplier<Object> step = () -> screen.getSupportFragmentManager().findFragmentByTag("OwnerProfile");
        AppRunner.await(() -> step.get() instanceof BasicInfoRegistrationFragmentNewUx, 20000);
        BasicInfoRegistrationFragmentNewUx basic = (BasicInfoRegistrationFragmentNewUx) step.get();
        basic.getBinding().etName.setText("Binh Tran");
        basic.getBinding().emailEdit.setText(server.store().customerByMobile("0901234567").get("email").getAsString());
        basic.getBinding().shopEdit.setText("Tap Hoa Binh");
        AppRunner.tap(basic.getBinding().termsCheckBox);
        AppRunner.tap(basic.getBinding().btnNext);
        AppRunner.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("same email address already exists"), 20000);
        assertNull(server.store().customerByMobile(NUMBER));
        assertTrue(step.get() == basic);
    }

    /** The outlet rejected for its document's photo signs in by OTP: its status screen gives that reason. */
    @Test
    public void aRejectedOutletSeesItsDocumentsRejectionReason() throws Exception {
        JsonObject customer = server.store().customerByMobile("0901234567");
        customer.remove("password");
        customer.getAsJsonArray("company_details").get(0).getAsJsonObject().addProperty("status", "2");
        customer.getAsJsonArray("document_details").get(0).getAsJsonObject().addProperty("document_reject_message", "Ảnh giấy phép bị mờ");
        NewUX_MobileLoginActivity login = SignInJobs.firstStartToLogin();
        login.getBinding().etPhoneNumber.setText("901234567");
        AppRunner.tap(login.getBinding().submitButton);
        NewUXOtpActivity otp = open(NewUXOtpActivity.class, nextScreen());
        AppRunner.await(() -> customer.has("otp_sent_at"), 20000);
        otp.getBinding().pinView.setText(customer.get("otp").getAsString());
        MobileRegistrationStatusActivityNewUx status = open(MobileRegistrationStatusActivityNewUx.class, nextScreen());
        assertEquals("Ảnh giấy phép bị mờ", ((TextView) status.findViewById(com.gro247.mobileapp.vn.R.id.tvReason)).getText().toString());
    }

    @Test
    public void aWrongOtpKeepsTheWizardClosed() throws Exception {
        NewUXOtpActivity otp = otpScreen();
        String right = signUpOtp().get("otp").getAsString();
        otp.getBinding().pinView.setText(right.equals("000000") ? "111111" : "000000");
        AppRunner.await(() -> otp.getBinding().pinView.getText().length() == 0, 20000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue("the number is not verified", !signUpOtp().get("verified").getAsBoolean());
        assertNull(server.store().customerByMobile(NUMBER));
    }
}
