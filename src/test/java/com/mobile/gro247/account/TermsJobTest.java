package com.mobile.gro247.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.gro247.model.login.TermsCondition;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.home.CustomerServiceActivity;
import com.mobile.gro247.view.login.LegalContentFragment;
import com.mobile.gro247.view.terms.TermsActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The terms ("More") screen: its rows name the marketplace's policy pages; a row opens the
 * page the server holds (its CMS page by identifier) in the legal-content dialog, title and content,
 * and a page changed on the server shows changed on the next opening. A page the server does not
 * hold opens nothing and shows the server's message. "Contact us" opens customer service
 * with the server's contact-us page. The retailer reaches the screen from the home drawer's "More".
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as on a phone, so AppRunner.tap sees a label or link at its real size.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TermsJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The retailer signs in through the login screens; the home drawer's "More" opens the terms screen. */
    private static TermsActivity termsScreen() throws InterruptedException {
        Intent more = AppRunner.openFromDrawer(
                Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword()).setup().get(), "More");
        assertEquals(TermsActivity.class.getName(), more.getComponent().getClassName());
        TermsActivity screen = Robolectric.buildActivity(TermsActivity.class, more).setup().get();
        RecyclerView rows = screen.binding.rvMarketPlacePolicy;
        AppRunner.await(() -> rows.getChildCount() > 0, 20000);
        return screen;
    }

    private static void tapRow(TermsActivity screen, int position) {
        AppRunner.tap(screen.binding.rvMarketPlacePolicy.findViewHolderForAdapterPosition(position).itemView);
    }

    private static LegalContentFragment shownPage(TermsActivity screen) throws InterruptedException {
        LegalContentFragment[] page = new LegalContentFragment[1];
        AppRunner.await(() -> {
            screen.getSupportFragmentManager().executePendingTransactions();
            page[0] = (LegalContentFragment) screen.getSupportFragmentManager().findFragmentByTag("BaseScreen");
            return page[0] != null && page[0].getView() != null;
        }, 20000);
        return page[0];
    }

    private static String loadedHtml(LegalContentFragment page) {
        return shadowOf(page.binding.termsWebView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aPolicyRowShowsTheServersPage() throws Exception {
        TermsActivity screen = termsScreen();
        JsonObject privacy = server.store().find("cmsPages", "identifier", "privacy-policy");
        RecyclerView rows = screen.binding.rvMarketPlacePolicy;
        assertEquals(7, rows.getAdapter().getItemCount());

        // The first row is the privacy policy.
        tapRow(screen, 0);
        LegalContentFragment page = shownPage(screen);
        assertEquals(privacy.get("title").getAsString(), page.binding.forgotPasswordText.getText().toString());
        assertTrue(loadedHtml(page).contains(privacy.get("content").getAsString()));
        page.dismiss();
        screen.getSupportFragmentManager().executePendingTransactions();

        // The policy changes on the server: the next opening shows the new text.
        privacy.addProperty("content", "<p>Outlet data is kept for two years.</p>");
        tapRow(screen, 0);
        LegalContentFragment again = shownPage(screen);
        assertTrue(loadedHtml(again).contains("Outlet data is kept for two years."));
    }

    @Test
    public void aPageTheServerLacksOpensNothing() throws Exception {
        TermsActivity screen = termsScreen();
        assertNull("the seed holds no delivery policy", server.store().find("cmsPages", "identifier", "delivery-policy"));
        // The second row is the delivery policy.
        tapRow(screen, 1);
        AppRunner.await(() -> ShadowToast.getLatestToast() != null, 20000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("delivery-policy"));
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("BaseScreen"));
    }

    /** The page customer service is opened with, once the app has started it. */
    private static String customerServicePage() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(CustomerServiceActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(CustomerServiceActivity.class, next[0]).setup();
        return ((TermsCondition) next[0].getSerializableExtra("intent.extra.WEB_CONTENT")).getData().getCmsPage().getContent();
    }

    /** The FAQ (the fourth row) shows the server's FAQ page; "Contact us" (the fifth row) opens customer service with the server's page. */
    @Test
    public void contactUsOpensCustomerServiceWithTheServersPage() throws Exception {
        JsonObject faq = server.store().find("cmsPages", "identifier", "faq");
        TermsActivity terms = termsScreen();
        tapRow(terms, 3);
        LegalContentFragment faqPage = shownPage(terms);
        assertEquals(faq.get("title").getAsString(), faqPage.binding.forgotPasswordText.getText().toString());
        assertTrue(loadedHtml(faqPage).contains(faq.get("content").getAsString()));
        faqPage.dismiss();
        terms.getSupportFragmentManager().executePendingTransactions();

        String contactUs = server.store().find("cmsPages", "identifier", "contact-us").get("content").getAsString();
        tapRow(terms, 4);
        assertEquals(contactUs, customerServicePage());
    }
}
