package com.mobile.gro247.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.browse.BrowseJobs;
import com.mobile.gro247.model.unbox.items.Recommendations;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.registration.LegalContentFragmentNew;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.search.SearchScreenActivity;
import com.mobile.gro247.view.shopbybrand.ShopByBrandActivity;

import app.binding.BrandItemBinding;
import app.binding.SellerItemBinding;
import listeners.RecommendationAdapter;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The VN home dashboard of a retailer signed in through the login screens: it shows the
 * server's top brands (under "Top brands"), categories and sellers, and its best sellers by their sales;
 * a tap on a category tile opens the product list of the category's products, as does a tap on a hero
 * banner linked to a category and on a seller's tile (the seller's products); a finger on the search
 * field opens the search screen; the policy sheet shows only to a company with a new policy version,
 * and its accept is recorded on the server and kept. An outlet that has bought nothing (Chi) swipes its
 * home to the end, its recently purchased section hidden, and opens its brands and sellers.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** The server's sub-categories of [parent], in their position order. */
    private List<JsonObject> serverChildren(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("parent_id") && parent.equals(c.get("parent_id").getAsString())) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.get("position").getAsInt()));
        return out;
    }

    @Test
    public void theHomeShowsTheServersSectionsAndOpensWhatTheRetailerTaps() throws Exception {
        List<String> held = new ArrayList<>();
        for (JsonElement e : server.store().array("brands")) {
            if ("1".equals(e.getAsJsonObject().get("top_brand").getAsString())) held.add(e.getAsJsonObject().get("name").getAsString());
        }
        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<JsonObject> categories = serverChildren(root);
        for (JsonObject c : categories) held.add(c.get("name").getAsString());

        home = HomeJobs.signInToHome();
        RecyclerView sellers = home.binding.incShopBySellers.recyclerView;
        AppRunner.await(() -> AppRunner.texts(home).containsAll(held) && sellers.getAdapter() != null, 20000);
        // The top brands' section reads as such.
        assertEquals("Top brands", home.binding.incBrandLayout.title.getText().toString());
        // The sellers show by their logos, one cell each.
        assertEquals(server.store().array("sellers").size(), sellers.getAdapter().getItemCount());

        // The best sellers: the server's products in stock, the best selling first.
        List<JsonObject> inStock = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            if (e.getAsJsonObject().get("stock").getAsDouble() > 0) inStock.add(e.getAsJsonObject());
        }
        inStock.sort(Comparator.comparingDouble(p -> -p.get("sold").getAsDouble()));
        List<String> bestSellers = new ArrayList<>();
        for (JsonObject p : inStock) bestSellers.add(p.get("sku").getAsString());
        RecyclerView best = home.binding.incBestSellerProductLayout.productList;
        AppRunner.await(() -> best.getAdapter() != null, 20000);
        List<String> bestShown = new ArrayList<>();
        for (Recommendations r : ((RecommendationAdapter) best.getAdapter()).getRecommendations()) bestShown.add(r.getSku());
        assertEquals(bestSellers, bestShown);

        // The tile of the last category with sub-categories opens the product list of their products.
        int tile = categories.size() - 1;
        while (serverChildren(categories.get(tile).get("id").getAsString()).isEmpty()) tile--;
        List<String> subIds = new ArrayList<>();
        for (JsonObject c : serverChildren(categories.get(tile).get("id").getAsString())) subIds.add(c.get("id").getAsString());
        List<String> inCategory = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("category_ids")) {
                if (subIds.contains(k.getAsString())) inCategory.add(e.getAsJsonObject().get("sku").getAsString());
            }
        }
        AppRunner.tap(BrowseJobs.shownCell(home.binding.incShopByCategoryLayout.recyclerView, tile));
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        assertEquals(inCategory, BrowseJobs.shownSkus(BrowseJobs.productList(list)));

        // The hero banner linked to a category (category?id=48) opens that category's products.
        String link = "category?id=48";
        List<String> linked = new ArrayList<>();
        for (JsonObject c : serverChildren("48")) linked.add(c.get("id").getAsString());
        List<String> inLinked = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("category_ids")) {
                if (linked.contains(k.getAsString())) inLinked.add(e.getAsJsonObject().get("sku").getAsString());
            }
        }
        // The carousel's banner of that link, "Tet deals", brought to the front by its dot and tapped.
        assertEquals(link, server.store().find("banners", "title", "Tet deals").get("url_banner").getAsString());
        Intent bannerList = LoyaltyJobs.tapHomeBanner(home, "Tet deals");
        assertEquals(BrowseJobs.PRODUCT_LIST, bannerList.getComponent().getClassName());
        assertEquals(inLinked, BrowseJobs.shownSkus(BrowseJobs.productList(bannerList)));

        // A seller's tile opens the product list of the seller's products.
        JsonObject seller = server.store().array("sellers").get(0).getAsJsonObject();
        AppRunner.tap(SellerItemBinding.bind(BrowseJobs.shownCell(sellers, 0)).ivSeller1);
        Intent sellerList = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, sellerList.getComponent().getClassName());
        List<String> ofSeller = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            if (seller.get("seller_id").getAsString().equals(e.getAsJsonObject().get("seller_id").getAsString())) {
                ofSeller.add(e.getAsJsonObject().get("sku").getAsString());
            }
        }
        List<String> sellerShown = BrowseJobs.shownSkus(BrowseJobs.productList(sellerList));
        Collections.sort(ofSeller);
        Collections.sort(sellerShown);
        assertEquals(ofSeller, sellerShown);

        // A finger on the app bar's search field opens the search screen.
        AppRunner.tap(home.getBaseBinding().incAppbar.autoCompleteText);
        assertEquals(SearchScreenActivity.class.getName(), BrowseJobs.nextScreen().getComponent().getClassName());

        // The outlet has no new policy version (the server's isNewVersionForPolicyConsent is false):
        // no policy sheet is asked for.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("BaseScreen"));
    }

    /** A finger dragged up the home's window; whether the home moved. */
    private boolean swipeUp() {
        View root = home.getWindow().getDecorView();
        int before = home.binding.drawerLayout.getScrollY();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + 30 * i, action, root.getWidth() / 2f, root.getHeight() * (0.8f - 0.06f * i), 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home.binding.drawerLayout.getScrollY() != before;
    }

    @Test
    public void anOutletWithNoPastPurchasesSwipesItsHomeToTheEndAndOpensItsSections() throws Exception {
        // Chi's outlet has no orders on the server: its recently purchased products come back empty.
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword("933456789", "Retail@123")).setup().get();
        RecyclerView sellers = home.binding.incShopBySellers.recyclerView;
        RecyclerView brands = home.binding.brandSection.shimmerList;
        AppRunner.await(() -> sellers.getAdapter() != null && brands.getAdapter() != null, 20000);
        AppRunner.settle();
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        // Swipes up to the end of the home, each step reporting what the screen shows (its scroll listener).
        for (int i = 0; i < 30 && swipeUp(); i++) { }
        assertFalse("the home is at its end", home.binding.drawerLayout.canScrollVertically(1));
        assertFalse(home.binding.incRecentlyPurchased.getRoot().isShown());

        AppRunner.tap(home.binding.incShopByBrandLayout.viewMore);
        assertEquals(ShopByBrandActivity.class.getName(), BrowseJobs.nextScreen().getComponent().getClassName());
        AppRunner.tap(BrandItemBinding.bind(BrowseJobs.shownCell(brands, 0)).sivTopbrands);
        assertEquals(BrowseJobs.PRODUCT_LIST, BrowseJobs.nextScreen().getComponent().getClassName());
        AppRunner.tap(SellerItemBinding.bind(BrowseJobs.shownCell(sellers, 0)).ivSeller1);
        assertEquals(BrowseJobs.PRODUCT_LIST, BrowseJobs.nextScreen().getComponent().getClassName());
    }

    @Test
    public void aNewPolicyVersionIsShownAndItsAcceptIsRecorded() throws Exception {
        // The server has a new policy version for the retailer's outlet.
        JsonObject company = server.store().customerByMobile("0901234567").getAsJsonArray("company_details").get(0).getAsJsonObject();
        company.addProperty("isNewVersionForPolicyConsent", true);
        int before = server.store().array("consents").size();
        String version = server.store().storeView("vi").get("policyConsentAgreementVersion").getAsString();

        home = HomeJobs.signInToHome();
        LegalContentFragmentNew[] sheet = new LegalContentFragmentNew[1];
        AppRunner.await(() -> {
            sheet[0] = (LegalContentFragmentNew) home.getSupportFragmentManager().findFragmentByTag("BaseScreen");
            return sheet[0] != null && sheet[0].getView() != null;
        }, 20000);
        assertEquals(server.store().find("cmsBlocks", "identifier", version).get("title").getAsString(),
                sheet[0].binding.termsTitleText.getText().toString());

        AppRunner.tap(sheet[0].binding.buttonPositive);
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(preferences::isConsentAccepted, 20000);
        JsonObject consent = server.store().array("consents").get(before).getAsJsonObject();
        assertEquals(server.store().customerByMobile("0901234567").get("id").getAsLong(), consent.get("customer_id").getAsLong());
        assertEquals(version, consent.get("cmsBlockVersion").getAsString());
        assertFalse("no longer pending", company.get("isNewVersionForPolicyConsent").getAsBoolean());
    }
}
