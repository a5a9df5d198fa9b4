package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.model.unbox.model.Products;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.productlist.SortBottomSheetDialogFragment;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list of a retailer signed in through the login screens: opened by a tap on the
 * home's category tile, the page lists the products the search service holds for the category at their
 * server prices, re-sorts them by price as the sort sheet asks (its Sort button), its add button fills
 * the server's cart and the app bar's cart icon then opens the cart; a product whose stock is gone meanwhile is
 * refused by the server and the cart stays empty; a configurable product's add puts its shown variant in the cart.
 * The filter sheet (its Filter button) lists the page's brands; a brand checked and applied leaves the list with that brand's
 * products, as the server filters them; the sheet's close icon and back close it. A product out of stock: its
 * Notify me reaches the server, which the page confirms in its words, and its tag opens the
 * sheet of its alternates, the recommendation service's other products in stock, best sellers first; an
 * alternate's add button puts it in the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest {
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        home = BrowseJobs.signIn();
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
        // An ordinary list shows none of the smart list's views: no "Add all to cart", "Smart list" or undo icons.
        List<String> shown = AppRunner.texts(page);
        assertFalse(shown.contains(page.getString(R.string.smart_list_add_all)) || shown.contains(page.getString(R.string.market_th_menu_smart_list)));
        assertFalse(page.binding.btnUndoClose.isShown() || page.binding.btnUndoDeleted.isShown());
        // Each cell shows the server's price of its product.
        for (int i = 0; i < held.size(); i++) {
            assertEquals(MarketConstants.Companion.formatPriceWithSymbol(held.get(i).get("price").getAsDouble()),
                    ProductListItemBinding.bind(BrowseJobs.shownCell(page.binding.productRecyclerView, i)).tvLandedValue.getText().toString());
        }

        // The sort sheet's "price: high to low": the same products, the dearest first; then "low to high".
        sortBy(page, 5);
        held.sort((a, b) -> Double.compare(b.get("price").getAsDouble(), a.get("price").getAsDouble()));
        AppRunner.await(() -> skus(held).equals(BrowseJobs.shownSkus(page)), 20000);
        sortBy(page, 4);
        held.sort((a, b) -> Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
        AppRunner.await(() -> skus(held).equals(BrowseJobs.shownSkus(page)), 20000);

        // The add button of the second cell puts the product, at its minimum order, in the server's cart.
        JsonObject cart = emptyCart();
        Products picked = adapter(page).getProducts().get(1);
        AppRunner.tap(addButtonOf(page, 1));
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(picked.getSku(), line.get("sku").getAsString());
        int minimum = picked.getMinPiecePerOrder().matches("\\d+") ? Integer.parseInt(picked.getMinPiecePerOrder()) : 1;
        assertEquals(minimum, line.get("quantity").getAsDouble(), 0.001);

        // With a product in the cart, the app bar's cart icon opens the cart.
        AppRunner.await(() -> page.getBaseBinding().homeCart.isShown(), 20000);
        AppRunner.tap(page.getBaseBinding().homeCart);
        assertEquals(CartViewActivityNEWUX.class.getName(), BrowseJobs.nextScreen().getComponent().getClassName());
    }

    /** The page's Sort button, then the sheet's option at [option]; the sheet closes. */
    private static void sortBy(UnboxProductListPageActivity page, int option) throws InterruptedException {
        AppRunner.tap(page.getBaseBinding().incAppbar.filterLayout.sortButton);
        AppRunner.await(() -> {
            androidx.fragment.app.Fragment f = page.getSupportFragmentManager().findFragmentByTag("SortBottomSheetDialogFragment");
            return f != null && f.getView() != null && f.getView().isShown();
        }, 5000);
        SortBottomSheetDialogFragment sheet = (SortBottomSheetDialogFragment)
                page.getSupportFragmentManager().findFragmentByTag("SortBottomSheetDialogFragment");
        AppRunner.tap(sheet.binding.sortByRadioGroup.getChildAt(option));
        AppRunner.await(() -> page.getSupportFragmentManager().findFragmentByTag("SortBottomSheetDialogFragment") == null, 5000);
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
        AppRunner.await(() -> values.getChildCount() > 0, 5000);
        LayoutCategoryGroupBinding row = null;
        for (int i = 0; i < values.getChildCount(); i++) {
            LayoutCategoryGroupBinding r = LayoutCategoryGroupBinding.bind(values.getChildAt(i));
            if (brand.equalsIgnoreCase(r.titleText.getText().toString())) row = r;
        }
        assertEquals("(" + ofBrand.size() + ")", row.numberText.getText().toString());
        AppRunner.tap(row.checkBox);
        AppRunner.tap(sheet.binding.applyButton);
        AppRunner.await(() -> skus(ofBrand).equals(BrowseJobs.shownSkus(page)), 20000);
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());

        UnBoxPLPFilterBottomSheetDialogFragment again = openFilterSheet(page);
        AppRunner.tap(again.binding.closeIcon);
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
        // Its Notify me: the shop keeps the request, and the page says it will tell the outlet.
        ShadowToast.reset();
        AppRunner.tap(ProductListItemBinding.bind(BrowseJobs.shownCell(page.binding.productRecyclerView, at)).addToCartLayout.addToCartButton);
        AppRunner.await(() -> server.store().array("stockNotifications").size() == 1, 20000);
        AppRunner.await(() -> "We will notify you when this product is back in stock".equals(ShadowToast.getTextOfLatestToast()), 20000);
        AppRunner.tap(ProductListItemBinding.bind(BrowseJobs.shownCell(page.binding.productRecyclerView, at)).outOfStockTag);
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

        AppRunner.tap(ProductListItemBinding.bind(BrowseJobs.shownCell(sheet.getBinding().recyclerView, 0)).addToCartLayout.addToCartButton);
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        assertEquals(shown.get(0), cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
    }

    /** The page's Filter button; the sheet once its view is there. */
    private static UnBoxPLPFilterBottomSheetDialogFragment openFilterSheet(UnboxProductListPageActivity page) throws InterruptedException {
        AppRunner.tap(page.getBaseBinding().incAppbar.filterLayout.filterButton);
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
        AppRunner.tap(addButtonOf(page, 0));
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
        AppRunner.tap(addButtonOf(page, 0));
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        assertEquals(variants.get(0).getAsString(), cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
    }

    private JsonObject firstCategory() {
        String root = server.store().storeView("vi").get("root_category_id").getAsString();
        List<JsonObject> top = children(root);
        return top.get(0);
    }

    /** The home's tile of its first category, tapped: the product list it starts, opened from that intent. */
    private UnboxProductListPageActivity openFirstCategory() throws Exception {
        RecyclerView tiles = home.binding.incShopByCategoryLayout.recyclerView;
        AppRunner.await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 20000);
        AppRunner.tap(BrowseJobs.shownCell(tiles, 0));
        Intent intent = BrowseJobs.nextScreen();
        assertEquals(BrowseJobs.PRODUCT_LIST, intent.getComponent().getClassName());
        return BrowseJobs.productList(intent);
    }

    private static UnboxProductAdapter adapter(UnboxProductListPageActivity page) {
        return (UnboxProductAdapter) page.binding.productRecyclerView.getAdapter();
    }

    private static android.view.View addButtonOf(UnboxProductListPageActivity page, int position) throws InterruptedException {
        RecyclerView grid = page.binding.productRecyclerView;
        return ProductListItemBinding.bind(BrowseJobs.shownCell(grid, position)).addToCartLayout.btnAddToCart;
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
