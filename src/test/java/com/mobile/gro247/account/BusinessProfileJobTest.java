package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The business profile: the screen shows the outlet the server holds for the signed-in
 * retailer (its name, type, subtype and registered address, from the company and the delivery address,
 * each under its label), keeps the company's id, and shows a changed outlet on the next opening; an
 * outlet back in review is asked to check its registration status, "here" its link (its documents section, with the upload
 * link, shows on the TH build only: MyBusinessProfileActivity.kt:137). The retailer signs in through the login screens and opens the
 * profile from the account hub (the home drawer's "My account").
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessProfileJobTest {
    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;
    /** The home the sign-in opens. */
    private Intent home;

    @Before
    public void signIn() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        home = AppRunner.signInWithPassword();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject company() {
        return customer.getAsJsonArray("company_details").get(0).getAsJsonObject();
    }

    /** Opened with the account hub's "My business profile". */
    private MyBusinessProfileActivity profile() throws InterruptedException {
        return AccountJobs.openFromHub(home, "My business profile", MyBusinessProfileActivity.class);
    }

    private static String text(MyBusinessProfileActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheOutletTheServerHolds() throws Exception {
        MyBusinessProfileActivity screen = profile();
        JsonObject company = company();
        AppRunner.await(() -> !text(screen, R.id.my_business_profile_outlet_name_content).isEmpty()
                && !text(screen, R.id.my_business_profile_registered_store_address_content).isEmpty(), 20000);
        assertEquals(company.get("company_name").getAsString(), text(screen, R.id.my_business_profile_outlet_name_content));
        String address = text(screen, R.id.my_business_profile_registered_store_address_content);
        // Street, district, city of the delivery address, region, then the postcode.
        JsonObject delivery = customer.getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals(company.get("street").getAsString() + ", " + company.get("district").getAsString() + ", "
                        + delivery.get("city").getAsString() + ", " + company.get("region").getAsString()
                        + " - " + company.get("postcode").getAsString(),
                address);
        assertEquals(address, text(screen, R.id.my_business_profile_primary_address_content));
        // Each value reads under its label.
        List<String> texts = AppRunner.texts(screen);
        assertEquals(texts.toString(), List.of("Outlet name", company.get("company_name").getAsString(),
                        "Outlet type", company.get("registration_outlet_name").getAsString(),
                        "Outlet subtype", company.get("registration_sub_outlet_name").getAsString()),
                texts.subList(texts.indexOf("Outlet name"), texts.indexOf("Outlet name") + 6));
        assertEquals(texts.toString(), List.of("Registered store address", address, "Primary address", address),
                texts.subList(texts.indexOf("Registered store address"), texts.indexOf("Registered store address") + 4));
        assertEquals(company.get("entity_id").getAsString(), preferences.getCompanyId());

        // The outlet moves on the server: the next opening shows it.
        company.addProperty("company_name", "Tap Hoa An 2");
        company.addProperty("street", "7 Hai Ba Trung");
        MyBusinessProfileActivity again = profile();
        AppRunner.await(() -> text(again, R.id.my_business_profile_outlet_name_content).equals("Tap Hoa An 2"), 20000);
        AppRunner.await(() -> text(again, R.id.my_business_profile_registered_store_address_content).startsWith("7 Hai Ba Trung, "), 20000);
        assertTrue(text(again, R.id.my_business_profile_registered_store_address_content).endsWith(" - 700000"));

        // The outlet goes back into review on the server: the next opening asks the retailer to check its
        // registration status, "here" its link.
        company.addProperty("status", "0");
        profile();
        Dialog[] asked = new Dialog[1];
        AppRunner.await(() -> (asked[0] = ShadowDialog.getLatestDialog()) != null && asked[0].isShowing()
                && asked[0].findViewById(R.id.dialog_title) != null, 20000);
        Spanned message = (Spanned) ((TextView) asked[0].findViewById(R.id.dialog_title)).getText();
        assertEquals("Hi " + customer.get("firstname").getAsString() + ", check your registration status here", message.toString());
        ClickableSpan link = message.getSpans(0, message.length(), ClickableSpan.class)[0];
        assertEquals("here", message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString());
    }
}
