/*
 * Binds the shopper_voucher layout: a copy button, a divider, and an included success layout that
 * gets its own nested binding. bind resolves the views in order. For the included layout, it finds
 * the container view by id and hands it to SuccessLayoutBinding.bind, so the included views are
 * reached through successLayout. inflate builds the tree and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ShopperVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final SuccessLayoutBinding successLayout;

  /** The line under the copy button, where the copied message shows. */
  @NonNull
  public final View secondDivider;

  public ShopperVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCopy,
      @NonNull SuccessLayoutBinding successLayout, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.successLayout = successLayout;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopperVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopperVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the voucher root that bind searches. Attaching,
    // when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.shopper_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopperVoucherBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.buttonCopy;
      Button buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.success_layout;
      // Looked up first as a plain View so that a missing include is reported under
      // success_layout, with this class's message.
      View successLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (successLayoutView == null) {
        break missingId;
      }
      // The include is bound before secondDivider is looked up. Any failure inside
      // SuccessLayoutBinding.bind therefore surfaces before a missing secondDivider could be
      // reported.
      SuccessLayoutBinding successLayout = SuccessLayoutBinding.bind(successLayoutView);

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      return new ShopperVoucherBinding((ConstraintLayout) rootView, buttonCopy, successLayout, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
