package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.model.promotion.shopbybrand.GetShopByBrands;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 12 (shop by brand): the brands of the retailer's seller show; picking one opens the product list filtered by it. */
@RunWith(RobolectricTestRunner.class)
public class ShopByBrandJobTest {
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
    public void sellersBrandsShowAndOpenTheirProducts() throws Exception {
        String seller = server.store().customerByMobile("0901234567").get("default_seller_id").getAsString();
        List<String> held = new ArrayList<>();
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
        // Opened as Navigator.openShopByBrand opens it: an Intent naming the class, no extras.
        ShopByBrandActivity screen = Robolectric.buildActivity(ShopByBrandActivity.class,
                AppRunner.intentFor(ShopByBrandActivity.class.getName())).setup().get();
        AppRunner.await(() -> screen.getShopByBrandAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (GetShopByBrands b : screen.getBrands()) shown.add(b.getName());
        assertEquals("the brands of the retailer's seller", held, shown);

        ShopbyBrandBinding.bind(BrowseJobs.cell(screen.getBinding().shopByBrandList, 0)).ivBrand.performClick();
        assertEquals(BrowseJobs.PRODUCT_LIST, BrowseJobs.nextScreen().getComponent().getClassName());
        ProductQueryType query = (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle()
                .getSerializable("product_filter_key");
        assertEquals(List.of(held.get(0)), query.getFilteredData().get(PRODUCTFILTER.BRAND_NAME).getIdValue());
    }
}
