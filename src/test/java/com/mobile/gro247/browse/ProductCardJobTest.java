package com.mobile.gro247.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.model.ProductUIModel;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.home.adapter.callback.HomeScreenEvent;

import app.binding.HomeBinding;
import app.binding.QuantityEditorBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16, product details, add to cart and notify me, on the product card screen
 * (VNProductCardActivityNEWUX) as the app joins it: opened from an Intent like its callers' (the
 * navigator puts the list's product, a ProductUIModel, and the list's event in the extras), its
 * view model from the app's graph, talking to the local server, for a retailer signed in through the
 * login screens. The page shows the server's product and its seller; the quantity editor's plus and the add button
 * put the product in the server's cart; a quantity above the seller's stock is refused by the server
 * and the cart stays empty; a product out of stock shows "notify me", which puts the retailer's
 * request on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCardJobTest {
    private static final String SKU = "VN-TC-0001";
    private static final String OUT_OF_STOCK_SKU = "VN-LD-0001";

    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        BrowseJobs.signIn();
        customer = server.store().customerByMobile("0901234567");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theProductShowsAsTheServerHoldsItAndAddingItFillsTheServersCart() throws Exception {
        JsonObject held = server.store().find("products", "sku", SKU);
        JsonObject cart = emptyCart();
        Intent intent = intentFromTheList(held);
        // The product's name changes on the server after the list was shown: the page shows the
        // server's.
        String serverName = held.get("name").getAsString() + " (new pack)";
        held.addProperty("name", serverName);

        VNProductCardActivityNEWUX screen = Robolectric.buildActivity(VNProductCardActivityNEWUX.class, intent).setup().get();
        HomeBinding binding = screen.getBinding();
        AppRunner.await(() -> serverName.contentEquals(binding.productInfo.nameText.getText()), 20000);
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(held.get("price").getAsDouble()),
                binding.tabTitle.getText().toString());
        // The seller line names the product's seller as the server holds it.
        String seller = screen.getString(R.string.product_page_seller_name, held.get("principle_name").getAsString());
        AppRunner.await(() -> seller.contentEquals(binding.sellerNameText.getText()), 20000);

        // Three taps on the units row's plus, then add to cart.
        QuantityEditorBinding units = QuantityEditorBinding.bind(BrowseJobs.cell(binding.listOne, 0));
        for (int i = 0; i < 3; i++) {
            units.quantityEditorVn.getPlusImageView().performClick();
        }
        assertEquals("3", units.quantityEditorVn.getNumber());
        binding.addToCartButton.performClick();

        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(SKU, line.get("sku").getAsString());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 0.001);
        // The cart line's id is kept for later changes of the quantity, and the page closes.
        AppRunner.await(() -> String.valueOf(preferences.getCartItemId()).equals(line.get("id").getAsString())
                && screen.isFinishing(), 20000);
    }

    @Test
    public void moreThanTheStockIsRefusedByTheServerAndTheCartStaysEmpty() throws Exception {
        JsonObject held = server.store().find("products", "sku", SKU);
        JsonObject cart = emptyCart();
        int stock = held.get("stock").getAsInt();
        VNProductCardActivityNEWUX screen = Robolectric.buildActivity(VNProductCardActivityNEWUX.class,
                intentFromTheList(held)).setup().get();
        HomeBinding binding = screen.getBinding();
        AppRunner.await(() -> binding.listOne.getAdapter() != null && binding.listOne.getAdapter().getItemCount() > 0, 20000);

        QuantityEditorBinding units = QuantityEditorBinding.bind(BrowseJobs.cell(binding.listOne, 0));
        units.quantityEditorVn.getQuantityTextView().setText(String.valueOf(stock + 1));
        binding.addToCartButton.performClick();

        // The server refuses the quantity, and the page shows its reason.
        AppRunner.await(() -> binding.errorBanner.bannerMessage.length() > 0, 20000);
        assertEquals(View.VISIBLE, binding.errorBanner.bannerLayout.getVisibility());
        assertEquals("The requested qty is not available", binding.errorBanner.bannerMessage.getText().toString());
        assertEquals(0, cart.getAsJsonArray("items").size());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void notifyMeOnAProductOutOfStockReachesTheServer() throws Exception {
        JsonObject gone = server.store().find("products", "sku", OUT_OF_STOCK_SKU);
        Intent intent = intentFromTheList(gone);
        gone.addProperty("stock", 0);
        VNProductCardActivityNEWUX screen = Robolectric.buildActivity(VNProductCardActivityNEWUX.class, intent).setup().get();
        HomeBinding binding = screen.getBinding();
        // The page shows the product out of stock (the server holds none): its button asks to be
        // notified.
        String notifyMe = screen.getString(R.string.notify_me);
        AppRunner.await(() -> notifyMe.contentEquals(binding.actionButton.getText())
                && binding.contentLayout.getVisibility() == View.VISIBLE, 20000);

        binding.notifyMeButton.performClick();

        AppRunner.await(() -> server.store().array("stockNotifications").size() == 1, 20000);
        JsonArray requests = server.store().array("stockNotifications");
        assertEquals(gone.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("product_id").getAsLong());
        assertEquals(customer.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("customer_id").getAsLong());
        assertEquals(customer.get("default_seller_id").getAsString(), requests.get(0).getAsJsonObject().get("seller_id").getAsString());
        // The button then tells the retailer the request is kept.
        String requested = screen.getString(R.string.requested_notification);
        AppRunner.await(() -> requested.contentEquals(binding.actionButton.getText()), 20000);
    }

    /**
     * The Intent the product lists build for a tapped product (the navigator's openVNProductCard):
     * the list's product as a ProductUIModel and the list's event, in the extras.
     */
    private Intent intentFromTheList(JsonObject product) {
        double price = product.get("price").getAsDouble();
        ProductUIModel model = new ProductUIModel(product.get("sku").getAsString(), product.get("name").getAsString(),
                product.get("id").getAsString(), price, price, product.get("stock").getAsString(), "",
                product.get("stock").getAsInt() > 0 ? "1" : "0", product.get("principle_name").getAsString(),
                "", 0.0, "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("homescreenevent", HomeScreenEvent.RECOMMENDED);
        bundle.putParcelable("product_details_bundle", model);
        return AppRunner.intentFor(VNProductCardActivityNEWUX.class.getName()).putExtras(bundle);
    }

    /** The retailer's cart on the server, as the home kept its id at sign-in; still empty. */
    private JsonObject emptyCart() {
        JsonObject cart = server.store().find("carts", "id", preferences.getCartId());
        assertEquals(0, cart.getAsJsonArray("items").size());
        return cart;
    }
}
