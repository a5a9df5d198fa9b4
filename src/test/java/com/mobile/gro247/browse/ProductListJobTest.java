package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.model.unbox.model.Products;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment;
import com.mobile.gro247.view.shopbycategory.ShopByCategoryActivity;
import com.mobile.gro247.model.unbox.items.Recommendations;
import com.mobile.gro247.view.unboxProductList.UnBoxAlternateProductFragment;
import com.mobile.gro247.view.unboxProductList.UnBoxPLPFilterBottomSheetDialogFragment;
import com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity;

import app.binding.LayoutCategoryGroupBinding;

import app.binding.ProductListItemBinding;
import app.cart.ui.UnboxProductAdapter;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 14, the product list of a retailer signed in through the login screens: opened as shop by
 * category opens it (a tap on a category), the page lists the products the search service holds for
 * the category at their server prices, re-sorts them by price as the sort sheet asks, and its add
 * button fills the server's cart; a product whose stock is gone meanwhile is
 * refused by the server and the cart stays empty; a configurable product's add puts its shown variant in the cart.
 * The filter sheet lists the page's brands; a brand checked and applied leaves the list with that brand's
 * products, as the server filters them; the sheet's close icon and back close it. A product out of stock opens the
 * sheet of its alternates, the recommendation service's other products in stock, best sellers first; an
 * alternate's add button puts it in the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest {
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn();
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCategoryListsTheServersProductsInThePagesSortAndAddsToTheServersCart() throws Exception {
        UnboxProductListPageActivity page = openFirstCategory();
        List<JsonObject> held = productsIn(subCategoriesOf(firstCategory()));
        assertTrue("the seed has products in the category", held.size() > 1);
        assertEquals(skus(held), BrowseJobs.shownSkus(page));
        // Each cell shows the server's price of its product.
        for (int i = 0; i < held.size(); i++) {
            assertEquals(MarketConstants.Companion.formatPriceWithSymbol(held.get(i).get("price").getAsDouble()),
                    ProductListItemBinding.bind(BrowseJobs.cell(page.binding.productRecyclerView, i)).tvLandedValue.getText().toString());
        }

        // The sort sheet's "price: low to high": the same products, the cheapest first.
        page.getBaseBinding().incAppbar.filterLayout.sortButton.performClick();
        AppRunner.await(() -> page.getSupportFragmentManager().findFragmentByTag("SortBottomSheetDialogFragment") != null, 5000);
        SortBottomSheetDialogFragment sheet = (SortBottomSheetDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("SortBottomSheetDialogFragment");
        ((RadioButton) sheet.binding.sortByRadioGroup.getChildAt(4)).setChecked(true);
        held.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
        AppRunner.await(() -> skus(held).equals(BrowseJobs.shownSkus(page)), 20000);

        // The add button of the second cell puts the product, at its minimum order, in the server's cart.
        JsonObject cart = emptyCart();
        Products picked = adapter(page).getProducts().get(1);
        addButtonOf(page, 1).performClick();
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(picked.getSku(), line.get("sku").getAsString());
        int minimum = picked.getMinPiecePerOrder().matches("\\d+") ? Integer.parseInt(picked.getMinPiecePerOrder()) : 1;
        assertEquals(minimum, line.get("quantity").getAsDouble(), 0.001);
    }

    @Test
    public void theFilterSheetNarrowsTheListToTheBrandCheckedAndItsCloseIconClosesIt() throws Exception {
        UnboxProductListPageActivity page = openFirstCategory();
        List<JsonObject> held = productsIn(subCategoriesOf(firstCategory()));
        String brand = held.get(held.size() - 1).get("brand_name").getAsString();
        List<JsonObject> ofBrand = new ArrayList<>();
        for (JsonObject p : held) if (brand.equals(p.get("brand_name").getAsString())) ofBrand.add(p);
        assertTrue("the category holds other brands too", ofBrand.size() < held.size());

        UnBoxPLPFilterBottomSheetDialogFragment sheet = openFilterSheet(page);
        // The brand facet's values: the category's brands, each with its count of products.
        ExpandableListView values = sheet.binding.filterList;
        values.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        values.layout(0, 0, 600, 1500);
        LayoutCategoryGroupBinding row = null;
        for (int i = 0; i < values.getChildCount(); i++) {
            LayoutCategoryGroupBinding r = LayoutCategoryGroupBinding.bind(values.getChildAt(i));
            if (brand.equalsIgnoreCase(r.titleText.getText().toString())) row = r;
        }
        assertEquals("(" + ofBrand.size() + ")", row.numberText.getText().toString());
        row.checkBox.performClick();
        sheet.binding.applyButton.performClick();
        AppRunner.await(() -> skus(ofBrand).equals(BrowseJobs.shownSkus(page)), 20000);
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());

        UnBoxPLPFilterBottomSheetDialogFragment again = openFilterSheet(page);
        again.binding.closeIcon.performClick();
        AppRunner.await(() -> page.getSupportFragmentManager().findFragmentByTag("UnBoxPLPFilterBottomSheetDialogFragment") == null, 5000);
        assertEquals(skus(ofBrand), BrowseJobs.shownSkus(page));
        // Back closes it too.
        openFilterSheet(page).getDialog().onBackPressed();
        AppRunner.await(() -> page.getSupportFragmentManager().findFragmentByTag("UnBoxPLPFilterBottomSheetDialogFragment") == null, 5000);
    }

    @Test
    public void aProductOutOfStockShowsItsAlternatesWhoseAddFillsTheServersCart() throws Exception {
        JsonObject gone = productsIn(subCategoriesOf(firstCategory())).get(0);
        gone.addProperty("stock", 0);
        UnboxProductListPageActivity page = openFirstCategory();
        JsonObject cart = emptyCart();
        int at = -1;
        for (int i = 0; i < adapter(page).getProducts().size(); i++) {
            if (gone.get("sku").getAsString().equals(adapter(page).getProducts().get(i).getSku())) at = i;
        }
        ProductListItemBinding.bind(BrowseJobs.cell(page.binding.productRecyclerView, at)).outOfStockTag.performClick();
        AppRunner.await(() -> {
            UnBoxAlternateProductFragment f = (UnBoxAlternateProductFragment) page.getSupportFragmentManager().findFragmentByTag("ALTERNATE_PAGE");
            return f != null && f.getView() != null && f.getBinding().recyclerView.getAdapter() != null;
        }, 20000);
        UnBoxAlternateProductFragment sheet = (UnBoxAlternateProductFragment) page.getSupportFragmentManager().findFragmentByTag("ALTERNATE_PAGE");

        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p != gone && !p.has("parent_sku") && p.get("stock").getAsInt() > 0) others.add(p);
        }
        others.sort((a, b) -> Double.compare(b.get("sold").getAsDouble(), a.get("sold").getAsDouble()));
        List<String> shown = new ArrayList<>();
        for (Recommendations r : ((app.cart.ui.RecommendationAdapter) sheet.getBinding().recyclerView.getAdapter()).getProduct()) shown.add(r.getSku());
        assertEquals(skus(others), shown);

        ProductListItemBinding.bind(BrowseJobs.cell(sheet.getBinding().recyclerView, 0)).addToCartLayout.addToCartButton.performClick();
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        assertEquals(shown.get(0), cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
    }

    /** The page's Filter button; the sheet once its view is there. */
    private static UnBoxPLPFilterBottomSheetDialogFragment openFilterSheet(UnboxProductListPageActivity page) throws InterruptedException {
        page.getBaseBinding().incAppbar.filterLayout.filterButton.performClick();
        AppRunner.await(() -> {
            androidx.fragment.app.Fragment f = page.getSupportFragmentManager().findFragmentByTag("UnBoxPLPFilterBottomSheetDialogFragment");
            return f != null && f.getView() != null;
        }, 5000);
        return (UnBoxPLPFilterBottomSheetDialogFragment) page.getSupportFragmentManager().findFragmentByTag("UnBoxPLPFilterBottomSheetDialogFragment");
    }

    @Test
    public void aProductWhoseStockIsGoneIsRefusedAndTheCartStaysEmpty() throws Exception {
        UnboxProductListPageActivity page = openFirstCategory();
        Products picked = adapter(page).getProducts().get(0);
        // Sold out on the server after the list was shown.
        server.store().find("products", "sku", picked.getSku()).addProperty("stock", 0);
        JsonObject cart = emptyCart();
        ShadowToast.reset();
        addButtonOf(page, 0).performClick();
        AppRunner.await(() -> ShadowToast.getLatestToast() != null, 20000);
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue("the server's refusal is shown", !shown.isEmpty() && !shown.contains(page.getString(R.string.added_items_cart_str)));
        assertEquals(0, cart.getAsJsonArray("items").size());
    }

    @Test
    public void aConfigurableProductsAddPutsItsVariantInTheServersCart() throws Exception {
        // The category's first product made configurable: two variants of its own, listed under it.
        JsonObject parent = server.store().array("products").get(0).getAsJsonObject();
        JsonArray variants = new JsonArray();
        for (String size : new String[] {"6", "12"}) {
            JsonObject v = parent.deepCopy();
            v.addProperty("id", parent.get("id").getAsInt() * 10 + variants.size() + 1);
            v.addProperty("sku", parent.get("sku").getAsString() + "-" + size);
            v.addProperty("parent_sku", parent.get("sku").getAsString());
            server.store().array("products").add(v);
            variants.add(v.get("sku"));
        }
        parent.add("variants", variants);
        UnboxProductListPageActivity page = openFirstCategory();
        JsonObject cart = emptyCart();
        addButtonOf(page, 0).performClick();
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        assertEquals(variants.get(0).getAsString(), cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
    }

    private JsonObject firstCategory() {
        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<JsonObject> top = children(root);
        return top.get(0);
    }

    /** Shop by category, a tap on its first category: the product list it starts, opened from that intent. */
    private UnboxProductListPageActivity openFirstCategory() throws Exception {
        ShopByCategoryActivity categories = Robolectric.buildActivity(ShopByCategoryActivity.class,
                AppRunner.intentFor(ShopByCategoryActivity.class.getName())).setup().get();
        AppRunner.await(() -> categories.getTreeView() != null, 20000);
        ViewGroup rows = categories.getTreeView().root.holder.getContainer();
        rows.getChildAt(0).performClick();
        Intent intent = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, intent.getComponent().getClassName());
        return BrowseJobs.productList(intent);
    }

    private static UnboxProductAdapter adapter(UnboxProductListPageActivity page) {
        return (UnboxProductAdapter) page.binding.productRecyclerView.getAdapter();
    }

    private static android.view.View addButtonOf(UnboxProductListPageActivity page, int position) {
        RecyclerView grid = page.binding.productRecyclerView;
        return ProductListItemBinding.bind(BrowseJobs.cell(grid, position)).addToCartLayout.btnAddToCart;
    }

    private List<JsonObject> children(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("parent_id") && !c.get("parent_id").isJsonNull() && parent.equals(c.get("parent_id").getAsString())) out.add(c);
        }
        out.sort((a, b) -> a.get("position").getAsInt() - b.get("position").getAsInt());
        return out;
    }

    private List<String> subCategoriesOf(JsonObject category) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : children(category.get("id").getAsString())) ids.add(c.get("id").getAsString());
        return ids;
    }

    /** The server's products in any of [categoryIds], in the store's order. */
    private List<JsonObject> productsIn(List<String> categoryIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().array("products")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement k : p.getAsJsonArray("category_ids")) {
                if (categoryIds.contains(k.getAsString())) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    private static List<String> skus(List<JsonObject> products) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : products) out.add(p.get("sku").getAsString());
        return out;
    }

    /** The retailer's cart on the server, as the home kept its id at sign-in; still empty. */
    private JsonObject emptyCart() {
        JsonObject cart = server.store().find("carts", "id", preferences.getCartId());
        assertEquals(0, cart.getAsJsonArray("items").size());
        return cart;
    }
}
