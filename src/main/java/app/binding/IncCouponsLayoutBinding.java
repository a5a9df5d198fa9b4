/*
 * Binds the inc_coupons_layout tree: a RecyclerView, an EditText and a Button under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which looks up
 * rv_coupons, etCouponCode and btnApply in that order. It builds the binding only when all three
 * exist, and otherwise throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class IncCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id rv_coupons.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  /** The typed coupon code and its apply (or remove) button. */
  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final Button btnApply;

  /**
   * Stores the three views as passed, with no checks of its own; bind is the path that guarantees
   * none is null.
   */
  public IncCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCoupons, @NonNull EditText etCouponCode, @NonNull Button btnApply) {
    this.rootView = rootView;
    this.rvCoupons = rvCoupons;
    this.etCouponCode = etCouponCode;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_coupons_layout, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCouponsLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.etCouponCode;
      // A view under this id that is not an EditText fails with ClassCastException before the null
      // check.
      EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      return new IncCouponsLayoutBinding((ConstraintLayout) rootView, rvCoupons, etCouponCode, btnApply);
    }
    // id holds the lookup that failed, for example btnApply when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
