package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.model.promotion.topbrands.Brands;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.view.topbrand.TopBrandActivity;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;

import app.binding.ShopbyBrandBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 12: a signed-in retailer opens the top brands and picks one; the product list opens with that brand's products. */
@RunWith(RobolectricTestRunner.class)
public class TopBrandJobTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn();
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
        // Opened as the screen's callers open it: an Intent naming the class, no extras.
        TopBrandActivity screen = Robolectric.buildActivity(TopBrandActivity.class,
                AppRunner.intentFor(TopBrandActivity.class.getName())).setup().get();
        AppRunner.await(() -> screen.getTopBrandAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (Brands b : screen.getTopBrandAdapter().getArrayList()) {
            shown.add(b.getName());
        }
        assertEquals("the server's top brands only", top, shown);

        ShopbyBrandBinding.bind(BrowseJobs.cell(screen.getBinding().topBrandList, 1)).ivBrand.performClick();
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        ProductQueryType query = (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle()
                .getSerializable("product_filter_key");
        assertEquals(List.of(top.get(1)), query.getFilteredData().get(PRODUCTFILTER.BRAND_NAME).getIdValue());
        // The list shows the brand's products that the server holds.
        assertEquals(BrowseJobs.serverSkus(server, "brand_name", top.get(1)), BrowseJobs.shownSkus(BrowseJobs.productList(list)));
    }
}
