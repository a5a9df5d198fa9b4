package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.home.fragment.HomeScreenImageSliderFragmentNewUx;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 36, the shopping list, on the smart list page (UnboxSmartListPageActivity) that the home's
 * "Your shopping list" banner opens: the page's grid lists the outlet's shopping list as the server
 * holds it; a row's add-to-cart puts the product in the server's cart; "notify me" on a row out of
 * stock asks the shop to tell the outlet when it is back and puts one more of it on the server's list.
 */
@RunWith(RobolectricTestRunner.class)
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
        customer.add("shopping_list", list);
        server.store().find("products", "sku", "VN-LD-0001").addProperty("stock", 0);
        // Signed in through the login screens, on the home they open, which keeps the seller and the cart.
        home = AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The grid row that shows the product named [name]. */
    private static ProductListItemBinding row(RecyclerView grid, String name) {
        layout(grid);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            ProductListItemBinding row = ProductListItemBinding.bind(grid.findViewHolderForAdapterPosition(i).itemView);
            if (name.contentEquals(row.productNameText.getText())) return row;
        }
        throw new AssertionError("no row shows " + name);
    }

    private JsonObject line(String sku) {
        for (JsonElement e : customer.getAsJsonArray("shopping_list")) {
            if (sku.equals(e.getAsJsonObject().get("sku").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void theShoppingListIsShownAndItsRowsAddToTheCartAndTheList() throws Exception {
        HomeScreenImageSliderFragmentNewUx[] banner = new HomeScreenImageSliderFragmentNewUx[1];
        AppRunner.await(() -> {
            layout(home.getWindow().getDecorView());
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeScreenImageSliderFragmentNewUx && f.getView() != null
                        && "Your shopping list".equals(f.getArguments().getString("bannerTitle"))) banner[0] = (HomeScreenImageSliderFragmentNewUx) f;
            }
            return banner[0] != null;
        }, 20000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        banner[0].getView().findViewById(R.id.shapeableImage).performClick();
        Intent opened = AppRunner.nextStarted();
        assertEquals(UnboxSmartListPageActivity.class.getName(), opened.getComponent().getClassName());
        UnboxSmartListPageActivity screen = Robolectric.buildActivity(UnboxSmartListPageActivity.class, opened).setup().get();

        // The grid shows the server's list.
        RecyclerView grid = screen.binding.productRecyclerView;
        AppRunner.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2, 20000);
        String soda = server.store().find("products", "sku", "VN-SD-0001").get("name").getAsString();
        String laundry = server.store().find("products", "sku", "VN-LD-0001").get("name").getAsString();
        row(grid, soda);

        // A row's add-to-cart puts the product in the server's cart.
        JsonObject cart = server.store().find("carts", "id", new Preferences(RuntimeEnvironment.getApplication()).getCartId());
        row(grid, soda).addToCartLayout.addToCartButton.performClick();
        AppRunner.await(() -> cart.getAsJsonArray("items").size() > 0, 20000);
        assertEquals("VN-SD-0001", cart.getAsJsonArray("items").get(0).getAsJsonObject().get("sku").getAsString());

        // "Notify me" on the laundry powder, out of stock: the shop keeps the request, and the list one more of it.
        ProductListItemBinding outOfStock = row(grid, laundry);
        assertEquals(screen.getString(R.string.notify_me), outOfStock.addToCartLayout.addToCartButton.getText().toString());
        outOfStock.addToCartLayout.addToCartButton.performClick();
        AppRunner.await(() -> line("VN-LD-0001").get("qty").getAsInt() == 2, 20000);
        AppRunner.await(() -> server.store().array("stockNotifications").size() == 1, 20000);
    }
}
