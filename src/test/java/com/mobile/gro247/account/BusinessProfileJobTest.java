package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

import java.util.List;

/**
 * Job 39, the business profile: the screen shows the outlet the server holds for the signed-in
 * retailer (its name and registered address, from the company and the delivery address, each under
 * its label), keeps the company's id, and shows a changed outlet on the next opening (its documents section, with the upload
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
        assertEquals(texts.toString(), List.of("Outlet name", company.get("company_name").getAsString()),
                texts.subList(texts.indexOf("Outlet name"), texts.indexOf("Outlet name") + 2));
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
    }
}
