package com.mobile.gro247.browse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.mobile.gro247.model.unbox.model.Products;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.unboxProductList.UnBoxNoResultPageActivity;
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity;

import app.cart.ui.UnboxProductAdapter;
import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the browse jobs' tests share: a signed-in retailer, the next screen, a list's row, a product list. */
public final class BrowseJobs {
    public static final String PRODUCT_LIST = "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity";

    private BrowseJobs() {
    }

    /** The seeded retailer signs in through the login screens and lands on the home (returned), whose signed-in calls keep its seller. */
    static VNDashboardActivityNewUx signIn() throws Exception {
        VNDashboardActivityNewUx home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword()).setup().get();
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        AppRunner.await(() -> preferences.getSellerID() != null && home.getAutoScrollTimer() != null, 20000);
        // The hero banners' rotation timer outlives the screen; it must not tick into the next screens.
        home.getAutoScrollTimer().cancel();
        return home;
    }

    /** A finger on the home's search field: the search screen it opens. */
    static com.mobile.gro247.view.search.SearchScreenActivity searchScreen(VNDashboardActivityNewUx home) throws InterruptedException {
        AppRunner.tap(home.getBaseBinding().incAppbar.autoCompleteText);
        return open(nextScreen(), com.mobile.gro247.view.search.SearchScreenActivity.class);
    }

    /** A search that finds nothing, typed in the search screen the home's field opens: the no-result page. */
    static UnBoxNoResultPageActivity noResultPage(VNDashboardActivityNewUx home) throws InterruptedException {
        com.mobile.gro247.view.search.SearchScreenActivity search = searchScreen(home);
        search.getBaseBinding().incAppbar.autoCompleteText.setText("zzzz");
        search.getBaseBinding().incAppbar.autoCompleteText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return open(nextScreen(), UnBoxNoResultPageActivity.class);
    }

    /** The next screen the app starts, waiting while it talks to the server. */
    public static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /** Lays the grid out on a phone-sized screen and returns the cell at [position]. */
    public static View cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Swipes [list] to the row at [position], as a finger scrolls a list, and returns the row once it is laid out. */
    public static View shownCell(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppRunner.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen [intent] starts, which must be [screen], opened as the app starts it. */
    public static <T extends android.app.Activity> T open(Intent intent, Class<T> screen) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The product list that [intent] opens, once the search service's products show in it. */
    public static UnboxProductListPageActivity productList(Intent intent) throws InterruptedException {
        UnboxProductListPageActivity page = Robolectric.buildActivity(UnboxProductListPageActivity.class, intent).setup().get();
        AppRunner.await(() -> page.binding.productRecyclerView.getAdapter() != null
                && page.binding.productRecyclerView.getAdapter().getItemCount() > 0, 20000);
        return page;
    }

    /** The SKUs the product list shows, in its order. */
    public static List<String> shownSkus(UnboxProductListPageActivity page) {
        List<String> out = new ArrayList<>();
        for (Products p : ((UnboxProductAdapter) page.binding.productRecyclerView.getAdapter()).getProducts()) out.add(p.getSku());
        return out;
    }

    /** The SKUs of the server's products whose [field] is [value], in the store's order. */
    static List<String> serverSkus(LocalServer server, String field, String value) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) out.add(e.getAsJsonObject().get("sku").getAsString());
        }
        return out;
    }
}
