package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.accountmanagement.social_media.AccountSocialMediaActivity;

import app.binding.InputFormBinding2;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Social links of the business: from the account hub the retailer opens the social
 * media form, which shows the ids the server holds for the company; changed ids are stored on the
 * server's company; each field reads its network's name. A Facebook id that is not an e-mail address
 * is refused, its error readable on the field, and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialLinksJobTest {
    private LocalServer server;
    private JsonObject company;
    /** The home the sign-in opens. */
    private Intent home;

    @Before
    public void signIn() throws Exception {
        server = AppRunner.startServer(0);
        JsonObject customer = server.store().customerByMobile("0901234567");
        company = customer.getAsJsonArray("company_details").get(0).getAsJsonObject();
        company.addProperty("company_social_id_zalo", "taphoaan1");
        home = AppRunner.signInWithPassword();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The hub's social media row opens the form; it waits until the company's ids are loaded. */
    private AccountSocialMediaActivity openFromHub() throws Exception {
        AccountSocialMediaActivity form = AccountJobs.openFromHub(home, "Social media", AccountSocialMediaActivity.class);
        AppRunner.await(() -> form.getCompanyDetails() != null, 20000);
        return form;
    }

    @Test
    public void theFormShowsTheCompanysIdsAndStoresNewOnes() throws Exception {
        AccountSocialMediaActivity form = openFromHub();
        InputFormBinding2 b = form.binding;
        assertEquals(View.VISIBLE, b.tlZolo.getVisibility());
        assertEquals(View.VISIBLE, b.tlFacebook.getVisibility());
        assertEquals(View.GONE, b.tlWhatsapp.getVisibility());
        // Each field reads its name, in the words of its error message.
        assertEquals("Zalo number", String.valueOf(b.tlZolo.getHint()));
        assertEquals("Facebook ID", String.valueOf(b.tlFacebook.getHint()));
        assertEquals("taphoaan1", b.etZolo.getText().toString());
        assertEquals("", b.etFacebook.getText().toString());

        b.etZolo.setText("taphoaan2024");
        b.etFacebook.setText("an.nguyen@outlet.example");
        AppRunner.tap(b.btnFinish);
        AppRunner.await(() -> "an.nguyen@outlet.example".equals(company.get("company_social_id_facebook").getAsString()), 20000);
        assertEquals("taphoaan2024", company.get("company_social_id_zalo").getAsString());
        // The same company's other user sees the new ids.
        JsonObject colleague = server.store().customerByMobile("0933456789")
                .getAsJsonArray("company_details").get(0).getAsJsonObject();
        assertEquals("taphoaan2024", colleague.get("company_social_id_zalo").getAsString());
        // After saving, the form reloads what the server holds.
        AppRunner.await(() -> b.progressLayout.rootLayout.getVisibility() == View.GONE
                && "an.nguyen@outlet.example".equals(form.getCompanyDetails().getCompany_social_id_facebook()), 20000);
    }

    @Test
    public void aFacebookIdThatIsNotAnEmailIsRefused() throws Exception {
        AccountSocialMediaActivity form = openFromHub();
        InputFormBinding2 b = form.binding;
        b.etFacebook.setText("not a mail");
        AppRunner.tap(b.btnFinish);
        assertNotNull(b.tlFacebook.getError());
        // The error reads inside the field's error outline (4.5:1, the contrast small text needs).
        int background = ((GradientDrawable) b.tlFacebook.getBackground()).getColor().getDefaultColor();
        assertTrue(AppRunner.contrast(background, b.tlFacebook.getErrorCurrentTextColors()) >= 4.5);
        assertTrue(!b.btnFinish.isEnabled());
        Thread.sleep(500);
        AppRunner.await(() -> true, 1000);
        assertEquals("", company.get("company_social_id_facebook").getAsString());
        assertEquals("taphoaan1", company.get("company_social_id_zalo").getAsString());
    }
}
