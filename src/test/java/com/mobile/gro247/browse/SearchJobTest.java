package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.gro247.model.unbox.autosugget.AutoProducts;
import com.mobile.gro247.model.unbox.items.Recommendations;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.search.SearchScreenActivity;
import com.mobile.gro247.view.topbrand.TopBrandActivity;
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity;

import app.binding.BrandItemBinding;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A signed-in retailer's finger on the home's search field opens the search screen; the text
 * typed there goes to the search service's suggestions, and the suggestions it answers show in the
 * results list; the keyboard's search key opens the product list of the products found, or the
 * no-result page when the search finds nothing, which shows the recommendation service's recommended
 * products (its new arrivals in stock, best sellers first) and the shop's top brands (a tile, by its logo
 * and name, opens the product list of its brand's products), whose "view more" opens the top brands
 * screen. The home's own search field lists the shop's suggestions too, and a tapped
 * suggestion opens the product list of its text.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        home = BrowseJobs.signIn();
    }

    /** The server's products whose name holds [typed]: their names, or their SKUs. */
    private List<String> found(String typed, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            if (e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(typed)) {
                out.add(e.getAsJsonObject().get(field).getAsString());
            }
        }
        return out;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedTextGoesToTheSearchAndItsSuggestionsShow() throws Exception {
        String typed = "instant";
        List<String> held = found(typed, "name");
        assertTrue("the seed has products to find", held.size() > 1);

        // A finger on the home's search field opens the search screen.
        SearchScreenActivity screen = BrowseJobs.searchScreen(home);
        screen.getBaseBinding().incAppbar.autoCompleteText.setText(typed);
        AppRunner.await(() -> screen.getSearchAdapter() != null && screen.getSearchAdapter().getItemCount() > 0, 20000);
        List<String> shown = new ArrayList<>();
        for (AutoProducts p : screen.getSearchAdapter().getListProducts()) shown.add(p.getAutosuggest());
        assertEquals("the server's suggestions for the typed text", held, shown);
        assertEquals(held.size(), screen.getBinding().rvSearchResult.getAdapter().getItemCount());

        // The keyboard's search key opens the product list of the typed text: the products found.
        screen.getBaseBinding().incAppbar.autoCompleteText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        List<String> skus = found(typed, "sku");
        List<String> listed = BrowseJobs.shownSkus(BrowseJobs.productList(list));
        Collections.sort(skus);
        Collections.sort(listed);
        assertEquals(skus, listed);

        // A text the search finds nothing for opens the no-result page with it.
        screen.getBaseBinding().incAppbar.autoCompleteText.setText("zzzz");
        screen.getBaseBinding().incAppbar.autoCompleteText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent none = BrowseJobs.nextScreen();
        assertEquals(UnBoxNoResultPageActivity.class.getName(), none.getComponent().getClassName());
        assertEquals("zzzz", none.getSerializableExtra("search_string"));

        // On that page, the top brands' "view more" opens the top brands screen.
        UnBoxNoResultPageActivity page = Robolectric.buildActivity(UnBoxNoResultPageActivity.class, none).setup().get();
        assertEquals(View.VISIBLE, page.getBinding().incBrandLayout.getRoot().getVisibility());
        assertEquals(View.VISIBLE, page.getBinding().incBrandLayout.viewMoreText.getVisibility());
        AppRunner.tap(page.getBinding().incBrandLayout.viewMoreText);
        assertEquals(TopBrandActivity.class.getName(), BrowseJobs.nextScreen().getComponent().getClassName());
    }

    /**
     * From the home: its app bar's field lists the shop's suggestions for the typed text, a tap on a
     * suggestion opens the product list of its text, and the keyboard's search key opens the product
     * list of the typed text.
     */
    @Test
    public void theHomesSearchFieldSuggestsAndSearches() throws Exception {
        String typed = "instant";
        AutoCompleteTextView field = home.baseBinding.incAppbar.autoCompleteText;
        field.setText(typed);
        AppRunner.await(() -> home.getSearchAdapter() != null && field.isPopupShowing(), 20000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < home.getSearchAdapter().getCount(); i++) shown.add(home.getSearchAdapter().getItem(i));
        assertEquals(found(typed, "name"), shown);

        // A tap on the second suggestion in the list the field drops down: the product list of its text.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView rows = ((ListPopupWindow) popup.get(field)).getListView();
        AppRunner.await(() -> rows.getChildCount() == shown.size(), 5000);
        AppRunner.tap(rows.getChildAt(1));
        Intent picked = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, picked.getComponent().getClassName());
        String suggestion = shown.get(1).toLowerCase(Locale.ROOT);
        List<String> ofSuggestion = found(suggestion, "sku");
        List<String> pickedSkus = BrowseJobs.shownSkus(BrowseJobs.productList(picked));
        Collections.sort(ofSuggestion);
        Collections.sort(pickedSkus);
        assertEquals(ofSuggestion, pickedSkus);

        // The tap put the suggestion in the field; typed again, the keyboard's search key searches the text.
        field.setText(typed);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        List<String> skus = found(typed, "sku");
        List<String> listed = BrowseJobs.shownSkus(BrowseJobs.productList(list));
        Collections.sort(skus);
        Collections.sort(listed);
        assertEquals(skus, listed);
    }

    @Test
    public void theNoResultPageShowsTheServersRecommendations() throws Exception {
        UnBoxNoResultPageActivity page = BrowseJobs.noResultPage(home);
        AppRunner.await(() -> page.getBinding().incRecommendedLayout.detailCard.getAdapter() != null, 20000);

        List<JsonObject> fresh = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("new_arrival") && p.get("new_arrival").getAsBoolean() && p.get("stock").getAsInt() > 0) fresh.add(p);
        }
        fresh.sort((a, b) -> Double.compare(b.get("sold").getAsDouble(), a.get("sold").getAsDouble()));
        List<String> expected = new ArrayList<>();
        for (JsonObject p : fresh) expected.add(p.get("sku").getAsString());
        List<String> shown = new ArrayList<>();
        for (Recommendations r : ((listeners.RecommendationAdapter) page.getBinding().incRecommendedLayout.detailCard.getAdapter()).getRecommendations()) {
            shown.add(r.getSku());
        }
        assertTrue("the seed has new arrivals", expected.size() > 1);
        assertEquals(expected, shown);
        assertEquals(View.VISIBLE, page.getBinding().incRecommendedLayout.getRoot().getVisibility());

        // Its top brands rail: the server's top brands, each tile its brand's logo and name; a tap on a
        // tile opens the product list of that brand's products.
        List<String> top = new ArrayList<>();
        for (JsonElement e : server.store().array("brands")) {
            if ("1".equals(e.getAsJsonObject().get("top_brand").getAsString())) top.add(e.getAsJsonObject().get("name").getAsString());
        }
        RecyclerView rail = page.getBinding().incBrandLayout.recyclerView;
        AppRunner.await(() -> rail.getAdapter() != null, 20000);
        assertEquals(top.size(), rail.getAdapter().getItemCount());
        for (int i = 0; i < top.size(); i++) {
            BrandItemBinding tile = BrandItemBinding.bind(BrowseJobs.shownCell(rail, i));
            AppRunner.await(() -> tile.sivTopbrands.getDrawable() != null, 20000);
            assertEquals(top.get(i), tile.brandNameText.getText().toString());
            assertEquals(top.get(i), tile.sivTopbrands.getContentDescription().toString());
        }
        AppRunner.tap(BrandItemBinding.bind(BrowseJobs.shownCell(rail, 1)).sivTopbrands);
        Intent list = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, list.getComponent().getClassName());
        assertEquals(BrowseJobs.serverSkus(server, "brand_name", top.get(1)), BrowseJobs.shownSkus(BrowseJobs.productList(list)));
    }
}
