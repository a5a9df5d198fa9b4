/*
 * Binds an invoice details layout rooted in a ConstraintLayout. bind runs twenty-four lookups in a
 * row inside a labelled block. When all of them succeed, it passes seventeen of the views plus the
 * cast root to the constructor, which copies them into public final fields.
 * layout_sanctioned_amount and several label views are checked for presence only. The first absent
 * ID breaks out of the block and ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/*
    Binds the views of an invoice details layout to their fields.
*/
public final class InvoiceDetailsBinding implements ViewBinding {

    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clearanceLayout;

    @NonNull
    public final TextView payWithPointsText;

    @NonNull
    public final TextView cartNotificationText;

    @NonNull
    public final TextView deliveryDateText;

    @NonNull
    public final TextView deliveryDateLabel;

    @NonNull
    public final TextView dueDateText;

    @NonNull
    public final TextView invoiceNumberText;

    @NonNull
    public final TextView invoiceNumberLabel;

    @NonNull
    public final TextView invoiceValueText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView outstandingAmountText;

    @NonNull
    public final TextView paidAmountText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView secondHoursText;

    /**
     * Typed as a plain View, so view_separator may be any view class.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView payWithGroPointsTv;


    /**
     * Copies each argument into its field with no checks. payWithGroPointsTv, the last parameter,
     * is assigned first; this changes nothing, since each final field is set exactly once.
     */
    public InvoiceDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clearanceLayout,
            @NonNull TextView payWithPointsText,
            @NonNull TextView cartNotificationText,
            @NonNull TextView deliveryDateText,
            @NonNull TextView deliveryDateLabel,
            @NonNull TextView dueDateText,
            @NonNull TextView invoiceNumberText,
            @NonNull TextView invoiceNumberLabel,
            @NonNull TextView invoiceValueText,
            @NonNull TextView orderDateText,
            @NonNull TextView orderIdText,
            @NonNull TextView outstandingAmountText,
            @NonNull TextView paidAmountText,
            @NonNull TextView hoursText,
            @NonNull TextView secondHoursText,
            @NonNull View separatorView
    ,
        @NonNull TextView payWithGroPointsTv) {
        this.payWithGroPointsTv = payWithGroPointsTv;

        this.rootView = rootView;
        this.clearanceLayout = clearanceLayout;
        this.payWithPointsText = payWithPointsText;
        this.cartNotificationText = cartNotificationText;
        this.deliveryDateText = deliveryDateText;
        this.deliveryDateLabel = deliveryDateLabel;
        this.dueDateText = dueDateText;
        this.invoiceNumberText = invoiceNumberText;
        this.invoiceNumberLabel = invoiceNumberLabel;
        this.invoiceValueText = invoiceValueText;
        this.orderDateText = orderDateText;
        this.orderIdText = orderIdText;
        this.outstandingAmountText = outstandingAmountText;
        this.paidAmountText = paidAmountText;
        this.hoursText = hoursText;
        this.secondHoursText = secondHoursText;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public final View getRoot() {
      return rootView;
    }

    @NonNull
    public static InvoiceDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path knows which ID failed.
        int id;
        // Each break leaves this block and skips any remaining lookups and the return, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.layout_sanctioned_amount;
            // Checked for presence only. A layout without layout_sanctioned_amount makes bind
            // throw, even though the binding keeps no reference to that view.
            ConstraintLayout sanctionedAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (sanctionedAmountLayout == null) {
                break missingId;
            }

            id = R.id.layoutclearanceNotification;
            ConstraintLayout clearanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearanceLayout == null) {
                break missingId;
            }

            id = R.id.pay_with_gro_points_tv;
            TextView payWithPointsText = ViewBindings.findChildViewById(rootView, id);
            if (payWithPointsText == null) {
                break missingId;
            }

            id = R.id.tvCartNotification;
            TextView cartNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (cartNotificationText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date_id;
            TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date_label;
            TextView deliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_due_date_id;
            TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
            if (dueDateText == null) {
                break missingId;
            }

            id = R.id.tv_due_date_label;
            // Labels such as tv_due_date_label are required in the same way as the views that are
            // kept, so removing one from the layout makes bind throw.
            TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dueDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_invoice_number;
            TextView invoiceNumberText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNumberText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_number_label;
            TextView invoiceNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNumberLabel == null) {
                break missingId;
            }

            id = R.id.tv_invoice_value_id;
            TextView invoiceValueText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceValueText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_value_label;
            TextView invoiceValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (invoiceValueLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
            if (orderDateText == null) {
                break missingId;
            }

            // Example: if tv_order_date_label is missing, every earlier lookup passes and id holds
            // R.id.tv_order_date_label when the break runs. The exception names that ID, and
            // tv_order_id and every later ID are never looked up.
            id = R.id.tv_order_date_label;
            TextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
            if (orderIdText == null) {
                break missingId;
            }

            id = R.id.tv_order_id_label;
            TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderIdLabel == null) {
                break missingId;
            }

            id = R.id.tv_outstanding_amount_id;
            TextView outstandingAmountText = ViewBindings.findChildViewById(rootView, id);
            if (outstandingAmountText == null) {
                break missingId;
            }

            id = R.id.tv_outstanding_amount_label;
            TextView outstandingAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (outstandingAmountLabel == null) {
                break missingId;
            }

            id = R.id.tv_paid_amount_id;
            TextView paidAmountText = ViewBindings.findChildViewById(rootView, id);
            if (paidAmountText == null) {
                break missingId;
            }

            id = R.id.tv_paid_amount_label;
            TextView paidAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (paidAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvXXhours;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            id = R.id.tvXXhours1;
            TextView secondHoursText = ViewBindings.findChildViewById(rootView, id);
            if (secondHoursText == null) {
                break missingId;
            }

            // Fetched as a plain View, so the widget class of view_separator does not matter to
            // bind.
            id = R.id.view_separator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.pay_with_gro_points_tv;
            TextView payWithGroPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (payWithGroPointsTv == null) {
              break missingId;
            }

            // The root is cast only here, after every lookup, so a ViewGroup root of another class
            // fails with a ClassCastException. Many arguments share the TextView type, so their
            // order must track the constructor's parameters. A swap would still compile and would
            // put views in the wrong fields.
            return new InvoiceDetailsBinding((ConstraintLayout) rootView, clearanceLayout,
                    payWithPointsText, cartNotificationText, deliveryDateText, deliveryDateLabel,
                    dueDateText, invoiceNumberText, invoiceNumberLabel, invoiceValueText,
                    orderDateText, orderIdText, outstandingAmountText, paidAmountText, hoursText,
                    secondHoursText, separatorView, payWithGroPointsTv);
        }

        // getResourceName turns the numeric ID into its full resource name for the message. This
        // throw is reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
