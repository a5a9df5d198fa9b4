/*
 * Runs the shop-by-brand screen under Robolectric against a local server that is started and
 * signed into before each test and stopped after it. The first test works out the expected brands
 * from the server's store. It keeps each brand, in the store's brand order, that has at least one
 * product of the customer's default seller. It then opens the screen from home, compares the names
 * shown, and follows a tile tap to the product list and the brand filter handed to it. The second
 * test empties the store's brands before opening the screen.
 */
package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.view.shopbybrand.ShopByBrandActivity;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;

import app.binding.ShopbyBrandBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop by brand: from the home's "Shop brand" view more, the brands of the retailer's seller
 * show as tiles named by their brands; a tap on a tile opens the product list filtered by its brand.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopByBrandJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        home = BrowseJobs.signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sellersBrandsShowAndOpenTheirProducts() throws Exception {
        // The default seller of the customer record with this mobile number; the expected brand
        // list is built for this seller alone.
        String seller = server.store().customerByMobile("0901234567").get("default_seller_id").getAsString();
        List<String> held = new ArrayList<>();
        // A brand counts once, in the store's order. The break stops a brand with several of the
        // seller's products, say three, from being added three times. Products without a
        // brand_name are skipped by the has check.
        for (JsonElement b : server.store().array("brands")) {
            String name = b.getAsJsonObject().get("name").getAsString();
            for (JsonElement p : server.store().array("products")) {
                JsonObject o = p.getAsJsonObject();
                if (o.has("brand_name") && name.equals(o.get("brand_name").getAsString())
                        && seller.equals(o.get("seller_id").getAsString())) {
                    held.add(name);
                    break;
                }
            }
        }
        AppRunner.tap(home.binding.incShopByBrandLayout.viewMore);
        ShopByBrandActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), ShopByBrandActivity.class);
        // Waits until the adapter holds at least one brand before reading it, within the given
        // limit.
        AppRunner.await(() -> screen.getShopByBrandAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (GetShopByBrands b : screen.getBrands()) shown.add(b.getName());
        // List equality checks order too, so the screen must show the brands in the store's order.
        assertEquals("the brands of the retailer's seller", held, shown);

        // Each tile is its brand's logo, named by the brand.
        View tile = ShopbyBrandBinding.bind(BrowseJobs.shownCell(screen.getBinding().shopByBrandList, 0)).ivBrand;
        // Needs at least one brand held for the seller; with none, get(0) throws here after the
        // empty lists above compare equal.
        assertEquals(held.get(0), tile.getContentDescription().toString());
        assertTrue(tile.isShown());
        AppRunner.tap(tile);
        assertEquals(BrowseJobs.PRODUCT_LIST, BrowseJobs.nextScreen().getComponent().getClassName());
        // The filter is read from the coordinator's shared bundle under "product_filter_key", not
        // from the intent.
        ProductQueryType query = (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle()
                .getSerializable("product_filter_key");
        // The brand filter holds exactly one value, the tapped first brand's name.
        assertEquals(List.of(held.get(0)), query.getFilteredData().get(PRODUCTFILTER.BRAND_NAME).getIdValue());
    }

    /**
     * The seller's brands are gone by the time the retailer opens shop by brand: the screen says
     * there are none (its empty message) rather than showing nothing.
     */
    @Test
    public void noBrandsShowTheEmptyMessage() throws Exception {
        // Holds the store's monitor while clearing, so other code that synchronizes on the store
        // cannot see a half-emptied array.
        synchronized (server.store()) {
            // Removing from the front until the size is 0 empties the store's own array in place.
            JsonArray brands = server.store().array("brands");
            while (brands.size() > 0) brands.remove(0);
        }
        AppRunner.tap(home.binding.incShopByBrandLayout.viewMore);
        ShopByBrandActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), ShopByBrandActivity.class);
        // Waits for the progress overlay to go, since an empty list never gets an item to wait
        // for.
        AppRunner.await(() -> screen.getBinding().progressLayout.container.getVisibility() == View.GONE, 20000);
        assertEquals(0, screen.getShopByBrandAdapter().getItemCount());
        assertTrue("the empty message shows", screen.getBinding().tvEmptyView.isShown());
    }
}
