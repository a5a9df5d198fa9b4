package com.mobile.gro247.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.loyalty.LoyaltyJobs;
import com.mobile.gro247.model.vnoffer.promotions.OfferPagePromotions;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.newux.view.offers.newoffers.VietnamOfferActivity;
import com.mobile.gro247.newux.view.offers.promotions.VNPromotionOfferActivity;
import com.mobile.gro247.view.offers.OffersActivity;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.utility.graphql.product.PRODUCTFILTER;
import com.mobile.gro247.viewmodel.productlist.ProductQueryType;

import adapters2.PromotionOfferAdapter;
import app.binding.OfferItemBinding;
import app.binding.PromotionBinding;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The promotions page (VNPromotionOfferActivity), opened from the home's Offers quick link and
 * the offers hub's promotions "view more": it lists the
 * server's current promotions and buy-x-get-y promotions; "shop now" on a promotion opens the
 * product list with the promotion's category and the promotion handed on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionsJobTest {
    private static final String PRODUCT_LIST = "com.mobile.gro247.view.unboxProductList.UnboxProductListPageActivity";

    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        // Signed in through the login screens, on the home they open, which keeps the seller.
        home = AppRunner.signInToHome();
    }

    @After
    public void stopServer() {
        // The hero banners' rotation timer outlives the screen; it must not tick into the next test.
        if (home != null && home.getAutoScrollTimer() != null) home.getAutoScrollTimer().cancel();
        server.stop();
    }

    /** The server's promotions of both kinds valid today, by rule id. */
    private List<Integer> currentPromotions() {
        LocalDate today = LocalDate.now();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : server.store().array("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!today.isBefore(LocalDate.parse(p.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(p.get("end_date").getAsString()))) {
                ids.add(p.get("rule_id").getAsInt());
            }
        }
        Collections.sort(ids);
        return ids;
    }

    private static PromotionOfferAdapter adapter(VNPromotionOfferActivity page) {
        RecyclerView list = page.findViewById(R.id.rv_promotion_list);
        return (PromotionOfferAdapter) list.getAdapter();
    }

    private static List<Integer> shown(VNPromotionOfferActivity page) {
        List<Integer> ids = new ArrayList<>();
        for (OfferPagePromotions p : adapter(page).getPromotions()) ids.add(p.getRule_id());
        Collections.sort(ids);
        return ids;
    }

    /** The card at [position] of the page's list, once the list shows it. */
    private static PromotionBinding card(VNPromotionOfferActivity page, int position) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.rv_promotion_list);
        list.scrollToPosition(position);
        AppRunner.await(() -> list.findViewHolderForAdapterPosition(position) != null, 20000);
        return PromotionBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theServersPromotionsShowAndShopNowOpensTheirCategory() throws Exception {
        List<Integer> expected = currentPromotions();
        assertEquals("the seed has a current promotion of each kind", 2, expected.size());
        // A promotion the server starts today shows too; one that ended does not.
        JsonObject added = server.store().array("promotions").get(0).getAsJsonObject().deepCopy();
        added.addProperty("rule_id", 604);
        added.addProperty("title", "Soft drinks: this week only");
        added.addProperty("start_date", LocalDate.now().toString());
        server.store().array("promotions").add(added);
        List<Integer> current = currentPromotions();
        assertTrue(current.contains(604));

        // The home's Offers quick link opens the hub, whose promotions "view more" opens the page.
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, LoyaltyJobs.tapOffersQuickLink(home)).setup().get();
        AppRunner.await(() -> hub.getPromotionadapter().getItemCount() > 0, 20000);
        AppRunner.tap(hub.getBinding().incPromotionLayout.viewMore);
        Intent opened = AppRunner.nextStarted();
        assertEquals(VNPromotionOfferActivity.class.getName(), opened.getComponent().getClassName());
        VNPromotionOfferActivity page = Robolectric.buildActivity(VNPromotionOfferActivity.class, opened).setup().get();
        // The promotions and the buy-x-get-y promotions come in separately; the page lists both.
        AppRunner.await(() -> shown(page).size() >= current.size(), 20000);
        assertEquals("the server's current promotions", current, shown(page));

        // "Shop now" on the soft drinks promotion: the product list opens with its category.
        int position = -1;
        List<OfferPagePromotions> promotions = adapter(page).getPromotions();
        for (int i = 0; i < promotions.size(); i++) {
            if (promotions.get(i).getRule_id() == 601) position = i;
        }
        AppRunner.tap(card(page, position).shopNowButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(PRODUCT_LIST, next[0].getComponent().getClassName());
        Bundle extras = next[0].getExtras();
        ProductQueryType query = (ProductQueryType) extras.getSerializable("product_filter_key");
        assertEquals(List.of("49"), query.getFilteredData().get(PRODUCTFILTER.CATEGORY_ID).getIdValue());
        assertEquals(49, extras.getInt("category", -1));
        OfferPagePromotions handedOn = extras.getParcelable("offer_promotions");
        assertEquals(601, handedOn.getRule_id());
    }

    /** A promotion whose link is a category address with further parameters after its id opens that category. */
    @Test
    public void aCategoryLinkWithFurtherParametersOpensItsCategory() throws Exception {
        server.store().find("promotions", "rule_id", "601")
                .addProperty("link", "{\"type\":\"default\",\"default\":\"category?id=49&source=offers\"}");
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, LoyaltyJobs.tapOffersQuickLink(home)).setup().get();
        AppRunner.await(() -> hub.getPromotionadapter().getItemCount() > 0, 20000);
        AppRunner.tap(hub.getBinding().incPromotionLayout.viewMore);
        VNPromotionOfferActivity page = Robolectric.buildActivity(VNPromotionOfferActivity.class, AppRunner.nextStarted()).setup().get();
        AppRunner.await(() -> shown(page).contains(601), 20000);
        List<OfferPagePromotions> promotions = adapter(page).getPromotions();
        int position = -1;
        for (int i = 0; i < promotions.size(); i++) if (promotions.get(i).getRule_id() == 601) position = i;
        AppRunner.tap(card(page, position).shopNowButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent[] next = new Intent[1];
        AppRunner.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertEquals(PRODUCT_LIST, next[0].getComponent().getClassName());
        ProductQueryType query = (ProductQueryType) next[0].getExtras().getSerializable("product_filter_key");
        assertEquals(List.of("49"), query.getFilteredData().get(PRODUCTFILTER.CATEGORY_ID).getIdValue());
        assertEquals(49, next[0].getExtras().getInt("category", -1));
    }

    /** With more than a page of each kind, scrolling to the list's end adds the next page's promotions once each. */
    @Test
    public void theNextPageAddsEachPromotionOnce() throws Exception {
        JsonObject promotion = server.store().find("promotions", "rule_id", "601");
        JsonObject buyXGetY = server.store().find("promotions", "rule_id", "602");
        for (int id = 621; id <= 640; id++) {
            JsonObject p = (id <= 631 ? promotion : buyXGetY).deepCopy();
            p.addProperty("rule_id", id);
            server.store().array("promotions").add(p);
        }
        List<Integer> current = currentPromotions();
        VietnamOfferActivity hub = Robolectric.buildActivity(VietnamOfferActivity.class, LoyaltyJobs.tapOffersQuickLink(home)).setup().get();
        AppRunner.await(() -> hub.getPromotionadapter().getItemCount() > 0, 20000);
        AppRunner.tap(hub.getBinding().incPromotionLayout.viewMore);
        VNPromotionOfferActivity page = Robolectric.buildActivity(VNPromotionOfferActivity.class, AppRunner.nextStarted()).setup().get();
        AppRunner.await(() -> shown(page).size() >= 20, 20000);
        card(page, 19);
        AppRunner.await(() -> shown(page).size() >= current.size(), 20000);
        assertEquals("the server's current promotions, each once", current, shown(page));
    }

    /** The legacy offers screen (OffersActivity) lists the server's current offers by position; a tap opens their products. */
    @Test
    public void legacyOffersScreenListsTheServersOffersAndOpensTheirProducts() throws Exception {
        // By intent: no first-commit navigator or coordinator starts OffersActivity.
        OffersActivity page = Robolectric.buildActivity(OffersActivity.class,
                AppRunner.intentFor(OffersActivity.class.getName())).setup().get();
        RecyclerView list = page.findViewById(R.id.offer_list);
        AppRunner.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 20000);
        assertEquals("the ended offer is left out", 2, list.getAdapter().getItemCount());
        OfferItemBinding first = OfferItemBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Noodles and coffee bundle", first.offerName.getText().toString());
        AppRunner.tap(first.getRoot());
        Intent[] next = new Intent[1];
        AppRunner.await(() -> { shadowOf(Looper.getMainLooper()).idle();
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; }, 20000);
        assertEquals(PRODUCT_LIST, next[0].getComponent().getClassName());
        ProductQueryType query = (ProductQueryType) next[0].getExtras().getSerializable("product_filter_key");
        assertEquals(List.of("VN-IN-0001", "VN-TC-0001"), query.getFilteredData().get(PRODUCTFILTER.SKU).getIdValue());
        assertEquals("Noodles and coffee bundle", next[0].getExtras().getString("offer_title"));
    }
}
