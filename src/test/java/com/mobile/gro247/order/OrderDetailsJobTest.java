package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.deliverycart.DeliveredProductsActivity;
import com.mobile.gro247.view.deliverycart.ReturnActivity;
import com.mobile.gro247.view.deliverycart.VIOrderDetailsActivity;
import com.mobile.gro247.view.order.DeliveryDetailsActivity;
import com.mobile.gro247.view.order.ReturnDetailsActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order details screen, opened from home through the order history, shows the server's order;
 * an open order is cancelled with a reason and the server's order changes its status; a delivered
 * one's delivery details list the lines refused at delivery apart. A
 * return of a delivered order, asked from its delivered products page (the order history's returns
 * path) with a reason and a comment, is stored by the server, and the return details show it; the
 * return form reads in order, its figures under their labels, Submit last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailsJobTest {
    private LocalServer server;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        home = OrderJobs.signInToHome();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The details of order [number], from home through the order history's "view details". */
    private VIOrderDetailsActivity open(String number) throws InterruptedException {
        return OrderJobs.openDetails(home, number);
    }

    @Test
    public void theDetailsShowTheServersOrderAndAnOpenOrderIsCancelledWithAReason() throws Exception {
        JsonObject order = server.store().find("orders", "order_number", "99000002");
        assertEquals("pending", order.get("status").getAsString());

        VIOrderDetailsActivity screen = open("99000002");
        AppRunner.await(() -> screen.getBinding().orderDetailInfo.getText().toString().startsWith("1. "), 20000);

        // The order's lines, as the server holds them, with their quantities.
        String lines = screen.getBinding().orderDetailInfo.getText().toString();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            assertTrue(lines + " lists " + line.get("name").getAsString(),
                    lines.contains(line.get("name").getAsString() + " (" + line.get("qty").getAsInt() + " "));
        }
        assertTrue(screen.getBinding().tvOrderNumber.getText().toString().contains("99000002"));
        assertEquals("Cash on delivery", screen.getBinding().tvPaymentMethod.getText().toString());
        String total = screen.getBinding().tvOrderTotal.getText().toString().replaceAll("[^0-9]", "");
        assertTrue("the order total " + total, total.startsWith("320000"));
        // An open order can be cancelled.
        assertEquals(View.VISIBLE, screen.getBinding().btnCancelorder.getVisibility());
        assertTrue(screen.getBinding().btnCancelorder.isEnabled());

        // Cancel: the reasons come from the server; the second one is picked and confirmed.
        AppRunner.await(() -> screen.getCancelReasons().size() > 1, 20000);
        AppRunner.tap(screen.getBinding().btnCancelorder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner reasons = dialog.findViewById(R.id.reasonSpinner);
        OrderJobs.pick(reasons, 1);
        String reason = reasons.getSelectedItem().toString();
        assertEquals(screen.getCancelReasons().get(1), reason);
        AppRunner.tap(dialog.findViewById(R.id.yesButton));
        AppRunner.await(() -> "canceled".equals(order.get("status").getAsString()), 20000);
        assertEquals(reason, order.get("cancel_reason").getAsString());
    }

    @Test
    public void aDeliveredOrderOffersNoCancelAndItsDeliveryDetailsShowTheRefusedLine() throws Exception {
        JsonObject order = server.store().find("orders", "order_number", "99000001");
        JsonObject refused = new JsonObject();
        refused.addProperty("sku", "VN-TC-0001");
        refused.addProperty("qty", 1);
        order.add("refused", new com.google.gson.JsonArray());
        order.getAsJsonArray("refused").add(refused);
        VIOrderDetailsActivity screen = open("99000001");
        AppRunner.await(() -> screen.getBinding().orderDetailInfo.getText().toString().startsWith("1. "), 20000);
        AppRunner.await(() -> screen.getSalesOrder() != null && "99000001".equals(screen.getSalesOrder().getIncrement_id()), 20000);
        assertEquals(View.GONE, screen.getBinding().btnCancelorder.getVisibility());
        assertEquals("delivered", order.get("status").getAsString());

        // The delivery details: the refused coffee apart, the rest of its line partly delivered.
        assertEquals(View.VISIBLE, screen.getBinding().btnDeliveryDetails.getVisibility());
        AppRunner.tap(screen.getBinding().btnDeliveryDetails);
        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                OrderJobs.nextScreen(DeliveryDetailsActivity.class)).setup().get();
        RecyclerView refusedList = details.findViewById(R.id.rv_refused_products);
        AppRunner.await(() -> refusedList.getAdapter() != null, 20000);
        assertEquals(1, refusedList.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_delivered_products)).getAdapter().getItemCount());
        RecyclerView partial = details.findViewById(R.id.rv_partial_delivered_products);
        assertEquals(4, ((app.adapter.DeliveryDetailsAdapter) partial.getAdapter()).getItemDetails().get(0).getQty());
        // The refused line reads under its heading.
        android.widget.TextView heading = details.findViewById(R.id.refused_products_title);
        assertTrue(heading.isShown() && heading.getBottom() <= refusedList.getTop());
        assertEquals(details.getString(R.string.refused_three_pl), heading.getText().toString());
    }

    /** A delivered order reordered into a cart that holds another product: every line goes in, and the screen says so. */
    @Test
    public void aFullReorderIntoACartHoldingAnotherProductSaysTheItemsWereAdded() throws Exception {
        JsonObject cart = server.store().find("carts", "id", new com.mobile.gro247.utility.preferences.Preferences(
                org.robolectric.RuntimeEnvironment.getApplication()).getCartId());
        JsonObject beer = new JsonObject();
        beer.addProperty("id", "7702");
        beer.addProperty("sku", "VN-BR-0001");
        beer.addProperty("quantity", 1.0);
        cart.add("items", new com.google.gson.JsonArray());
        cart.getAsJsonArray("items").add(beer);
        VIOrderDetailsActivity screen = open("99000001");
        AppRunner.await(() -> screen.getSalesOrder() != null && screen.getBinding().btnReorder.isEnabled(), 20000);
        AppRunner.tap(screen.getBinding().btnReorder);
        AppRunner.await(() -> cart.getAsJsonArray("items").size() == 3 && screen.isFinishing(), 20000);
        assertEquals(screen.getString(R.string.th_reorder_success_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnOfADeliveredOrderReachesTheServer() throws Exception {
        // The delivered order's page, as the order history's returns path opens it (its coordinator's
        // ITEMS: the order's number in the extras); its return button opens the return request. No
        // screen of the first commit shows that path's ReturnOrderFragment (OrderVersion2Activity's
        // tabs are all and cancelled orders), so the page is opened by its intent.
        DeliveredProductsActivity page = Robolectric.buildActivity(DeliveredProductsActivity.class,
                AppRunner.intentFor(DeliveredProductsActivity.class.getName()).putExtra("orderID", "99000001")).setup().get();
        AppRunner.await(() -> page.getBinding().tvOrderTotal.getText().toString().contains("630000"), 20000);
        assertEquals(View.VISIBLE, page.getBinding().btnReturn.getVisibility());
        AppRunner.tap(page.getBinding().btnReturn);
        ReturnActivity screen = Robolectric.buildActivity(ReturnActivity.class, OrderJobs.nextScreen(ReturnActivity.class)).setup().get();
        assertEquals("99000001", screen.getBinding().orderNumberInput.getText().toString());

        // The reasons are the server's; the second is picked, a comment written, the refund
        // details confirmed.
        AppRunner.await(() -> screen.getBinding().spinnerReturnReasons.getAdapter() != null
                && screen.getBinding().spinnerReturnReasons.getAdapter().getCount() == 3, 20000);
        OrderJobs.pick(screen.getBinding().spinnerReturnReasons, 1);
        AppRunner.await(() -> "wrong_item".equals(screen.getReturnReasonCode()), 20000);
        // The form reads in order: the order's number and total under their labels, each line's
        // return quantity under its label (dark on the light box that frames it), the reason, the
        // comment field with its hint, then Submit.
        java.util.List<String> form = AppRunner.texts(screen);
        assertEquals("99000001", form.get(form.indexOf(screen.getString(R.string.order_number)) + 1));
        assertEquals(com.mobile.gro247.MarketConstants.Companion.formatPriceWithSymbol(630000.0),
                form.get(form.indexOf(screen.getString(R.string.refund_amount)) + 1));
        View line = screen.getBinding().deliveredProductsRecyclerview.getChildAt(0);
        android.widget.TextView quantity = line.findViewById(R.id.return_amount);
        assertTrue(line.findViewById(R.id.return_label).getBottom() <= quantity.getTop());
        android.graphics.Bitmap box = android.graphics.Bitmap.createBitmap(quantity.getWidth(), quantity.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        quantity.getBackground().setBounds(0, 0, box.getWidth(), box.getHeight());
        quantity.getBackground().draw(new android.graphics.Canvas(box));
        assertTrue(android.graphics.Color.luminance(box.getPixel(box.getWidth() / 2, box.getHeight() / 2))
                - android.graphics.Color.luminance(quantity.getCurrentTextColor()) > 0.5f);
        assertEquals(screen.getString(R.string.nps_comment_et_hint), screen.getBinding().inputFieldComments.getHint().toString());
        assertTrue(screen.getBinding().spinnerReturnReasons.getBottom() <= screen.getBinding().inputFieldComments.getTop()
                && screen.getBinding().inputFieldComments.getBottom() <= screen.getBinding().buttonSubmitReturn.getTop());
        screen.getBinding().inputFieldComments.setText("Two cartons of the wrong size");
        AppRunner.tap(screen.getBinding().buttonSubmitReturn);
        AppRunner.tap(screen.getLayoutRefundDetailsBinding().secondButton);

        AppRunner.await(() -> server.store().array("returns").size() > 0, 20000);
        JsonObject request = server.store().find("returns", "order_number", "99000001");
        assertEquals("wrong_item", request.get("rma_reason").getAsString());
        assertEquals("Two cartons of the wrong size", request.get("comment").getAsString());
        assertEquals("return_placed", server.store().find("orders", "order_number", "99000001").get("status").getAsString());

        // The details' "return" button opens the return details, which show the server's request.
        VIOrderDetailsActivity again = open("99000001");
        AppRunner.await(() -> again.getBinding().orderDetailInfo.getText().toString().startsWith("1. "), 20000);
        AppRunner.tap(again.getBinding().btnReturnOrder);
        ReturnDetailsActivity shown = Robolectric.buildActivity(ReturnDetailsActivity.class,
                OrderJobs.nextScreen(ReturnDetailsActivity.class)).setup().get();
        String number = request.get("increment_id").getAsString();
        AppRunner.await(() -> shown.getBinding().q.getText().toString().endsWith(number), 20000);
        assertTrue(shown.getBinding().n.getText().toString().endsWith("99000001"));
        assertEquals(2, shown.getBinding().o.getAdapter().getItemCount());
        assertTrue(shown.getBinding().m.getText().toString().replaceAll("[^0-9]", "").startsWith("630000"));
        // The refund reads beside its label; the returned lines show their names.
        java.util.List<String> texts = AppRunner.texts(shown);
        assertEquals(shown.getBinding().m.getText().toString(), texts.get(texts.indexOf(shown.getString(R.string.refund_amount)) + 1));
        android.widget.TextView name = shown.getBinding().o.getChildAt(0).findViewById(R.id.product_name);
        AppRunner.await(() -> name.isShown() && name.getWidth() >= name.getPaint().measureText(name.getText().toString()), 20000);
    }
}
