package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.model.smartlist.Recommendations;
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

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
 * Job 35, the smart list (SmartListHeaderActivity), opened as the navigator opens it once the
 * retailer has signed in through the login screens (the home keeps the retailer's cart): it lists
 * the server's reorder list for the outlet (the products of its orders, newest order first, with
 * the quantity last ordered; a product out of stock is left out); a ticked row is selected, and
 * "next" puts the ticked products, at their quantities, in the server's cart and leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartListJobTest {
    private LocalServer server;
    private Preferences preferences;

    @Before
    public void signIn() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(VNDashboardActivityNewUx.class, AppRunner.signInWithPassword()).setup();
        AppRunner.await(() -> preferences.getCartId() != null && !preferences.getCartId().isEmpty(), 20000);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOutletsReorderListIsShownAndTheTickedProductsGoToTheCart() throws Exception {
        server.store().find("products", "sku", "VN-TC-0001").addProperty("stock", 0);
        SmartListHeaderActivity screen = Robolectric.buildActivity(SmartListHeaderActivity.class,
                AppRunner.intentFor(SmartListHeaderActivity.class.getName())).setup().get();
        RecyclerView list = screen.getBinding().home;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);

        List<String> shown = new ArrayList<>();
        for (Recommendations r : screen.getProducts()) shown.add(r.getSku() + " x" + r.getRecommendedQty());
        assertEquals(List.of("VN-BR-0001 x1", "VN-SD-0001 x2"), shown);
        assertEquals(185000.0, screen.getProducts().get(1).getBelvarenResponse().getFinalPrice(), 0.0);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((app.smartlist.SmartListAdapter.SmartListViewHolder) list.findViewHolderForAdapterPosition(1))
                .getBinding().checkBox.performClick();
        assertEquals(1, screen.getSelectedItems().size());
        assertTrue(screen.getBinding().subtitleText.getText().toString().startsWith("1/2"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals("Next", screen.getBinding().footerInclude.actionButton.getText().toString());
        screen.getBinding().footerInclude.actionButton.performClick();
        JsonObject cart = server.store().find("carts", "id", preferences.getCartId());
        AppRunner.await(() -> cart.getAsJsonArray("items").size() > 0, 20000);
        JsonObject item = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("VN-SD-0001", item.get("sku").getAsString());
        assertEquals(2.0, item.get("quantity").getAsDouble(), 0.0);
        assertEquals(1, cart.getAsJsonArray("items").size());
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(VNDashboardActivityNewUx.class.getName(), next[0].getComponent().getClassName());
    }
}
