package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.bottomsheet.AgeConsentBottomSheet;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity;
import com.mobile.gro247.newux.view.otp.NewUXOtpActivity;
import com.mobile.gro247.newux.view.registration.BasicInfoRegistrationFragmentNewUx;
import com.mobile.gro247.newux.view.registration.FinishLaterBottomSheetFragment;
import com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx;
import com.mobile.gro247.newux.view.registration.ShopTypeRegistrationFragmentNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.fos.FOSLoginActivity;
import com.mobile.gro247.view.guestuser.GuestUserLoginRequestActivity;

import app.binding.ScrollFormBinding2;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/**
 * Job 9: a guest's home drawer opens the sign-in and the agents' sign-in; a guest in a served city
 * confirms their age on the home; a guest who opens the cart gets the "please log in" prompt; its
 * login button leads to the login screen, and after signing in the guest lands where a signed-in
 * retailer lands.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestPromptJobTest {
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

    private static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void guestPromptLeadsToLoginAndThenHome() throws Exception {
        // A guest's home: its drawer's rows open the sign-in and the agents' sign-in.
        VNDashboardActivityNewUx home = open(VNDashboardActivityNewUx.class, AppRunner.intentFor(HOME));
        assertEquals(NewUX_MobileLoginActivity.class.getName(), AppRunner.openFromDrawer(home, "Sign in").getComponent().getClassName());
        assertEquals(FOSLoginActivity.class.getName(), AppRunner.openFromDrawer(home, "Employee sign-in").getComponent().getClassName());

        // The guest's first home asks for the city (the store's default one is kept meanwhile); the
        // next home, in a served city, asks the guest's age, and a yes is kept.
        AppRunner.await(() -> home.getSupportFragmentManager().findFragmentByTag("guestLocation") != null, 20000);
        VNDashboardActivityNewUx next = open(VNDashboardActivityNewUx.class, AppRunner.intentFor(HOME));
        AgeConsentBottomSheet[] age = new AgeConsentBottomSheet[1];
        AppRunner.await(() -> (age[0] = (AgeConsentBottomSheet) next.getSupportFragmentManager().findFragmentByTag("ageConsent")) != null
                && age[0].getView() != null, 20000);
        age[0].binding.btnAction.performClick();
        assertTrue(new Preferences(RuntimeEnvironment.getApplication()).getageConstent());

        // As the home screens send a guest who opens the cart (entry type "7", not a partial user).
        Bundle bundle = new Bundle();
        bundle.putSerializable("guest_enter_type", "7");
        GuestUserLoginRequestActivity prompt = open(GuestUserLoginRequestActivity.class,
                GuestUserLoginRequestActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), bundle));
        ScrollFormBinding2 form = prompt.getBinding();
        assertEquals(prompt.getString(R.string.guest_user_cart_content), form.guestuserShoppingContent.getText().toString());
        assertEquals(View.VISIBLE, form.loginBtn.getVisibility());
        assertEquals(View.GONE, form.txtViewSignInRegister.getVisibility());

        form.loginBtn.performClick();
        NewUX_MobileLoginActivity login = open(NewUX_MobileLoginActivity.class, nextScreen());

        login.getBinding().etPhoneNumber.setText("901234567");
        login.getBinding().submitButton.performClick();
        NewUXLoginPasswordActivity password = open(NewUXLoginPasswordActivity.class, nextScreen());
        password.getBinding().etPassword.setText("Retail@123");
        password.getBinding().btnLogin.performClick();
        assertEquals(HOME, nextScreen().getComponent().getClassName());
    }

    /**
     * An outlet that signed up and, on the registration's shop-type step, chose "finish later"
     * (login status "4") gets the same prompt with "complete registration": the customer the server
     * holds decides the next screen, the registration form while the outlet has no company profile,
     * else the registration status.
     */
    @Test
    public void incompleteRegistrationFollowsTheServersCompanyProfile() throws Exception {
        NewUX_MobileLoginActivity login = open(NewUX_MobileLoginActivity.class, AppRunner.intentFor(NewUX_MobileLoginActivity.class.getName()));
        login.getBinding().etPhoneNumber.setText("901234568");
        login.getBinding().submitButton.performClick();
        NewUXOtpActivity otp = open(NewUXOtpActivity.class, nextScreen());
        Supplier<JsonObject> signUp = () -> server.store().find("registrationOtps", "mobile", "0901234568");
        AppRunner.await(() -> signUp.get() != null, 20000);
        otp.getBinding().pinView.setText(signUp.get().get("otp").getAsString());
        MobileRegistrationActivityNewUx wizard = open(MobileRegistrationActivityNewUx.class, nextScreen());
        Supplier<Object> step = () -> wizard.getSupportFragmentManager().findFragmentByTag("OwnerProfile");
        AppRunner.await(() -> step.get() instanceof BasicInfoRegistrationFragmentNewUx, 20000);
        BasicInfoRegistrationFragmentNewUx basic = (BasicInfoRegistrationFragmentNewUx) step.get();
        basic.getBinding().etName.setText("Binh Tran");
        basic.getBinding().emailEdit.setText("binh@outlet.example");
        basic.getBinding().shopEdit.setText("Tap Hoa Binh");
        basic.getBinding().termsCheckBox.setChecked(true);
        basic.getBinding().btnNext.performClick();
        AppRunner.await(() -> step.get() instanceof ShopTypeRegistrationFragmentNewUx, 20000);
        ((ShopTypeRegistrationFragmentNewUx) step.get()).getBinding().finishLaterText.performClick();
        Fragment[] sheet = new Fragment[1];
        AppRunner.await(() -> (sheet[0] = wizard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FinishLaterBottomSheetFragment && f.getView() != null).findFirst().orElse(null)) != null, 20000);
        sheet[0].requireView().findViewById(R.id.buttonRight).performClick();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "4".equals(preferences.getUserType()) && !sheet[0].isAdded(), 20000);
        assertEquals(HOME, nextScreen().getComponent().getClassName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("guest_enter_type", "7");
        GuestUserLoginRequestActivity prompt = open(GuestUserLoginRequestActivity.class,
                GuestUserLoginRequestActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), bundle));
        assertEquals(prompt.getString(R.string.complete_registration), prompt.getBinding().loginBtn.getText().toString());
        prompt.getBinding().loginBtn.performClick();
        Intent registration = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx",
                registration.getComponent().getClassName());
        assertEquals("pendingOutletProfile", registration.getStringExtra("status"));

        // The outlet's company profile on the server: the status screen follows.
        server.store().customerByMobile("0901234568").add("company_details", JsonParser.parseString(
                "[{\"entity_id\": \"9901\", \"company_name\": \"Tap Hoa Binh\", \"status\": \"0\", \"customer_group_id\": \"1\"}]"));
        prompt.getBinding().loginBtn.performClick();
        Intent status = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx",
                status.getComponent().getClassName());
        assertEquals("pendingForApproval", status.getStringExtra("status"));
    }
}
