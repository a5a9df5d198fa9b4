/*
 * Binds the activity_delivered_products screen for an order: text views for order number, date,
 * total, payment method and both addresses with their names, a product list, a view-more text,
 * five action buttons and an included progress layout. inflate creates the tree, and bind collects
 * each view by id in field-declaration order, wrapping the progress include in its own binding. If
 * any id is absent, bind stops there and throws with that id's name, so no partial binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityDeliveredProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvBillingAddressName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final Button btnInvoice;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView deliveredProductsRecyclerview;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final TextView tvShippingAddressName;

  @NonNull
  public final Button btnModifyOrder;

  /**
   * Separate from tvOrderNumber: it is bound from a different id, delivery_details_order_number,
   * so the two views are set on their own.
   */
  @NonNull
  public final TextView deliveryDetailsOrderNumber;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvBillingAddress;

  /**
   * Typed as the included layout's binding, so views inside the progress include are reached
   * through this field, not directly from this class.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivityDeliveredProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelOrder,
      @NonNull TextView tvShippingAddress,
      @NonNull TextView tvBillingAddressName,
      @NonNull TextView tvOrderNumber,
      @NonNull Button btnInvoice,
      @NonNull RecyclerView deliveredProductsRecyclerview,
      @NonNull TextView tvViewMore,
      @NonNull Button btnReturn,
      @NonNull TextView tvShippingAddressName,
      @NonNull Button btnModifyOrder,
      @NonNull TextView deliveryDetailsOrderNumber,
      @NonNull Button btnReorder,
      @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderTotal,
      @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvBillingAddress,
      @NonNull ProgressLottieBinding progressLayout) {
    // The constructor only stores references and does no lookups, so it can be called directly
    // with views obtained elsewhere; the non-null annotations are not checked at run time.
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.tvShippingAddress = tvShippingAddress;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvOrderNumber = tvOrderNumber;
    this.btnInvoice = btnInvoice;
    this.deliveredProductsRecyclerview = deliveredProductsRecyclerview;
    this.tvViewMore = tvViewMore;
    this.btnReturn = btnReturn;
    this.tvShippingAddressName = tvShippingAddressName;
    this.btnModifyOrder = btnModifyOrder;
    this.deliveryDetailsOrderNumber = deliveryDetailsOrderNumber;
    this.btnReorder = btnReorder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvBillingAddress = tvBillingAddress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveredProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveredProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_delivered_products, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveredProductsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example of the order rule: with both btn_cancel_order and btn_reorder absent, the
      // exception names btn_cancel_order, the first one looked up.
      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_billing_address_name;
      TextView tvBillingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      // The generic result is assigned to RecyclerView, so a view of another type under this id
      // raises a ClassCastException inside bind.
      id = R.id.delivered_products_recyclerview;
      RecyclerView deliveredProductsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address_name;
      TextView tvShippingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddressName == null) {
        break missingId;
      }

      id = R.id.btn_modify_order;
      Button btnModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOrder == null) {
        break missingId;
      }

      id = R.id.delivery_details_order_number;
      TextView deliveryDetailsOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsOrderNumber == null) {
        break missingId;
      }

      id = R.id.btn_reorder;
      Button btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      TextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      // Looked up as a plain View, so a missing include is reported under progressLayout like any
      // other id; only a found view reaches ProgressLottieBinding.bind.
      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // An exception from the included binding's bind propagates out of this bind unchanged.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // Seventeen views follow the root in constructor order. Five are Buttons and ten are
      // TextViews, so a swapped pair of the same type would still compile.
      return new ActivityDeliveredProductsBinding((ConstraintLayout) rootView, btnCancelOrder, tvShippingAddress, tvBillingAddressName, tvOrderNumber, btnInvoice, deliveredProductsRecyclerview, tvViewMore, btnReturn, tvShippingAddressName, btnModifyOrder, deliveryDetailsOrderNumber, btnReorder, tvOrderDate, tvOrderTotal, tvPaymentMethod, tvBillingAddress, progressLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
