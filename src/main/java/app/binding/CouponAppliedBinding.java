/*
 * Wraps an existing coupon_applied view and exposes its single child couponAppliedView under two
 * field names. There is no inflate counterpart. bind does one lookup and throws with the id's
 * resource name when it is missing.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The cart's "coupon applied" strip (layout coupon_applied), shown while a coupon is on the cart. */
public final class CouponAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View couponAppliedView;

  /** couponAppliedView, as the generic cart fragment names it. */
  @NonNull
  public final View couponAppliedBanner;

  public CouponAppliedBinding(@NonNull ConstraintLayout rootView, @NonNull View couponAppliedView) {
    this.rootView = rootView;
    this.couponAppliedView = couponAppliedView;
    // Both fields hold the same reference, so showing or hiding through either name affects the
    // one view.
    this.couponAppliedBanner = couponAppliedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponAppliedBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the failure throws in place.
    int id = R.id.couponAppliedView;
    View couponAppliedView = ViewBindings.findChildViewById(rootView, id);
    if (couponAppliedView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new CouponAppliedBinding((ConstraintLayout) rootView, couponAppliedView);
  }
}
