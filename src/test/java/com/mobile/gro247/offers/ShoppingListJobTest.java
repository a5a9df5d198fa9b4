package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity;

import app.binding.ProductListItemBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/**
 * The shopping list, on the smart list page (UnboxSmartListPageActivity) that the home's
 * "Your shopping list" banner opens: the page's grid lists the outlet's shopping list as the server
 * holds it, each row with its price; a row's add-to-cart puts the product in the server's cart, which the
 * cart badge counts; "notify me" on a row out of
 * stock asks the shop to tell the outlet when it is back and leaves the list (its quantities) as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShoppingListJobTest {
    private LocalServer server;
    private JsonObject customer;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        JsonArray list = new JsonArray();
        list.add(new Gson().fromJson("{\"item_id\":7,\"sku\":\"VN-SD-0001\",\"qty\":2}", JsonObject.class));
        list.add(new Gson().fromJson("{\"item_id\":8,\"sku\":\"VN-LD-0001\",\"qty\":1}", JsonObject.class));
        list.add(new Gson().fromJson("{\"item_id\":9,\"sku\":\"VN-TC-0001\",\"qty\":1}", JsonObject.class));
        customer.add("shopping_list", list);
        server.store().find("products", "sku", "VN-LD-0001").addProperty("stock", 0);
        // Signed in through the login screens, on the home they open, which keeps the seller and the cart.
        home = AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** The grid row that shows the product named [name]. */
    private static ProductListItemBinding row(RecyclerView grid, String name) throws InterruptedException {
        return ProductListItemBinding.bind(LoyaltyJobs.row(grid, R.id.tvProductName, name));
    }

    /** Whether a shown image of [view] or its children lies over [area] of the window. */
    private static boolean imageOver(View view, Rect area) {
        Rect at = new Rect();
        if (view instanceof ImageView && view.isShown() && view.getGlobalVisibleRect(at) && Rect.intersects(at, area)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (imageOver(((ViewGroup) view).getChildAt(i), area)) return true;
        }
        return false;
    }

    @Test
    public void theShoppingListIsShownAndItsRowsAddToTheCartAndTheList() throws Exception {
        Intent opened = LoyaltyJobs.tapHomeBanner(home, "Your shopping list");
        assertEquals(UnboxSmartListPageActivity.class.getName(), opened.getComponent().getClassName());
        UnboxSmartListPageActivity screen = Robolectric.buildActivity(UnboxSmartListPageActivity.class, opened).setup().get();

        // The grid shows the server's list.
        RecyclerView grid = screen.binding.productRecyclerView;
        AppRunner.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3, 20000);
        // It fills the space under the page's title, its rows below scrolling into it.
        int[] at = new int[2], title = new int[2];
        grid.getLocationInWindow(at);
        assertTrue(at[1] + grid.getHeight() <= grid.getRootView().getHeight());
        assertEquals(screen.getString(R.string.your_favourite), screen.baseBinding.header.titleText.getText().toString());
        screen.baseBinding.header.titleText.getLocationInWindow(title);
        assertTrue(screen.baseBinding.header.titleText.isShown() && title[1] + screen.baseBinding.header.titleText.getHeight() <= at[1]);
        JsonObject sodaProduct = server.store().find("products", "sku", "VN-SD-0001");
        String soda = sodaProduct.get("name").getAsString();
        String laundry = server.store().find("products", "sku", "VN-LD-0001").get("name").getAsString();
        // Its rows show their price, as the product list's rows do.
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(sodaProduct.get("price").getAsDouble()),
                row(grid, soda).tvLandedValue.getText().toString());
        assertTrue(row(grid, soda).tvLandedValue.isShown());

        // The third row's add-to-cart, below the first row, puts its product in the server's cart, and the cart badge counts it.
        JsonObject cart = server.store().find("carts", "id", new Preferences(RuntimeEnvironment.getApplication()).getCartId());
        ProductListItemBinding third = ProductListItemBinding.bind(grid.getLayoutManager().findViewByPosition(2));
        String thirdSku = server.store().find("products", "name", third.tvProductName.getText().toString()).get("sku").getAsString();
        AppRunner.tap(third.addToCartLayout.addToCartButton);
        AppRunner.await(() -> cart.getAsJsonArray("items").size() > 0, 20000);
        assertEquals(thirdSku, cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());
        AppRunner.await(() -> screen.baseBinding.cartBadge.isShown() && "1".contentEquals(screen.baseBinding.cartBadge.getText()), 20000);

        // "Notify me" on the laundry powder, out of stock: the shop keeps the request, and the list is left as it was.
        ProductListItemBinding outOfStock = row(grid, laundry);
        // Its "Out of stock" label reads: no icon of the page lies over it.
        Rect label = new Rect();
        assertTrue(outOfStock.outOfStockLayout.getGlobalVisibleRect(label));
        assertFalse(imageOver(screen.getWindow().getDecorView(), label));
        assertEquals(screen.getString(R.string.notify_me), outOfStock.addToCartLayout.addToCartButton.getText().toString());
        String listBefore = customer.get("shopping_list").toString();
        AppRunner.tap(outOfStock.addToCartLayout.addToCartButton);
        AppRunner.await(() -> server.store().array("stockNotifications").size() == 1, 20000);
        // The list stays as it was: the server's quantities, the grid's rows, no "added to your shopping list" toast.
        AppRunner.settle();
        assertEquals(listBefore, customer.get("shopping_list").toString());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains(laundry));
    }
}
