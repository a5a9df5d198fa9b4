package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.model.smartlist.Recommendations;
import com.mobile.gro247.newux.view.smartlist.view.SmartListCoachmarkActivity;
import com.mobile.gro247.newux.view.smartlist.view.SmartListHeaderActivity;
import com.mobile.gro247.newux.view.smartlist.view.SmartlistOnboardingActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import com.mobile.gro247.view.unboxProductList.UnboxSmartListPageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.ProductListItemBinding;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The home's Smart list quick link (after its coach mark and onboarding) and the drawer's Smart list
 * row open the smart list page with the outlet's recommended products. The smart list (SmartListHeaderActivity),
 * opened as the navigator opens it once the retailer has signed in through the login screens: it lists
 * the server's reorder list for the outlet (the products of its orders, newest order first, with
 * the quantity last ordered; a product out of stock is left out); a ticked row is selected, and
 * "next" puts the ticked products, at their quantities, in the server's cart and leads home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartListJobTest {
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;

    @Before
    public void signIn() throws Exception {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        home = AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** The names the smart list page's grid shows, once it shows [count] rows. */
    private static List<String> shownNames(UnboxSmartListPageActivity page, int count) throws InterruptedException {
        RecyclerView grid = page.binding.productRecyclerView;
        AppRunner.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count && grid.getChildCount() == count, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(ProductListItemBinding.bind(grid.getChildAt(i)).productNameText.getText().toString());
        }
        Collections.sort(names);
        return names;
    }

    /** The names of the outlet's recommended products: those of its orders, in stock (the smart list service's reorder list). */
    private List<String> recommendedNames(String... skus) {
        List<String> names = new ArrayList<>();
        for (String sku : skus) names.add(server.store().find("products", "sku", sku).get("name").getAsString());
        Collections.sort(names);
        return names;
    }

    /**
     * The home's Smart list quick link shows the coach mark and the onboarding the first time; then it opens the
     * smart list page with the outlet's recommended products, and so does the drawer's Smart list row.
     */
    @Test
    public void theSmartListQuickLinkAndDrawerRowShowTheRecommendedProducts() throws Exception {
        SmartListCoachmarkActivity coachMark = Robolectric.buildActivity(SmartListCoachmarkActivity.class,
                LoyaltyJobs.tapQuickLink(home, "Smart list")).setup().get();
        AppRunner.await(() -> Boolean.TRUE.equals(preferences.getSmartlistCoachMarkShown()), 20000);
        AppRunner.tap(coachMark.findViewById(R.id.btn_submit));
        SmartlistOnboardingActivity onboarding = Robolectric.buildActivity(SmartlistOnboardingActivity.class, AppRunner.nextStarted()).setup().get();
        AppRunner.tap(onboarding.getBinding().exploreButton);

        Intent opened = LoyaltyJobs.tapQuickLink(home, "Smart list");
        assertEquals(UnboxSmartListPageActivity.class.getName(), opened.getComponent().getClassName());
        UnboxSmartListPageActivity page = Robolectric.buildActivity(UnboxSmartListPageActivity.class, opened).setup().get();
        assertEquals(page.getString(R.string.recommended), page.baseBinding.header.titleText.getText().toString());
        assertEquals(recommendedNames("VN-BR-0001", "VN-SD-0001", "VN-TC-0001"), shownNames(page, 3));
        // The title shows above the grid, the count of its products beside it.
        android.widget.TextView title = page.baseBinding.header.titleText, count = page.baseBinding.header.errorText;
        int[] at = new int[2], grid = new int[2];
        title.getLocationInWindow(at);
        page.binding.productRecyclerView.getLocationInWindow(grid);
        assertTrue(title.isShown() && at[1] + title.getHeight() <= grid[1]);
        assertTrue(count.isShown() && "3".contentEquals(count.getText()) && count.getTop() == title.getTop() && count.getLeft() >= title.getRight());

        Intent fromDrawer = AppRunner.openFromDrawer(home, "Smart list");
        assertEquals(UnboxSmartListPageActivity.class.getName(), fromDrawer.getComponent().getClassName());
        UnboxSmartListPageActivity again = Robolectric.buildActivity(UnboxSmartListPageActivity.class, fromDrawer).setup().get();
        assertEquals(recommendedNames("VN-BR-0001", "VN-SD-0001", "VN-TC-0001"), shownNames(again, 3));
    }

    @Test
    public void theOutletsReorderListIsShownAndTheTickedProductsGoToTheCart() throws Exception {
        server.store().find("products", "sku", "VN-TC-0001").addProperty("stock", 0);
        // By intent: the first commit's HomeScreenCoordinator opens it for SMARTLIST_NEW, which this build's home frame
        // and offers pages route to the smart list page (BaseHomeScreenNewUx, OffersDestinationHandler).
        SmartListHeaderActivity screen = Robolectric.buildActivity(SmartListHeaderActivity.class,
                AppRunner.intentFor(SmartListHeaderActivity.class.getName())).setup().get();
        RecyclerView list = screen.getBinding().home;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);

        List<String> shown = new ArrayList<>();
        for (Recommendations r : screen.getProducts()) shown.add(r.getSku() + " x" + r.getRecommendedQty());
        assertEquals(List.of("VN-BR-0001 x1", "VN-SD-0001 x2"), shown);
        assertEquals(185000.0, screen.getProducts().get(1).getBelvarenResponse().getFinalPrice(), 0.0);

        AppRunner.await(() -> list.findViewHolderForAdapterPosition(1) != null, 20000);
        AppRunner.tap(((app.smartlist.SmartListAdapter.SmartListViewHolder) list.findViewHolderForAdapterPosition(1))
                .getBinding().checkBox);
        assertEquals(1, screen.getSelectedItems().size());
        assertTrue(screen.getBinding().subtitleText.getText().toString().startsWith("1/2"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals("Next", screen.getBinding().footerInclude.actionButton.getText().toString());
        AppRunner.tap(screen.getBinding().footerInclude.actionButton);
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

    /** "Select all" ticked again after unticking it shows the same total as before, not the two added up. */
    @Test
    public void selectAllTickedAgainShowsTheSameTotal() throws Exception {
        SmartListHeaderActivity screen = Robolectric.buildActivity(SmartListHeaderActivity.class,
                AppRunner.intentFor(SmartListHeaderActivity.class.getName())).setup().get();
        RecyclerView list = screen.getBinding().home;
        AppRunner.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
        android.widget.CheckBox all = screen.getBinding().checkBox;
        AppRunner.tap(all);
        AppRunner.tap(all);
        AppRunner.tap(all);
        String total = screen.getBinding().footerInclude.priceText.getText().toString();
        AppRunner.tap(all);
        AppRunner.tap(all);
        assertEquals(total, screen.getBinding().footerInclude.priceText.getText().toString());
    }
}
