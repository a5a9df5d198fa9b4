package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.accountmanagement.MyBusinessProfileActivity;
import com.mobile.gro247.view.accountmanagement.documentupload.BusinessDocumentUploadBottomsheet;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 39, the business profile: the screen shows the outlet the server holds for the signed-in
 * retailer (its name and registered address, from the company and the delivery address), keeps the
 * company's id, and shows a changed outlet on the next opening. Its upload link opens the document
 * sheet, which offers the server's document types by name, takes a photo of the picked one and sends
 * it with its number to the server. The retailer signs in through the login screens and opens the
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
        assertEquals(company.get("entity_id").getAsString(), preferences.getCompanyId());

        // The outlet moves on the server: the next opening shows it.
        company.addProperty("company_name", "Tap Hoa An 2");
        company.addProperty("street", "7 Hai Ba Trung");
        MyBusinessProfileActivity again = profile();
        AppRunner.await(() -> text(again, R.id.my_business_profile_outlet_name_content).equals("Tap Hoa An 2"), 20000);
        AppRunner.await(() -> text(again, R.id.my_business_profile_registered_store_address_content).startsWith("7 Hai Ba Trung, "), 20000);
        assertTrue(text(again, R.id.my_business_profile_registered_store_address_content).endsWith(" - 700000"));
    }
    @Test
    public void theUploadLinkOpensTheDocumentSheet() throws Exception {
        MyBusinessProfileActivity screen = profile();
        AppRunner.await(() -> !text(screen, R.id.my_business_profile_outlet_name_content).isEmpty(), 20000);
        // Clicked, not tapped: the first commit shows the documents section only on the TH build (MyBusinessProfileActivity.kt:137).
        assertEquals(View.GONE, screen.findViewById(R.id.cl_documents).getVisibility());
        screen.findViewById(R.id.tv_upload_document_link).performClick();
        BusinessDocumentUploadBottomsheet[] sheet = new BusinessDocumentUploadBottomsheet[1];
        AppRunner.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof BusinessDocumentUploadBottomsheet) sheet[0] = (BusinessDocumentUploadBottomsheet) f;
            }
            return sheet[0] != null && sheet[0].documentTypes.size() == server.store().array("documentTypes").size();
        }, 20000);
        // The first document type is picked; a photo of it is taken.
        AppRunner.tap(sheet[0].binding.cashOption);
        assertEquals(View.VISIBLE, sheet[0].binding.btnFinish.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRunner.tap(sheet[0].binding.firstRow.certificateImage);
        AppRunner.await(() -> screen.getSupportFragmentManager().findFragmentByTag("RegistrationBottomSheetDialogFragment") != null, 20000);
        AppRunner.tap(screen.getSupportFragmentManager().findFragmentByTag("RegistrationBottomSheetDialogFragment").requireView()
                .findViewById(R.id.lytCameraPick));
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try (FileOutputStream out = new FileOutputStream(new File(screen.getExternalFilesDir(null), "MyStore.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        AppRunner.await(() -> sheet[0].isImageSelected, 20000);
        assertEquals(View.VISIBLE, sheet[0].binding.container4.getVisibility());
        assertEquals(screen.getString(R.string.image_uploaded_successfully), sheet[0].binding.subtitleText.getText().toString());

        // The options show the server's document types; the citizen ID's number typed, the sheet sends the document.
        assertEquals("Citizen ID", sheet[0].binding.cashOption.getText().toString());
        assertEquals("Shop Establishment License", sheet[0].binding.creditOption.getText().toString());
        JsonArray documents = customer.getAsJsonArray("document_details");
        int before = documents.size();
        sheet[0].binding.firstRow.registrationNumberInput.setText("012345678901");
        // The server finds the number free, so the sheet takes it.
        AppRunner.await(() -> sheet[0].isSubmitEnabled, 20000);
        AppRunner.tap(sheet[0].binding.actionButton);
        AppRunner.await(() -> documents.size() > before, 20000);
        JsonObject document = documents.get(before).getAsJsonObject();
        assertEquals("1", document.get("document_type_id").getAsString());
        assertEquals(sheet[0].formattedDocumentNumber, document.get("registration_number").getAsString());
    }
}
