package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.login.NewUX_MobileLoginActivity;
import com.mobile.gro247.newux.view.loginpassword.NewUXLoginPasswordActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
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

/**
 * Job 9: a guest who opens the cart gets the "please log in" prompt; its login button leads to
 * the login screen, and after signing in the guest lands where a signed-in retailer lands.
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
     * A signed-in retailer whose registration is incomplete (login status "4") gets the same prompt
     * with "complete registration": the customer the server holds decides the next screen, the
     * registration form while the outlet has no company profile, else the registration status.
     */
    @Test
    public void incompleteRegistrationFollowsTheServersCompanyProfile() throws Exception {
        JsonObject customer = server.store().customerByMobile("0901234567");
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveUserToken(server.store().issueToken("customer", customer));
        preferences.saveUserType("4");
        Bundle bundle = new Bundle();
        bundle.putSerializable("guest_enter_type", "7");

        GuestUserLoginRequestActivity prompt = open(GuestUserLoginRequestActivity.class,
                GuestUserLoginRequestActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), bundle));
        assertEquals(prompt.getString(R.string.complete_registration), prompt.getBinding().loginBtn.getText().toString());
        prompt.getBinding().loginBtn.performClick();
        Intent status = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx",
                status.getComponent().getClassName());
        assertEquals("pendingForApproval", status.getStringExtra("status"));

        customer.add("company_details", new JsonArray());
        prompt.getBinding().loginBtn.performClick();
        Intent registration = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx",
                registration.getComponent().getClassName());
        assertEquals("pendingOutletProfile", registration.getStringExtra("status"));
    }
}
