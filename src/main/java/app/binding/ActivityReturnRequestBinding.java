/*
 * Binds the activity_return_request layout's views to typed fields. The inflate methods build the
 * tree and pass its root to bind. bind finds each required child by id, wraps the progressLayout
 * child in a ProgressLottieBinding, and calls the constructor. If a child cannot be found, bind
 * ends with a NullPointerException naming its id; otherwise every field is final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityReturnRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmitReturn;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View orderInformation;

  @NonNull
  public final TextView orderNumberInput;

  @NonNull
  public final TextView totalRefundAmountInput;

  @NonNull
  public final RecyclerView deliveredProductsRecyclerview;

  @NonNull
  public final Spinner spinnerReturnReasons;

  /**
   * Nested binding made by ProgressLottieBinding.bind from the progressLayout child, not the child
   * view itself.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final EditText inputFieldComments;

  public ActivityReturnRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmitReturn,
      @NonNull View orderInformation,
      @NonNull TextView orderNumberInput,
      @NonNull TextView totalRefundAmountInput,
      @NonNull RecyclerView deliveredProductsRecyclerview,
      @NonNull Spinner spinnerReturnReasons,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull EditText inputFieldComments) {
    this.rootView = rootView;
    // The assignment order differs from the parameter order. Each field is set exactly once, so
    // the order has no effect.
    this.inputFieldComments = inputFieldComments;
    this.buttonSubmitReturn = buttonSubmitReturn;
    this.orderInformation = orderInformation;
    this.orderNumberInput = orderNumberInput;
    this.totalRefundAmountInput = totalRefundAmountInput;
    this.deliveredProductsRecyclerview = deliveredProductsRecyclerview;
    this.spinnerReturnReasons = spinnerReturnReasons;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, the root is
   * added to parent by hand, which needs a non-null parent; the root is then bound.
   */
  @NonNull
  public static ActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnRequestBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and reaches the exception
    // with id still set to the failed id. The lookups stop at the first miss.
    missingId: {
      id = R.id.button_submit_return;
      Button buttonSubmitReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReturn == null) {
        break missingId;
      }

      id = R.id.order_information;
      View orderInformation = ViewBindings.findChildViewById(rootView, id);
      if (orderInformation == null) {
        break missingId;
      }

      id = R.id.order_number_input;
      TextView orderNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInput == null) {
        break missingId;
      }

      id = R.id.total_refund_amount_input;
      TextView totalRefundAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmountInput == null) {
        break missingId;
      }

      id = R.id.delivered_products_recyclerview;
      RecyclerView deliveredProductsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredProductsRecyclerview == null) {
        break missingId;
      }

      id = R.id.spinner_return_reasons;
      Spinner spinnerReturnReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReturnReasons == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Reached only when progressLayoutView is non-null, so the nested bind always gets the found
      // view.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.input_field_comments;
      EditText inputFieldComments = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldComments == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is some other type.
      return new ActivityReturnRequestBinding((ConstraintLayout) rootView, buttonSubmitReturn, orderInformation, orderNumberInput, totalRefundAmountInput, deliveredProductsRecyclerview, spinnerReturnReasons, progressLayout,
          inputFieldComments);
    }
    // Example: a missing input_field_comments gives a message ending in its full resource name, of
    // the form package:id/input_field_comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
