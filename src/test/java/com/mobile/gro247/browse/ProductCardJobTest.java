package com.mobile.gro247.browse;

import java.util.List;
import android.graphics.Rect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.productcard.VNProductCardActivityNEWUX;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import app.binding.HomeBinding;
import app.binding.ProductItemBinding2;
import app.cart.ui.ProductListAdapter;
import app.binding.QuantityEditorBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Product details, add to cart and notify me, on the product card screen
 * (VNProductCardActivityNEWUX), opened by a tap on the product's picture in the home's new arrivals
 * for a retailer signed in through the login screens. The page shows the server's product and its
 * seller, its one price (no struck price: the server has no discount on it) under "Price", the regular price under
 * "Original price", and its case size in the units row, which opens with its title; taps on
 * the quantity editor's plus and on the page's one button (Add to cart) put the product in the server's
 * cart; a quantity above the seller's stock is refused on the page, which tells the most
 * that can be ordered in view, and the cart stays empty; a product out of
 * stock on the server shows "Notify me" on that button, whose tap puts the retailer's request on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCardJobTest {
    private static final String SKU = "VN-TC-0001";
    private static final String OUT_OF_STOCK_SKU = "VN-BR-0001";

    private LocalServer server;
    private JsonObject customer;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer(0);
        home = BrowseJobs.signIn();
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
        // The product's name changes on the server after the home was shown: the page shows the
        // server's.
        String serverName = held.get("name").getAsString() + " (new pack)";
        held.addProperty("name", serverName);

        VNProductCardActivityNEWUX screen = openFromNewArrivals(SKU);
        HomeBinding binding = screen.getBinding();
        AppRunner.await(() -> serverName.contentEquals(binding.productInfo.nameText.getText()), 20000);
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(held.get("price").getAsDouble()),
                binding.tabTitle.getText().toString());
        // The seller line names the product's seller as the server holds it.
        String seller = screen.getString(R.string.product_page_seller_name, held.get("principle_name").getAsString());
        AppRunner.await(() -> seller.contentEquals(binding.sellerNameText.getText()), 20000);

        assertFalse(binding.actionTextNine.isShown());
        // Each price under its label: the price paid under "Price", the regular price under "Original price".
        List<String> shown = AppRunner.texts(screen);
        assertEquals(binding.tabTitle.getText().toString(), shown.get(shown.indexOf(screen.getString(R.string.pdp_top_price)) + 1));
        assertEquals(binding.captionTwo.getText().toString(), shown.get(shown.indexOf(screen.getString(R.string.pdp_original_price)) + 1));
        // Three taps on the units row's plus, then on the page's button, which reads Add to cart.
        QuantityEditorBinding units = QuantityEditorBinding.bind(BrowseJobs.shownCell(binding.listOne, 0));
        assertEquals(screen.getString(R.string.case_conversion_vi, 1, held.get("nb_items_case").getAsString()),
                units.caseConversionText.getText().toString());
        // The row opens with its title, above its editor; no empty field trails it.
        assertTrue(units.unitsTitleText.getBottom() <= units.quantityEditorVn.getTop());
        assertFalse(units.quantityEt.isShown());
        for (int i = 0; i < 3; i++) {
            AppRunner.tap(units.quantityEditorVn.getPlusImageView());
        }
        assertEquals("3", units.quantityEditorVn.getNumber());
        assertEquals(screen.getString(R.string.text_addToCart), binding.actionButton.getText().toString());
        AppRunner.tap(binding.actionButton);

        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 1, 20000);
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(SKU, line.get("sku").getAsString());
        assertEquals(3.0, line.get("quantity").getAsDouble(), 0.001);
        // The cart line's id is kept for later changes of the quantity, and the page closes.
        AppRunner.await(() -> String.valueOf(preferences.getCartItemId()).equals(line.get("id").getAsString())
                && screen.isFinishing(), 20000);
    }

    @Test
    public void moreThanTheStockIsRefusedWithTheMostThatCanBeOrdered() throws Exception {
        JsonObject held = server.store().find("products", "sku", SKU);
        JsonObject cart = emptyCart();
        int stock = held.get("stock").getAsInt();
        VNProductCardActivityNEWUX screen = openFromNewArrivals(SKU);
        HomeBinding binding = screen.getBinding();
        AppRunner.await(() -> binding.listOne.getAdapter() != null && binding.listOne.getAdapter().getItemCount() > 0, 20000);

        QuantityEditorBinding units = QuantityEditorBinding.bind(BrowseJobs.shownCell(binding.listOne, 0));
        units.quantityEditorVn.getQuantityTextView().setText(String.valueOf(stock + 1));
        AppRunner.tap(binding.actionButton);

        // The page refuses the quantity and tells the most that can be ordered: the seller's stock.
        String most = screen.getString(R.string.pdp_max_order_error, String.valueOf(stock));
        AppRunner.await(() -> most.contentEquals(binding.priceText.getText()), 20000);
        assertTrue(binding.priceText.isShown());
        assertTrue("the refusal lies in the window", binding.priceText.getGlobalVisibleRect(new Rect()));
        assertEquals(0, cart.getAsJsonArray("items").size());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void notifyMeOnAProductOutOfStockReachesTheServer() throws Exception {
        JsonObject gone = server.store().find("products", "sku", OUT_OF_STOCK_SKU);
        // Sold out on the server after the home listed it among its new arrivals.
        gone.addProperty("stock", 0);
        VNProductCardActivityNEWUX screen = openFromNewArrivals(OUT_OF_STOCK_SKU);
        HomeBinding binding = screen.getBinding();
        // The page shows the product out of stock (the server holds none): its button asks to be
        // notified.
        String notifyMe = screen.getString(R.string.notify_me);
        AppRunner.await(() -> notifyMe.contentEquals(binding.actionButton.getText())
                && binding.contentLayout.getVisibility() == View.VISIBLE, 20000);

        AppRunner.tap(binding.actionButton);

        AppRunner.await(() -> server.store().array("stockNotifications").size() == 1, 20000);
        JsonArray requests = server.store().array("stockNotifications");
        assertEquals(gone.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("product_id").getAsLong());
        assertEquals(customer.get("id").getAsLong(), requests.get(0).getAsJsonObject().get("customer_id").getAsLong());
        assertEquals(customer.get("default_seller_id").getAsString(), requests.get(0).getAsJsonObject().get("seller_id").getAsString());
        // The button then tells the retailer the request is kept.
        String requested = screen.getString(R.string.requested_notification);
        AppRunner.await(() -> requested.contentEquals(binding.actionButton.getText()), 20000);
    }

    /** The product page of [sku], opened by a tap on its picture in the home's new arrivals. */
    private VNProductCardActivityNEWUX openFromNewArrivals(String sku) throws InterruptedException {
        RecyclerView fresh = home.binding.newArrivalSection.recyclerView;
        AppRunner.await(() -> fresh.getAdapter() != null && fresh.getAdapter().getItemCount() > 0, 20000);
        int at = 0;
        while (!sku.equals(((ProductListAdapter) fresh.getAdapter()).getProduct().get(at).getSku())) at++;
        AppRunner.tap(ProductItemBinding2.bind(BrowseJobs.shownCell(fresh, at)).ivProduct);
        return BrowseJobs.open(BrowseJobs.nextScreen(), VNProductCardActivityNEWUX.class);
    }

    /** The retailer's cart on the server, as the home kept its id at sign-in; still empty. */
    private JsonObject emptyCart() {
        JsonObject cart = server.store().find("carts", "id", preferences.getCartId());
        assertEquals(0, cart.getAsJsonArray("items").size());
        return cart;
    }
}
