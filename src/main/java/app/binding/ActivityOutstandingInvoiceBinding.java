/*
 * Holds typed references to the views of layout activity_outstanding_invoice: text views, a nested
 * ConstraintLayout, the invoice RecyclerView, the progress include and a back icon. Both inflate
 * methods end in bind, which resolves the ten references in a fixed order and throws at the first
 * id it cannot find. The binding is built only when every lookup has succeeded, and getRoot
 * returns the root ConstraintLayout cast in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityOutstandingInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvoiceNumber;

  /**
   * A ConstraintLayout nested inside the root and found by id like any other child; it is a
   * separate view from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutOutstandingInvoice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView invoiceCountTxt;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final RecyclerView recyclerviewInvoice;

  @NonNull
  public final TextView tvOpenOrder;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * A binding object, not a view, built in bind from the view found at progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final ImageView backArrow;

  public ActivityOutstandingInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvoiceNumber,
      @NonNull ConstraintLayout layoutOutstandingInvoice,
      @NonNull TextView tvOrderId,
      @NonNull TextView invoiceCountTxt,
      @NonNull TextView tvAvailableCredit,
      @NonNull RecyclerView recyclerviewInvoice,
      @NonNull TextView tvOpenOrder,
      @NonNull TextView tvOrderDate,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull ImageView backArrow) {
    this.rootView = rootView;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.layoutOutstandingInvoice = layoutOutstandingInvoice;
    this.tvOrderId = tvOrderId;
    this.invoiceCountTxt = invoiceCountTxt;
    this.tvAvailableCredit = tvAvailableCredit;
    this.recyclerviewInvoice = recyclerviewInvoice;
    this.tvOpenOrder = tvOpenOrder;
    this.tvOrderDate = tvOrderDate;
    this.progressLayout = progressLayout;
    this.backArrow = backArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutstandingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and the add happens below; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_outstanding_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstandingInvoiceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.layout_outstanding_invoice;
      // Declared as ConstraintLayout, so the view with this id must be that class or a subclass,
      // or the assignment fails with ClassCastException.
      ConstraintLayout layoutOutstandingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutstandingInvoice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.invoice_count_txt;
      TextView invoiceCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCountTxt == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.recyclerview_invoice;
      RecyclerView recyclerviewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInvoice == null) {
        break missingId;
      }

      id = R.id.tv_open_order;
      TextView tvOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Runs before back_arrow is looked up, so an exception thrown inside
      // ProgressLottieBinding.bind ends bind before that check.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The arguments are positional and most are TextViews, so swapping two compiles without
      // error and binds the wrong views; the order must match the constructor's parameters.
      return new ActivityOutstandingInvoiceBinding((ConstraintLayout) rootView, tvInvoiceNumber, layoutOutstandingInvoice, tvOrderId, invoiceCountTxt, tvAvailableCredit, recyclerviewInvoice, tvOpenOrder, tvOrderDate, progressLayout, backArrow);
    }
    // id holds the first absent id in lookup order, turned by getResourceName into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
