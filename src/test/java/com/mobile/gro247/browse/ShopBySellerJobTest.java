/*
 * Runs the shop-by-seller screen under Robolectric against a local server that is started and
 * signed into before each test and stopped after it. The test takes every seller's title in store
 * order, opens the screen from home's view more, and waits for the adapter before comparing the
 * titles in order. It then taps the first cell's image. It checks that the next screen is the
 * product list and that the seller filter handed on through the coordinator bundle names that
 * seller. Last, it checks the skus shown against the server's products of that seller.
 */
package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.model.promotion.shopbysellers.GetShopbyseller;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.view.ShopBySeller.ShopBySellerActivity;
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
 * A signed-in retailer opens shop by seller from the home's "Shop by sellers" view more and taps a
 * seller's tile; the product list opens with that seller's products.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBySellerJobTest {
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
    public void sellersShowAndOpenTheirProducts() throws Exception {
        // No filtering here: every seller in the store is expected, in the store's order.
        List<String> held = new ArrayList<>();
        for (JsonElement e : server.store().array("sellers")) {
            held.add(e.getAsJsonObject().get("title").getAsString());
        }
        AppRunner.tap(home.binding.incShopBySellers.viewMore);
        ShopBySellerActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), ShopBySellerActivity.class);
        AppRunner.await(() -> screen.getShopBySellerAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (GetShopbyseller s : screen.getSellerList()) {
            shown.add(s.getTitle());
        }
        assertEquals(held, shown);

        // Seller cells reuse the brand tile's binding; the tap goes to the logo image of the first
        // shown cell.
        AppRunner.tap(ShopbyBrandBinding.bind(BrowseJobs.shownCell(screen.getBinding().shopBySellerList, 0)).ivBrand);
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        // The seller filter sits under the "ul_seller" key, not "product_filter_key" as for
        // brands.
        ProductQueryType query = (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle()
                .getSerializable("ul_seller");
        // The UL_SELLER value is the seller's title, while the sku check below matches products on
        // the seller's seller_id.
        assertEquals(List.of(held.get(0)), query.getFilteredData().get(PRODUCTFILTER.UL_SELLER).getIdValue());
        // The list shows the products the server holds of that seller.
        String seller = server.store().array("sellers").get(0).getAsJsonObject().get("seller_id").getAsString();
        // The expected skus are the server's products whose seller_id is the first seller's,
        // compared with those on the list opened from the intent.
        assertEquals(BrowseJobs.serverSkus(server, "seller_id", seller), BrowseJobs.shownSkus(BrowseJobs.productList(list)));
    }
}
