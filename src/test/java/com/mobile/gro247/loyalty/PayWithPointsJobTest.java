package com.mobile.gro247.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.cart.BaseCartViewFragmentNEWUXVI;
import com.mobile.gro247.newux.view.cart.CartViewActivityNEWUX;
import com.mobile.gro247.newux.view.loyalty.GroPointListBottomSheetFragment;
import com.mobile.gro247.newux.view.loyalty.PayWithGroActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.preferences.Preferences;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * From the cart (opened from home once signed in through the login screens), the
 * retailer's pay-with-points link opens the screen that pays part of the order with loyalty points,
 * with the points balance the cart loaded. The screen loads
 * the server's checkout rules for the cart, the rule sheet lists those the points balance covers
 * with their points cost, "Convert to cash" shows once a rule is picked, after the prompt and the
 * points, and the picked rule, once
 * the loyalty service says the points are redeemable, lands on the server's cart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayWithPointsJobTest {
    private LocalServer server;
    private Preferences preferences;
    private VNDashboardActivityNewUx home;
    /** The cart screen the pay-with-points link was tapped on. */
    private org.robolectric.android.controller.ActivityController<CartViewActivityNEWUX> cartScreen;

    @Before
    public void startServer() {
        server = AppRunner.startServer(0);
        preferences = new Preferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    private JsonObject account() {
        return server.store().customerByMobile("0901234567").getAsJsonObject("loyalty_account");
    }

    /** The retailer signed in through the login screens, with a cart of two 185,000 VND items on the server. */
    private JsonObject signedInWithCart() throws Exception {
        home = AppRunner.signInToHome();
        return com.mobile.gro247.order.OrderJobs.cartWithSoda(server, 2);
    }

    /** The screen as the cart's pay-with-points link opens it, once it holds the server's rules. */
    private PayWithGroActivity open() throws InterruptedException {
        AppRunner.tap(home.baseBinding.homeCart);
        cartScreen = Robolectric.buildActivity(CartViewActivityNEWUX.class, AppRunner.nextStarted()).setup();
        BaseCartViewFragmentNEWUXVI cart = cart();
        // The cart shows the points balance the loyalty service holds.
        AppRunner.await(() -> cart.getCartDetailsResponse() != null
                && cart.getBinding().groPointsLayout.groPointsText.getText().toString().contains(account().get("points").getAsString()), 20000);
        AppRunner.tap(cart.getBinding().groPointsLayout.payText);
        PayWithGroActivity screen = Robolectric.buildActivity(PayWithGroActivity.class, AppRunner.nextStarted()).setup().get();
        AppRunner.await(() -> !screen.getCheckoutRules().isEmpty(), 20000);
        return screen;
    }

    private BaseCartViewFragmentNEWUXVI cart() {
        return (BaseCartViewFragmentNEWUXVI) cartScreen.get().getSupportFragmentManager().findFragmentById(R.id.cartframeLayout);
    }

    /** Opens the rule sheet as the retailer does and returns its list, once its rows show. */
    private RecyclerView openRuleSheet(PayWithGroActivity screen) throws InterruptedException {
        AppRunner.tap(screen.getBinding().tvSelectGroPoints);
        GroPointListBottomSheetFragment[] sheet = new GroPointListBottomSheetFragment[1];
        AppRunner.await(() -> (sheet[0] = (GroPointListBottomSheetFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(GroPointListBottomSheetFragment.class.getSimpleName())) != null
                && sheet[0].getView() != null, 20000);
        RecyclerView list = sheet[0].getView().findViewById(R.id.gro_point_list_recycle_view);
        AppRunner.await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount(), 20000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void payingWithPointsAppliesTheServersCheckoutRuleToTheCart() throws Exception {
        JsonObject cart = signedInWithCart();
        PayWithGroActivity screen = open();
        assertEquals("all of the server's rules fit a 370,000 VND cart", 3, screen.getCheckoutRules().size());
        assertEquals("no convert to cash before a rule is picked", View.GONE, screen.getBinding().btnConvertToCashNew.getVisibility());

        // At 100 VND a point, the 1,250-point balance covers the 50,000 and 100,000 rules, not the 200,000 one.
        RecyclerView list = openRuleSheet(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("500 Points", text(list, 0, R.id.pointsLabel));
        assertEquals("1000 Points", text(list, 1, R.id.pointsLabel));

        AppRunner.tap(list.findViewHolderForAdapterPosition(1).itemView);
        AppRunner.await(() -> screen.getBinding().btnConvertToCashNew.getVisibility() == View.VISIBLE, 5000);
        assertTrue(screen.getBinding().tvSelectGroPoints.getText().toString().startsWith("1000\n"));
        // "Convert to cash" comes after the prompt and the points it converts.
        AppRunner.settle();
        assertTrue(screen.getBinding().redeemGroPoints.getBottom() <= screen.getBinding().tvSelectGroPoints.getTop()
                && screen.getBinding().tvSelectGroPoints.getBottom() <= screen.getBinding().btnConvertToCashNew.getTop());
        AppRunner.tap(screen.getBinding().btnConvertToCashNew);

        AppRunner.await(screen::isFinishing, 20000);
        assertTrue("the rule is on the server's cart", cart.has("loyalty_checkout"));
        JsonObject applied = cart.getAsJsonObject("loyalty_checkout");
        assertEquals(702, applied.get("rule_id").getAsInt());
        assertEquals(1000, applied.get("points").getAsInt());
        assertEquals(100000.0, applied.get("amount").getAsDouble(), 0.001);

        // The pay screen closed: back in front, the cart reloads and shows its new total.
        cartScreen.pause().resume();
        AppRunner.await(() -> cart().getBinding().header.totalText.getText().toString().replaceAll("[^0-9]", "").startsWith("270000"), 20000);
        // In the loyalty section the points used take the link's place, what they pay beside them.
        List<String> shown = AppRunner.texts(cartScreen.get());
        assertTrue(shown.contains("1000 Gro points used"));
        assertEquals("1000 Gro points take " + com.mobile.gro247.MarketConstants.Companion.formatPriceWithSymbol(100000.0)
                + " off this order", shown.get(shown.indexOf("1000 Gro points used") + 1));
        assertFalse(shown.contains("Pay with Gro points"));
    }

    @Test
    public void pointsSpentMeanwhileAreNotRedeemed() throws Exception {
        JsonObject cart = signedInWithCart();
        PayWithGroActivity screen = open();
        RecyclerView list = openRuleSheet(screen);
        AppRunner.tap(list.findViewHolderForAdapterPosition(1).itemView);
        AppRunner.await(() -> screen.getBinding().btnConvertToCashNew.getVisibility() == View.VISIBLE, 5000);

        // The balance drops on the loyalty service after the sheet listed the rule (points spent elsewhere).
        account().addProperty("points", 600);
        AppRunner.tap(screen.getBinding().btnConvertToCashNew);
        // The loyalty service's answer hides the progress overlay again.
        Thread.sleep(2000);
        AppRunner.await(() -> screen.getBinding().progressLayout.container.getVisibility() != View.VISIBLE, 20000);
        assertFalse("nothing lands on the cart", cart.has("loyalty_checkout"));
        assertFalse("the screen stays open", screen.isFinishing());
    }
}
