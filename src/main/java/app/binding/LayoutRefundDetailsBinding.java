/*
 * Binds the refund details layout. inflate builds layout_refund_details, and bind looks up three
 * text views and two buttons by ID, then wraps them with the ConstraintLayout root. The root is
 * exposed twice: as the private rootView behind getRoot, and as the public rootLayout field, which
 * the constructor sets from the same argument instead of a lookup. A missing child stops bind at
 * the first failed lookup and throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalRefundAmount;

  @NonNull
  public final TextView grossAmountLabel;

  @NonNull
  public final TextView discountAmountLabel;

  /** The root itself (its id is rootLayout), which the refund dialog takes as its view. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Has no rootLayout parameter, so callers cannot pass a separate view for it. The fields are
   * written in a different order from the parameters, which changes nothing because each is only
   * assigned once.
   */
  public LayoutRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView totalRefundAmount,
      @NonNull TextView grossAmountLabel,
      @NonNull TextView discountAmountLabel,
      @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    // rootLayout is the same object as rootView. bind does not look it up, because
    // findChildViewById only searches below the root and would not find the root's own ID.
    this.rootLayout = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.totalRefundAmount = totalRefundAmount;
    this.grossAmountLabel = grossAmountLabel;
    this.discountAmountLabel = discountAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, with the parent used for
    // LayoutParams. addView attaches it only when asked, and throws NullPointerException if the
    // parent is null in that case.
    View root = inflater.inflate(R.layout.layout_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.total_refund_amount;
      TextView totalRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundAmount == null) {
        break missingId;
      }

      id = R.id.gross_amount_label;
      TextView grossAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (grossAmountLabel == null) {
        break missingId;
      }

      id = R.id.discount_amount_label;
      TextView discountAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountLabel == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast runs only after both buttons and all three texts are found. A
      // non-ConstraintLayout root throws ClassCastException here.
      return new LayoutRefundDetailsBinding((ConstraintLayout) rootView, totalRefundAmount, grossAmountLabel, discountAmountLabel,
          firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
