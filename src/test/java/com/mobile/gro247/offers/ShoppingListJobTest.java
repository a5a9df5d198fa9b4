package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mobile.gro247.model.products.product.Items;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent;
import com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 36, the shopping list, on the smart list page (UnboxSmartListPageActivity) opened with the
 * extras the home's smart list links hand on (home_event, arraylist): the page lists the outlet's
 * shopping list as the server holds it; a product added from a row goes onto the server's list,
 * and the page lists it after reloading.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListJobTest {
    private LocalServer server;
    private JsonObject customer;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        // Signed in through the login screens, on the home they open, which keeps the seller.
        AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theShoppingListIsShownAndAnAddedProductJoinsItOnTheServer() throws Exception {
        JsonArray list = new JsonArray();
        list.add(new Gson().fromJson("{\"item_id\":7,\"sku\":\"VN-SD-0001\",\"qty\":2}", JsonObject.class));
        customer.add("shopping_list", list);
        Bundle extras = new Bundle();
        extras.putSerializable("home_event", HomeScreenEvent.SMART_LIST);
        extras.putIntegerArrayList("arraylist", new ArrayList<>());
        UnboxSmartListPageActivity screen = Robolectric.buildActivity(UnboxSmartListPageActivity.class,
                UnboxSmartListPageActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), extras)).setup().get();
        AppRunner.await(() -> screen.getProductList().size() == 1, 20000);
        assertEquals("VN-SD-0001", screen.getProductList().get(0).getSku());
        assertEquals(2, screen.getProductList().get(0).getRequisition_item_qty());
        assertEquals(7, screen.getProductList().get(0).getRequisition_item_id());

        // A row's "add to shopping list" hands its product to the page; the list comes back best sellers ascending.
        screen.onItemSelected(new Gson().fromJson("{\"id\":1005,\"sku\":\"VN-BR-0001\"}", Items.class));
        AppRunner.await(() -> screen.getProductList().size() == 2, 20000);
        List<String> shown = new ArrayList<>();
        for (Items i : screen.getProductList()) shown.add(i.getSku() + " x" + i.getRequisition_item_qty());
        assertEquals(List.of("VN-BR-0001 x1", "VN-SD-0001 x2"), shown);
        assertEquals("VN-BR-0001", list.get(1).getAsJsonObject().get("sku").getAsString());
        assertEquals(1, list.get(1).getAsJsonObject().get("qty").getAsInt());
    }
}
