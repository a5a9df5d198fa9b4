package com.mobile.gro247.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A phone that has been to the guest home (from the login's logo on the first start) starts
 * there again; its drawer opens the sign-in and the agents' sign-in; a guest in a served city
 * confirms their age on the home, on a sheet whose whole question reads; a guest who opens the cart
 * gets the "please log in" prompt, whose one button leads to the login screen, and after signing in
 * the guest lands where a signed-in retailer lands.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone (the legacy mode gives a letter one pixel), so the links tapped have their real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        return AppRunner.nextStarted();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return SignInJobs.open(type, intent);
    }

    @Test
    public void aReturningGuestStartsAtTheGuestHomeAndSignsInFromIt() throws Exception {
        // The first start: the intro, the login, and its logo to the guest home, which asks for the
        // city (the store's default one is kept meanwhile).
        VNDashboardActivityNewUx first = SignInJobs.firstStartToGuestHome();
        AppRunner.await(() -> first.getSupportFragmentManager().findFragmentByTag("guestLocation") != null, 20000);

        // The next start opens the guest home again; in a served city it asks the guest's age, and a yes is kept.
        VNDashboardActivityNewUx home = open(VNDashboardActivityNewUx.class, SignInJobs.start());
        AgeConsentBottomSheet[] age = new AgeConsentBottomSheet[1];
        AppRunner.await(() -> (age[0] = (AgeConsentBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ageConsent")) != null
                && age[0].getView() != null, 20000);
        // The whole question reads: the sheet's colour is neither that of its words nor that of the words it paints.
        TextView question = age[0].binding.tvTitle;
        assertEquals(home.getString(R.string.age_text), question.getText().toString());
        int sheet = ((ColorDrawable) age[0].binding.getRoot().getBackground()).getColor();
        assertNotEquals(sheet, question.getCurrentTextColor());
        for (ForegroundColorSpan words : ((Spanned) question.getText()).getSpans(0, question.length(), ForegroundColorSpan.class)) {
            assertNotEquals(sheet, words.getForegroundColor());
        }
        AppRunner.tap(age[0].binding.btnAction);
        assertTrue(new Preferences(RuntimeEnvironment.getApplication()).getageConstent());

        // The cart: the prompt shows its message and one button, the login.
        AppRunner.tap(home.baseBinding.homeCart);
        GuestUserLoginRequestActivity prompt = open(GuestUserLoginRequestActivity.class, nextScreen());
        ScrollFormBinding2 form = prompt.getBinding();
        assertEquals(prompt.getString(R.string.guest_user_cart_content), form.guestuserShoppingContent.getText().toString());
        assertEquals(List.of(form.loginBtn), shownButtons(form.getRoot()));
        AppRunner.tap(form.loginBtn);
        assertEquals(NewUX_MobileLoginActivity.class.getName(), nextScreen().getComponent().getClassName());

        // The drawer's rows open the agents' sign-in and the sign-in, where the guest signs in.
        assertEquals(FOSLoginActivity.class.getName(), AppRunner.openFromDrawer(home, "Employee sign-in").getComponent().getClassName());
        NewUX_MobileLoginActivity login = open(NewUX_MobileLoginActivity.class, AppRunner.openFromDrawer(home, "Sign in"));
        login.getBinding().etPhoneNumber.setText("901234567");
        AppRunner.tap(login.getBinding().submitButton);
        NewUXLoginPasswordActivity password = open(NewUXLoginPasswordActivity.class, nextScreen());
        password.getBinding().etPassword.setText("Retail@123");
        AppRunner.tap(password.getBinding().btnLogin);
        assertEquals(HOME, nextScreen().getComponent().getClassName());
    }

    /** The cart's prompt, then the offers' prompt over the guest home: back on the cart's, it still reads the cart's message. */
    @Test
    public void aPromptKeepsItsOwnMessageWhenAnotherOpens() throws Exception {
        VNDashboardActivityNewUx home = SignInJobs.firstStartToGuestHome();
        AppRunner.tap(home.baseBinding.homeCart);
        ActivityController<GuestUserLoginRequestActivity> cart = Robolectric.buildActivity(GuestUserLoginRequestActivity.class, nextScreen()).setup();
        cart.pause().stop();
        GuestUserLoginRequestActivity offers = open(GuestUserLoginRequestActivity.class, LoyaltyJobs.tapOffersQuickLink(home));
        assertEquals(offers.getString(R.string.guest_user_offer_content), offers.getBinding().guestuserShoppingContent.getText().toString());
        cart.restart().resume();
        assertEquals(cart.get().getString(R.string.guest_user_cart_content), cart.get().getBinding().guestuserShoppingContent.getText().toString());
    }

    /** The buttons shown in [view]. */
    private static List<View> shownButtons(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof Button && view.isShown()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(shownButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * An outlet that signed up and, on the registration's shop-type step, chose "finish later"
     * (login status "4") lands home, where the cart gets the same prompt with "complete
     * registration": the customer the server holds decides the next screen, the registration form
     * while the outlet has no company profile, else the registration status.
     */
    @Test
    public void incompleteRegistrationFollowsTheServersCompanyProfile() throws Exception {
        NewUX_MobileLoginActivity login = SignInJobs.firstStartToLogin();
        login.getBinding().etPhoneNumber.setText("901234568");
        AppRunner.tap(login.getBinding().submitButton);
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
        AppRunner.tap(basic.getBinding().termsCheckBox);
        AppRunner.tap(basic.getBinding().btnNext);
        AppRunner.await(() -> step.get() instanceof ShopTypeRegistrationFragmentNewUx, 20000);
        AppRunner.tap(((ShopTypeRegistrationFragmentNewUx) step.get()).getBinding().finishLaterText);
        Fragment[] sheet = new Fragment[1];
        AppRunner.await(() -> (sheet[0] = wizard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FinishLaterBottomSheetFragment && f.getView() != null).findFirst().orElse(null)) != null, 20000);
        AppRunner.tap(sheet[0].requireView().findViewById(R.id.buttonRight));
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> "4".equals(preferences.getUserType()) && !sheet[0].isAdded(), 20000);
        VNDashboardActivityNewUx home = open(VNDashboardActivityNewUx.class, nextScreen());
        AppRunner.tap(home.baseBinding.homeCart);
        GuestUserLoginRequestActivity prompt = open(GuestUserLoginRequestActivity.class, nextScreen());
        assertEquals(prompt.getString(R.string.complete_registration), prompt.getBinding().loginBtn.getText().toString());
        AppRunner.tap(prompt.getBinding().loginBtn);
        Intent registration = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationActivityNewUx",
                registration.getComponent().getClassName());
        assertEquals("pendingOutletProfile", registration.getStringExtra("status"));

        // The outlet's company profile on the server: the status screen follows.
        server.store().customerByMobile("0901234568").add("company_details", JsonParser.parseString(
                "[{\"entity_id\": \"9901\", \"company_name\": \"Tap Hoa Binh\", \"status\": \"0\", \"customer_group_id\": \"1\"}]"));
        AppRunner.tap(prompt.getBinding().loginBtn);
        Intent status = nextScreen();
        assertEquals("com.mobile.gro247.newux.view.registration.MobileRegistrationStatusActivityNewUx",
                status.getComponent().getClassName());
        assertEquals("pendingForApproval", status.getStringExtra("status"));
    }
}
