package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.model.promotion.topbrands.Brands;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.view.topbrand.TopBrandActivity;
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity;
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
 * A signed-in retailer reaches the top brands as the app offers them, from the home's search field
 * through the search screen to the no-result page's top brands "view more", and taps one; the product list
 * opens with that brand's products.
 */
@RunWith(RobolectricTestRunner.class)
public class TopBrandJobTest {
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
    public void topBrandsShowAndOpenTheirProducts() throws Exception {
        List<String> top = new ArrayList<>();
        for (JsonElement e : server.store().array("brands")) {
            if ("1".equals(e.getAsJsonObject().get("top_brand").getAsString())) {
                top.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        UnBoxNoResultPageActivity none = BrowseJobs.noResultPage(home);
        AppRunner.tap(none.getBinding().incBrandLayout.viewMoreText);
        TopBrandActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), TopBrandActivity.class);
        AppRunner.await(() -> screen.getTopBrandAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (Brands b : screen.getTopBrandAdapter().getArrayList()) {
            shown.add(b.getName());
        }
        assertEquals("the server's top brands only", top, shown);

        AppRunner.tap(ShopbyBrandBinding.bind(BrowseJobs.shownCell(screen.getBinding().topBrandList, 1)).ivBrand);
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        ProductQueryType query = (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle()
                .getSerializable("product_filter_key");
        assertEquals(List.of(top.get(1)), query.getFilteredData().get(PRODUCTFILTER.BRAND_NAME).getIdValue());
        // The list shows the brand's products that the server holds.
        assertEquals(BrowseJobs.serverSkus(server, "brand_name", top.get(1)), BrowseJobs.shownSkus(BrowseJobs.productList(list)));
    }

    /**
     * The shop has no top brands left by the time the retailer taps the no-result page's "view
     * more": the top brands screen says there are none (its empty message) rather than showing nothing.
     */
    @Test
    public void noTopBrandsShowTheEmptyMessage() throws Exception {
        UnBoxNoResultPageActivity none = BrowseJobs.noResultPage(home);
        AppRunner.await(() -> none.getBinding().incBrandLayout.viewMoreText.isShown(), 20000);
        synchronized (server.store()) {
            for (JsonElement e : server.store().array("brands")) e.getAsJsonObject().addProperty("top_brand", "0");
        }
        AppRunner.tap(none.getBinding().incBrandLayout.viewMoreText);
        TopBrandActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), TopBrandActivity.class);
        AppRunner.await(() -> screen.getBinding().progressLayout.container.getVisibility() == View.GONE, 20000);
        assertEquals(0, screen.getTopBrandAdapter().getItemCount());
        assertTrue("the empty message shows", screen.getBinding().tvEmptyView.isShown());
    }
}
