package com.mobile.gro247.account;

import java.util.List;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.ViewIds;
import com.mobile.gro247.view.accountmanagement.AddAddressActivity;
import com.mobile.gro247.view.accountmanagement.DeliveryAddressesActivity;
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity;
import com.mobile.gro247.view.accountmanagement.MyProfileActivity;
import com.mobile.gro247.view.accountmanagement.UpdateEmailActivity;
import com.mobile.gro247.view.accountmanagement.UpdateMobileNumberActivity;
import com.mobile.gro247.view.resetpassword.ResetPasswordActivity;
import com.mobile.gro247.viewmodel.accountmanagement.AddAddressViewModel;

import app.binding.ActivityAddAddressBinding;
import app.binding.ActivityUpdateMobileNumberBinding;
import app.binding.CustomerFormBinding;
import app.binding.ResetPasswordBinding;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The signed-in retailer's profile shows the server's customer, and a changed first name
 * is saved on the server. The delivery addresses show the customer's address book (each row's hours under
 * their names), and an address added from there, each field under its name, lands in it on the server; an address or a delete the server refuses is told, and the address stays. Change of password: the new password replaces the old one on
 * the server, and a wrong current password changes nothing. Mobile number: a new number
 * needs the OTP the server texts to it; another customer's number is refused; back on the profile,
 * the new number shows; the current and the new number read under their names; a number too short and a taken one
 * are each told in their own words, in red after the error mark. E-mail: a new e-mail is saved on the server, and the retailer is
 * signed out to home. Each test signs in through the login screens and opens the screens from the
 * account hub (the home drawer's "My account").
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobTest {
    private static final String MOBILE = "0901234567";
    private static final String HOME = "com.mobile.gro247.newux.view.VNDashboardActivityNewUx";
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    /** The customer of this number (as typed after the dial code) signs in through the login screens; returns the home it opens. */
    private Intent signIn(String number) throws InterruptedException {
        customer = server.store().customerByMobile("0" + number);
        return AppRunner.signInWithPassword(number, "Retail@123");
    }

    /** The profile, opened with the hub's "My profile" from the home [home]. */
    private static MyProfileActivity profile(Intent home) throws InterruptedException {
        return AccountJobs.openFromHub(home, "My profile", MyProfileActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheCustomerAndSavesANewName() throws Exception {
        MyProfileActivity screen = profile(signIn("901234567"));
        CustomerFormBinding form = screen.binding;
        AppRunner.await(() -> form.phoneInput.getText().length() > 0 && form.nameInput.getText().length() > 0, 20000);
        assertEquals(customer.get("firstname").getAsString(), form.nameInput.getText().toString());
        assertEquals(customer.get("email").getAsString(), form.emailText.getText().toString());
        assertEquals(MOBILE, form.phoneInput.getText().toString());

        // Edit unlocks the name, the second tap saves it.
        AppRunner.tap(form.editNameLabel);
        assertTrue("the name can be edited", form.nameInput.isEnabled());
        form.nameInput.setText("Anh Thu");
        AppRunner.tap(form.editNameLabel);
        AppRunner.await(() -> "Anh Thu".equals(customer.get("firstname").getAsString())
                && form.formLayout.getVisibility() == android.view.View.VISIBLE, 20000);
        assertEquals("Anh Thu", new Preferences(RuntimeEnvironment.getApplication()).getUserFirstName());
    }

    /** The profile of a customer with a password offers its change (no set-password entry), which opens the change of password. */
    @Test
    public void aCustomerWithAPasswordIsOfferedItsChange() throws Exception {
        MyProfileActivity screen = profile(signIn("901234567"));
        CustomerFormBinding form = screen.binding;
        AppRunner.await(() -> form.phoneInput.getText().length() > 0, 20000);
        AppRunner.settle();
        assertTrue("no set-password entry", !form.statusText.isShown());
        AppRunner.tap(form.noteLayoutText);
        assertEquals(ResetPasswordActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    /** E-mail: the new address lands on the server, then the session ends and home opens. */
    @Test
    public void aNewEmailIsSavedAndHomeOpensSignedOut() throws Exception {
        MyProfileActivity profile = profile(signIn("901234567"));
        AppRunner.await(() -> profile.binding.emailText.getText().length() > 0, 20000);
        AppRunner.tap(profile.binding.emailInput);
        UpdateEmailActivity screen = AccountJobs.open(AppRunner.nextStarted(), UpdateEmailActivity.class);
        ((EditText) screen.findViewById(R.id.new_email_input)).setText("an.tran@outlet.example");
        AppRunner.tap(screen.findViewById(R.id.update_email_btn));
        // Two seconds after the server's answer the session ends and home opens.
        AppRunner.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && HOME.equals(next.getComponent().getClassName());
        }, 20000);
        assertEquals("an.tran@outlet.example", customer.get("email").getAsString());
        assertEquals("", new Preferences(RuntimeEnvironment.getApplication()).getUserToken());
    }

    @Test
    public void aNewAddressLandsInTheAddressBook() throws Exception {
        // A team member: the address book holds the address of the registration.
        Intent home = signIn("933456789");
        JsonArray book = customer.getAsJsonArray("addresses");
        int before = book.size();
        // The business profile's "Manage addresses" opens the address list.
        MyBusinessProfileActivity business = AccountJobs.openFromHub(home, "My business profile", MyBusinessProfileActivity.class);
        AppRunner.tap(business.findViewById(R.id.my_business_profile_manage_addresses_label));
        Intent next = AppRunner.nextStarted();
        assertEquals(DeliveryAddressesActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DeliveryAddressesActivity> addresses = Robolectric.buildActivity(DeliveryAddressesActivity.class, next).setup();
        RecyclerView list = addresses.get().addressList;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before, 20000);
        // Each row's hours read under their names.
        AppRunner.settle();
        List<String> rows = AppRunner.texts(addresses.get());
        assertEquals("Closes at", rows.get(rows.indexOf("Opens at") + 2));

        AppRunner.tap(addresses.get().findViewById(ViewIds.add_address_layout));
        AddAddressActivity screen = AccountJobs.open(AppRunner.nextStarted(), AddAddressActivity.class);
        // The form submits once the business profile (name, telephone) has loaded.
        awaitProfileLoaded(screen);

        ActivityAddAddressBinding form = screen.binding;
        form.addressLine1Input.setText("12 Nguyen Hue");
        form.cityInput.setText("Thu Duc");
        form.zipCodeInput.setText("700900");
        form.stateInput.setText("SG");
        // Each field under its name, kept once typed.
        List<String> shown = AppRunner.texts(screen);
        assertTrue(shown.toString(), java.util.Collections.indexOfSubList(shown, List.of("Street address", "12 Nguyen Hue",
                "Address line 2", "Address line 3", "City", "Thu Duc", "Postal code", "700900", "State", "SG")) >= 0);
        AppRunner.tap(form.submitAddressButton);
        AppRunner.await(() -> book.size() == before + 1, 20000);

        JsonObject added = book.get(before).getAsJsonObject();
        assertEquals("Thu Duc", added.get("city").getAsString());
        assertEquals("700900", added.get("postcode").getAsString());
        assertEquals("12 Nguyen Hue", first(added.get("street")));
        // The name comes from the book's first address, the region from the state typed, the telephone from the outlet.
        assertEquals(customer.get("firstname").getAsString(), added.get("firstname").getAsString());
        assertEquals(customer.getAsJsonArray("company_details").get(0).getAsJsonObject().get("telephone").getAsString(),
                added.get("telephone").getAsString());

        // Back on the address list, the new address shows.
        addresses.pause().resume();
        AppRunner.await(() -> list.getAdapter().getItemCount() == before + 1, 20000);
    }

    /** Address line 2 is saved after the street, set off by a comma, and the state typed is the new address's region. */
    @Test
    public void aNewAddressKeepsItsSecondLineAndItsState() throws Exception {
        AddAddressActivity screen = openAddressForm("933456789");
        JsonArray book = customer.getAsJsonArray("addresses");
        int before = book.size();

        // The book's first address is in SG; this one is in Hà Nội (HN), typed by its name.
        ActivityAddAddressBinding form = screen.binding;
        form.addressLine1Input.setText("12 Nguyen Hue");
        form.addressLine2Input.setText("Block B");
        form.cityInput.setText("Ha Noi");
        form.zipCodeInput.setText("100000");
        form.stateInput.setText("Hà Nội");
        AppRunner.tap(form.submitAddressButton);
        AppRunner.await(() -> book.size() == before + 1, 20000);

        JsonObject added = book.get(before).getAsJsonObject();
        assertEquals("12 Nguyen Hue, Block B", first(added.get("street")));
        assertEquals("HN", added.getAsJsonObject("region").get("region_code").getAsString());
    }

    /** A province the shop does not serve is refused by the server; the form tells the retailer so, and no address is added. */
    @Test
    public void aRefusedNewAddressIsTold() throws Exception {
        AddAddressActivity screen = openAddressForm("933456789");
        JsonArray book = customer.getAsJsonArray("addresses");
        int before = book.size();

        ActivityAddAddressBinding form = screen.binding;
        form.addressLine1Input.setText("12 Le Loi");
        form.cityInput.setText("Hue");
        form.zipCodeInput.setText("530000");
        form.stateInput.setText("Thừa Thiên Huế");
        AppRunner.tap(form.submitAddressButton);
        AppRunner.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("region isn't available"), 20000);
        assertEquals(before, book.size());
    }

    /** The server refuses to delete the default address; the address list tells the retailer so, and the address stays. */
    @Test
    public void aRefusedDeleteIsToldAndTheAddressStays() throws Exception {
        Intent home = signIn("901234567");
        JsonArray book = customer.getAsJsonArray("addresses");
        int before = book.size();
        MyBusinessProfileActivity business = AccountJobs.openFromHub(home, "My business profile", MyBusinessProfileActivity.class);
        AppRunner.tap(business.findViewById(R.id.my_business_profile_manage_addresses_label));
        ActivityController<DeliveryAddressesActivity> addresses = Robolectric.buildActivity(DeliveryAddressesActivity.class, AppRunner.nextStarted()).setup();
        RecyclerView list = addresses.get().addressList;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before, 20000);

        // The book's only address is the default shipping address; its Delete is refused.
        AppRunner.tapFound(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ll_delete_address));
        AppRunner.await(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("can't be deleted"));
        assertEquals(before, book.size());
    }

    @Test
    public void changeOfPasswordNeedsTheCurrentOne() throws Exception {
        signIn("901234567");
        String old = customer.get("password").getAsString();
        // The profile's "Change password" entry opens this form (tapped in aCustomerWithAPasswordIsOfferedItsChange); here it is opened by intent.
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class,
                AppRunner.intentFor(ResetPasswordActivity.class.getName())).setup().get();
        ResetPasswordBinding form = screen.binding;
        assertTrue("the form's button that sends the passwords is on screen", form.loginBtn.isShown());
        assertTrue("the success panel's button waits for the change", !form.saveButton.isShown());

        form.etCurrentPassword.setText("Wrong@123");
        form.etNewPassword.setText("Fresh@456");
        form.etConfirmPassword.setText("Fresh@456");
        AppRunner.tap(form.loginBtn);
        AppRunner.await(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("password"));
        assertEquals("a wrong current password changes nothing", old, customer.get("password").getAsString());
        assertEquals(android.view.View.GONE, form.constraintSuccess.getVisibility());

        form.etCurrentPassword.setText(old);
        AppRunner.tap(form.loginBtn);
        AppRunner.await(() -> form.constraintSuccess.getVisibility() == android.view.View.VISIBLE, 20000);
        assertEquals("Fresh@456", customer.get("password").getAsString());
    }

    @Test
    public void aNewMobileNumberNeedsTheOtpTextedToIt() throws Exception {
        Intent home = signIn("901234567");
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        String token = preferences.getUserToken();
        MyProfileActivity profile = profile(home);
        AppRunner.await(() -> profile.binding.phoneInput.getText().length() > 0, 20000);
        AppRunner.tap(profile.binding.noteText);
        Intent next = AppRunner.nextStarted();
        assertEquals(MOBILE, next.getStringExtra("mobileNumber"));
        UpdateMobileNumberActivity update = Robolectric.buildActivity(UpdateMobileNumberActivity.class, next).setup().get();
        ActivityUpdateMobileNumberBinding form = update.binding;

        // The current number and the new one under their names.
        List<String> shown = AppRunner.texts(update);
        assertEquals(List.of("Current mobile number", "+84", MOBILE, "New mobile number", "+84"),
                shown.subList(shown.indexOf("Current mobile number"), shown.indexOf("Current mobile number") + 5));
        // Each mistake is told in its own words: a number too short, then another customer's number.
        form.updateMobileNumberNewNumberInput.setText("91234");
        assertEquals(update.getString(R.string.invalid_phone_number_error), form.errorText.getText().toString());
        assertTrue(form.errorText.isShown() && !form.updateMobileNumberAlreadyExistsErrorLabel.isShown());
        // in red, its mark before it
        AppRunner.settle();
        assertEquals(update.getColor(R.color.error_red), form.errorText.getCurrentTextColor());
        assertTrue(form.errorIcon.getRight() <= form.errorText.getLeft() && form.errorIcon.getTop() < form.errorText.getBottom());
        form.updateMobileNumberNewNumberInput.setText("912345678");
        AppRunner.await(() -> form.updateMobileNumberAlreadyExistsErrorLabel.getVisibility() == View.VISIBLE, 20000);
        assertEquals(update.getString(R.string.outlet_mobile_exists_error), form.updateMobileNumberAlreadyExistsErrorLabel.getText().toString());
        assertTrue(!form.errorText.isShown());
        assertTrue("no OTP for another customer's number", form.updateMobileNumberNewNumberInput.isEnabled());

        form.updateMobileNumberNewNumberInput.setText("911222333");
        AppRunner.await(() -> !form.updateMobileNumberNewNumberInput.isEnabled(), 20000);
        String otp = server.store().find("mobileChanges", "mobile", "0911222333").get("otp").getAsString();
        String wrong = otp.equals("000000") ? "111111" : "000000";
        assertEquals(View.GONE, form.updateMobileInvalidOtpErrorLabel.getVisibility());
        enterOtp(form, wrong);
        AppRunner.await(() -> form.updateMobileInvalidOtpErrorLabel.getVisibility() == View.VISIBLE, 20000);
        assertEquals("a wrong code changes nothing", MOBILE, customer.get("mobile_number").getAsString());
        enterOtp(form, otp);
        AppRunner.await(() -> !token.equals(preferences.getUserToken()), 20000);
        assertEquals("0911222333", customer.get("mobile_number").getAsString());
        assertNull("the code is spent", server.store().find("mobileChanges", "mobile", "0911222333"));
        assertEquals(customer, server.store().session(preferences.getUserToken()).who);

        // The confirmation closes the screen with its result; the profile reloads and shows the new number.
        AppRunner.await(() -> update.getSupportFragmentManager().findFragmentByTag("UpdateMobileNumberActivity") != null, 20000);
        AppRunner.tap(((DialogFragment) update.getSupportFragmentManager().findFragmentByTag("UpdateMobileNumberActivity")).requireView()
                .findViewById(ViewIds.dialog_close_iv));
        assertTrue(update.isFinishing());
        shadowOf(profile).receiveResult(next, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        AppRunner.await(() -> "0911222333".equals(profile.binding.phoneInput.getText().toString()), 20000);
    }

    private static void enterOtp(ActivityUpdateMobileNumberBinding form, String code) {
        EditText[] boxes = {form.updateMobileNumberOtpInput1, form.updateMobileNumberOtpInput2, form.updateMobileNumberOtpInput3,
                form.updateMobileNumberOtpInput4, form.updateMobileNumberOtpInput5, form.updateMobileNumberOtpInput6};
        for (int i = 0; i < 6; i++) boxes[i].setText(code.substring(i, i + 1));
        AppRunner.tap(form.updateMobileNumberUpdateButton);
    }

    /**
     * Signs in with [number] and opens the address form from the business profile's address list, once the list shows
     * the address book and the form's business profile has loaded.
     */
    private AddAddressActivity openAddressForm(String number) throws Exception {
        Intent home = signIn(number);
        int before = customer.getAsJsonArray("addresses").size();
        MyBusinessProfileActivity business = AccountJobs.openFromHub(home, "My business profile", MyBusinessProfileActivity.class);
        AppRunner.tap(business.findViewById(R.id.my_business_profile_manage_addresses_label));
        ActivityController<DeliveryAddressesActivity> addresses = Robolectric.buildActivity(DeliveryAddressesActivity.class, AppRunner.nextStarted()).setup();
        RecyclerView list = addresses.get().addressList;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before, 20000);
        AppRunner.tap(addresses.get().findViewById(ViewIds.add_address_layout));
        AddAddressActivity screen = AccountJobs.open(AppRunner.nextStarted(), AddAddressActivity.class);
        awaitProfileLoaded(screen);
        return screen;
    }

    /** Waits until the address form's business profile (name, telephone) has loaded. */
    private static void awaitProfileLoaded(AddAddressActivity screen) throws Exception {
        java.lang.reflect.Field loaded = AddAddressViewModel.class.getDeclaredField("profileLoaded");
        loaded.setAccessible(true);
        AddAddressViewModel model = screen.getViewModel();
        AppRunner.await(() -> {
            try {
                return loaded.getBoolean(model);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 20000);
    }

    private static String first(JsonElement street) {
        return street.isJsonArray() ? street.getAsJsonArray().get(0).getAsString() : street.getAsString();
    }
}
