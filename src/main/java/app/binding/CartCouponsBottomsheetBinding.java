/*
 * Binds the cart_coupons_bottomsheet layout, requiring a code field, an apply button and an
 * element view below the root. bind checks them in that order and throws a NullPointerException
 * naming the first missing id. The constructor takes three views but fills six fields. Three
 * EditText fields point to the one code field and two Button fields point to the one apply button,
 * so a change made through any alias shows through the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class CartCouponsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText couponCodeInput;

  /** The code field, as the cart's coupon handlers name it. */
  @NonNull
  public final EditText couponCode;

  /**
   * A third name for the same EditText as couponCodeInput and couponCode.
   */
  @NonNull
  public final EditText couponEditText;

  @NonNull
  public final Button applyButton;

  /** The apply button, as the coupon sheet's text watcher names it. */
  @NonNull
  public final Button headerText;

  @NonNull
  public final View element;

  /**
   * Aliases are assigned here, so every name for a view refers to the same object; giving any
   * alias its own view would need a new constructor argument and lookup.
   */
  public CartCouponsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText couponCodeInput,
      @NonNull Button applyButton,
      @NonNull View element) {
    this.rootView = rootView;
    this.couponCodeInput = couponCodeInput;
    this.couponCode = couponCodeInput;
    this.couponEditText = couponCodeInput;
    this.applyButton = applyButton;
    this.headerText = applyButton;
    this.element = element;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCouponsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCouponsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_coupons_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCouponsBottomsheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.couponCodeInput;
      EditText couponCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeInput == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // element is typed only as View, so any view class under that id passes this lookup without
      // a ClassCastException.
      id = R.id.element;
      View element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }

      return new CartCouponsBottomsheetBinding((ConstraintLayout) rootView, couponCodeInput, applyButton, element);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
