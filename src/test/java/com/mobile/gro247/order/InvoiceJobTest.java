package com.mobile.gro247.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding.ActivityOutstandingInvoiceBinding;

import java.lang.reflect.Field;
import java.util.List;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.gro247.mobileapp.vn.R;
import com.mobile.gro247.MarketConstants;
import com.mobile.gro247.newux.view.VNDashboardActivityNewUx;
import com.mobile.gro247.start.AppRunner;
import com.mobile.gro247.view.home.MyInvoiceActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The invoice screen, opened from the home's drawer, shows the credit limit the server
 * holds for the customer, each figure under its label (limit, what open credit orders use of it, what
 * is left), the credit days ("30 days credit"), the open orders' total, and the open invoices with what is left to pay
 * (clear of the screen's sides); a payment the server
 * records shows on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceJobTest {
    private LocalServer server;
    private JsonObject customer;
    private VNDashboardActivityNewUx home;

    @Before
    public void startServer() throws Exception {
        server = AppRunner.startServer(0);
        customer = server.store().customerByMobile("0901234567");
        home = Robolectric.buildActivity(VNDashboardActivityNewUx.class, OrderJobs.signInWithPassword()).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home drawer's "Outstanding invoices" row opens the invoice screen. */
    private MyInvoiceActivity open() throws InterruptedException {
        Intent next = AppRunner.openFromDrawer(home, "Outstanding invoices");
        assertEquals(MyInvoiceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyInvoiceActivity.class, next).setup().get();
    }

    /** The screen's own views (the invoice rows reuse some of their ids). */
    private static ActivityOutstandingInvoiceBinding views(MyInvoiceActivity screen) throws Exception {
        Field binding = MyInvoiceActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        return (ActivityOutstandingInvoiceBinding) binding.get(screen);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text shown right after [label] on the screen. */
    private static String after(List<String> shown, String label) {
        assertTrue(label + " is shown", shown.contains(label));
        return shown.get(shown.indexOf(label) + 1);
    }

    private static String amount(double value) {
        return MarketConstants.Companion.formatAmount(value);
    }

    @Test
    public void theInvoiceScreenShowsTheServersCreditAndOpenInvoices() throws Exception {
        // A credit limit of 5,000,000 over 30 days; the pending order 99000002 (320,000) goes on credit.
        customer.addProperty("credit_limit", 5000000);
        customer.addProperty("credit_days", "30");
        JsonObject onCredit = server.store().find("orders", "order_number", "99000002");
        onCredit.addProperty("payment_method", "companycredit");

        MyInvoiceActivity screen = open();
        ActivityOutstandingInvoiceBinding v = views(screen);
        AppRunner.await(() -> v.recyclerviewInvoice.getAdapter() != null && !text(v.tvOrderId).isEmpty(), 20000);

        // Each figure shows under its label: the limit, what is left of it, what open credit orders
        // use, and the open orders (99000002 is the customer's only order not yet delivered).
        List<String> shown = AppRunner.texts(screen);
        assertEquals(amount(5000000), after(shown, screen.getString(R.string.credit_limit_label)));
        assertEquals(amount(5000000 - 320000), after(shown, screen.getString(R.string.available_credit_label)));
        assertEquals(amount(320000), after(shown, screen.getString(R.string.used_credit_label)));
        assertEquals(amount(320000), after(shown, screen.getString(R.string.outstanding_orders)));
        assertEquals(amount(5000000), text(v.tvOrderId));
        assertEquals(amount(320000), text(v.tvOrderDate));
        assertEquals(amount(5000000 - 320000), text(v.tvAvailableCredit));
        assertEquals(amount(320000), text(v.tvOpenOrder));
        assertEquals("30 days credit", text(v.tvInvoiceNumber));
        // The seed's invoice for 99000001: 630,000 of which 200,000 is paid, each figure beside its label.
        assertEquals(1, v.recyclerviewInvoice.getAdapter().getItemCount());
        assertTrue(text(v.invoiceCountTxt).startsWith("1 "));
        AppRunner.await(() -> v.recyclerviewInvoice.getChildCount() == 1, 20000);
        List<String> row = AppRunner.texts(screen);
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(630000.0), after(row, screen.getString(R.string.invoice_value)));
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(200000.0), after(row, screen.getString(R.string.paid_amount)));
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(430000.0), after(row, screen.getString(R.string.outstanding_amount)));
        // The row's labels and figures keep clear of the screen's sides.
        android.view.View invoiceRow = v.recyclerviewInvoice.getChildAt(0);
        int[] label = new int[2], figure = new int[2];
        invoiceRow.findViewById(R.id.tv_outstanding_amount_label).getLocationInWindow(label);
        invoiceRow.findViewById(R.id.tv_outstanding_amount_id).getLocationInWindow(figure);
        float margin = 8 * screen.getResources().getDisplayMetrics().density;
        assertTrue(label[0] >= margin && figure[0] + invoiceRow.findViewById(R.id.tv_outstanding_amount_id).getWidth()
                <= screen.getWindow().getDecorView().getWidth() - margin);

        // The server records a payment on that invoice and a second invoice; the next visit shows both.
        JsonObject invoice = server.store().find("invoices", "document_number", "INV-2611-0001");
        invoice.addProperty("paid_amount", 630000);
        JsonObject second = new JsonObject();
        second.addProperty("customer_id", customer.get("id").getAsLong());
        second.addProperty("document_number", "INV-2612-0002");
        second.addProperty("document_date", "2026-12-10 11:00:00");
        second.addProperty("order_date", "2026-12-08 09:00:00");
        second.addProperty("due_date", "2027-01-09 00:00:00");
        second.addProperty("delivery_date", "2026-12-10 11:00:00");
        second.addProperty("amount", 410000);
        second.addProperty("paid_amount", 0);
        second.addProperty("order_id", "99000003");
        server.store().array("invoices").add(second);
        JsonObject third = second.deepCopy();
        third.addProperty("document_number", "INV-2612-0003");
        third.addProperty("due_date", "2027-01-12 00:00:00");
        third.addProperty("amount", 150000);
        third.addProperty("paid_amount", 50000);
        server.store().array("invoices").add(third);

        ActivityOutstandingInvoiceBinding w = views(open());
        AppRunner.await(() -> w.recyclerviewInvoice.getAdapter() != null, 20000);
        assertEquals(2, w.recyclerviewInvoice.getAdapter().getItemCount());
        assertTrue(text(w.invoiceCountTxt).startsWith("2 "));
    }

    /** An outlet in the loyalty programme whose points the loyalty service cannot find still sees its open invoices. */
    @Test
    public void theOpenInvoicesShowWhenTheLoyaltyServiceFindsNoPoints() throws Exception {
        // The loyalty service answers the outlet's points lookup with a failure: it holds no account for it.
        customer.remove("loyalty_account");

        MyInvoiceActivity screen = open();
        ActivityOutstandingInvoiceBinding v = views(screen);
        AppRunner.await(() -> v.recyclerviewInvoice.getAdapter() != null, 20000);
        // The seed's invoice for 99000001, with what is left to pay.
        assertEquals(1, v.recyclerviewInvoice.getAdapter().getItemCount());
        AppRunner.await(() -> v.recyclerviewInvoice.getChildCount() == 1, 20000);
        assertEquals(MarketConstants.Companion.formatPriceWithSymbol(430000.0),
                after(AppRunner.texts(screen), screen.getString(R.string.outstanding_amount)));
    }
}
