package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.coordinators.HomeScreenCoordinatorDestinations;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.view.shopbycategory.ShopByCategoryActivity;
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;

import adapter.DelegateAdapter;
import app.binding.CategoryBinding;
import app.binding.ProfileBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A signed-in retailer opens shop by category from the home's "Shop by category" view more and
 * sees the server's category tree; a tap on a category opens it (the next category's row right under its
 * sub-categories) and hands it on to the product list, a
 * tap on a sub-category hands on that one, whose product list says so on the screen when the server holds
 * no products in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopByCategoryJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server's sub-categories of [parent], in their position order. */
    private List<JsonObject> children(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("parent_id") && parent.equals(c.get("parent_id").getAsString())) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.get("position").getAsInt()));
        return out;
    }

    private static List<String> names(List<JsonObject> categories) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : categories) out.add(c.get("name").getAsString());
        return out;
    }

    private static ProductQueryType handedOn() {
        return (ProductQueryType) HomeScreenCoordinatorDestinations.Companion.getBundle().getSerializable("product_filter_key");
    }

    @Test
    public void categoryTreeShowsAndHandsTheCategoryOn() throws Exception {
        home = BrowseJobs.signIn();
        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<JsonObject> top = children(root);

        AppRunner.tap(home.binding.incShopByCategoryLayout.viewMore);
        ShopByCategoryActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), ShopByCategoryActivity.class);
        AppRunner.await(() -> screen.getTreeView() != null, 20000);
        ViewGroup rows = screen.getTreeView().root.holder.getContainer();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(CategoryBinding.bind(((ViewGroup) rows.getChildAt(i)).getChildAt(0)).tvTitle.getText().toString());
        }
        assertEquals("the server's categories, in their order", names(top), shown);

        // A category with sub-categories: it opens, and the product list gets its sub-categories' ids.
        JsonObject parent = top.get(0);
        List<JsonObject> subs = children(parent.get("id").getAsString());
        CategoryBinding first = CategoryBinding.bind(((ViewGroup) rows.getChildAt(0)).getChildAt(0));
        AppRunner.tap(rows.getChildAt(0));
        assertEquals(BrowseJobs.PRODUCT_LIST, BrowseJobs.nextScreen().getComponent().getClassName());
        // The opened row keeps the category's photo (no arrow takes its place).
        assertNotEquals(R.drawable.ic_baseline_keyboard_arrow_up_24, shadowOf(first.ivCategoryImage.getDrawable()).getCreatedFromResId());
        List<String> subIds = new ArrayList<>();
        for (JsonObject c : subs) subIds.add(c.get("id").getAsString());
        assertEquals(subIds, handedOn().getFilteredData().get(PRODUCTFILTER.CATEGORY_ID).getIdValue());
        assertEquals(parent.get("id").getAsInt(), HomeScreenCoordinatorDestinations.Companion.getBundle().getInt("category"));

        DelegateAdapter node = screen.getTreeView().root.getChildren().get(0);
        assertTrue("the tapped category is open", node.expanded);
        ViewGroup subRows = node.holder.getContainer();
        assertEquals(View.VISIBLE, subRows.getVisibility());
        List<String> subShown = new ArrayList<>();
        for (int i = 0; i < subRows.getChildCount(); i++) {
            subShown.add(ProfileBinding.bind(((ViewGroup) subRows.getChildAt(i)).getChildAt(0)).tvTitle.getText().toString());
        }
        assertEquals(names(subs), subShown);
        // The next category's row follows the open one's last sub-row, with no blank between.
        AppRunner.settle();
        View lastSub = subRows.getChildAt(subRows.getChildCount() - 1);
        assertEquals(AppRunner.top(lastSub) + lastSub.getHeight(), AppRunner.top(rows.getChildAt(1)));

        // A sub-category without children, whose products the server has moved out: the product list gets
        // its own id alone and shows its no-result message in view.
        for (JsonElement e : server.store().array("products")) {
            e.getAsJsonObject().getAsJsonArray("category_ids").remove(new JsonPrimitive(subs.get(1).get("id").getAsString()));
        }
        AppRunner.tap(subRows.getChildAt(1));
        Intent emptyList = BrowseJobs.nextScreen();
        assertEquals(List.of(subs.get(1).get("id").getAsString()),
                handedOn().getFilteredData().get(PRODUCTFILTER.CATEGORY_ID).getIdValue());
        Bundle bundle = HomeScreenCoordinatorDestinations.Companion.getBundle();
        assertEquals(parent.get("id").getAsInt(), bundle.getInt("category"));
        assertEquals(subs.get(1).get("id").getAsInt(), bundle.getInt("subcategory"));
        UnboxProductListPageActivity list = BrowseJobs.open(emptyList, UnboxProductListPageActivity.class);
        AppRunner.await(() -> list.binding.noResultText.isShown(), 20000);
        assertEquals(list.getString(R.string.no_result_filter), list.binding.noResultText.getText().toString());
        assertTrue("the message lies in the window", list.binding.noResultText.getGlobalVisibleRect(new Rect()));
    }

    /**
     * Categories the shop gives no position (0) come after the positioned ones, in the order the server
     * sends them: two top-level categories, and the two sub-categories of the first, shown in turn.
     */
    @Test
    public void categoriesWithoutAPositionKeepTheServersOrder() throws Exception {
        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<JsonObject> top = children(root);
        List<JsonObject> subs = children(top.get(0).get("id").getAsString());
        top.get(1).addProperty("position", 0);
        top.get(2).addProperty("position", 0);
        for (JsonObject c : subs) c.addProperty("position", 0);
        // Signed in after the change, as the home's request for the categories is kept for five minutes.
        home = BrowseJobs.signIn();

        AppRunner.tap(home.binding.incShopByCategoryLayout.viewMore);
        ShopByCategoryActivity screen = BrowseJobs.open(BrowseJobs.nextScreen(), ShopByCategoryActivity.class);
        AppRunner.await(() -> screen.getTreeView() != null, 20000);
        ViewGroup rows = screen.getTreeView().root.holder.getContainer();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(CategoryBinding.bind(((ViewGroup) rows.getChildAt(i)).getChildAt(0)).tvTitle.getText().toString());
        }
        assertEquals(names(List.of(top.get(0), top.get(3), top.get(1), top.get(2))), shown);

        AppRunner.tap(rows.getChildAt(0));
        ViewGroup subRows = screen.getTreeView().root.getChildren().get(0).holder.getContainer();
        List<String> subShown = new ArrayList<>();
        for (int i = 0; i < subRows.getChildCount(); i++) {
            subShown.add(ProfileBinding.bind(((ViewGroup) subRows.getChildAt(i)).getChildAt(0)).tvTitle.getText().toString());
        }
        assertEquals(names(subs), subShown);
    }
}
