package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.model.promotion.StoreConfigItems;
import com.mobile.gro247.model.unbox.autosugget.AutoProducts;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.search.SearchScreenActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Job 15: a signed-in retailer types in the search screen; the typed text goes to the search
 * service's suggestions, and the suggestions it answers show in the results list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    private LocalServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn(server);
        // What the launcher and the login keep: the store view's config, the registration status, the
        // customer's seller and assortment group.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        preferences.saveStoreConfigData(new Gson().fromJson(server.store().storeView("vi"), StoreConfigItems.class));
        preferences.saveUserId("1");
        JsonObject customer = server.store().customerByMobile("0901234567");
        preferences.saveSellerID(customer.get("default_seller_id").getAsString());
        preferences.saveUserProductAssortmentGroup(customer.get("user_product_assortment_group").getAsString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedTextGoesToTheSearchAndItsSuggestionsShow() throws Exception {
        String typed = "instant";
        List<String> held = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(typed)) held.add(name);
        }
        assertTrue("the seed has products to find", held.size() > 1);

        // Opened as Navigator.openSearch opens it: an Intent naming the class, no extras.
        SearchScreenActivity screen = Robolectric.buildActivity(SearchScreenActivity.class,
                AppRunner.intentFor(SearchScreenActivity.class.getName())).setup().get();
        screen.getBaseBinding().incAppbar.autoCompleteText.setText(typed);
        AppRunner.await(() -> screen.getSearchAdapter() != null && screen.getSearchAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (AutoProducts p : screen.getSearchAdapter().getListProducts()) shown.add(p.getAutosuggest());
        assertEquals("the server's suggestions for the typed text", held, shown);
        assertEquals(held.size(), screen.getBinding().rvSearchResult.getAdapter().getItemCount());
    }
}
