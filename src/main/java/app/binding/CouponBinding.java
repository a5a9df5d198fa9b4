/*
 * Binds the views of one coupon entry. bind checks the root for seven required children by id; if
 * all are present, it wraps the root and six of them in a new instance whose public fields expose
 * them to callers. The labeled block lets any missing child break out to one failure path, which
 * throws with that id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTextFour;

  @NonNull
  public final TextView couponTextTwo;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView promotionText;

  /**
   * Parameters arrive in the order bind finds the views, which differs from the field declaration
   * order. Several are TextViews, so swapping two arguments still compiles and fills the wrong
   * fields.
   */
  public CouponBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView couponName,
      @NonNull TextView couponTextTwo, @NonNull TextView couponTextFour,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView promotionText,
      @NonNull TextView applyText) {
    this.rootLayout = rootLayout;
    this.couponName = couponName;
    this.couponTextTwo = couponTextTwo;
    this.couponTextFour = couponTextFour;
    this.parentLayout = parentLayout;
    this.promotionText = promotionText;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the failure path after it can read the last id tried.
    int id;
    missingId: {
      // This container must be present for bind to succeed, but only the other six children are
      // passed to the constructor.
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id = R.id.constraintDetails);
      if (constraintDetails == null) {
        break missingId;
      }

      TextView couponName = ViewBindings.findChildViewById(rootView, id = R.id.coupon_name);
      if (couponName == null) {
        break missingId;
      }

      TextView couponTextTwo = ViewBindings.findChildViewById(rootView, id = R.id.coupon_t_2);
      if (couponTextTwo == null) {
        break missingId;
      }

      TextView couponTextFour = ViewBindings.findChildViewById(rootView, id = R.id.coupon_t_4);
      if (couponTextFour == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id = R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      TextView promotionText = ViewBindings.findChildViewById(rootView, id = R.id.promotionTv);
      if (promotionText == null) {
        break missingId;
      }

      TextView applyText = ViewBindings.findChildViewById(rootView, id = R.id.textApply);
      if (applyText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout and kept as rootLayout; parentLayout is a
      // separate child found by id.
      return new CouponBinding((ConstraintLayout) rootView, couponName, couponTextTwo,
          couponTextFour, parentLayout, promotionText, applyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
