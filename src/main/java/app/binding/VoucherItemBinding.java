/*
 * Binds one voucher entry view: an arrow icon, a parent layout, and texts for points, redeem date,
 * view-code and amount. bind resolves seven child ids in order and returns the binding only if all
 * of them exist. Otherwise it throws an exception with the resource name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView groPointsText;

  @NonNull
  public final TextView redeemDateText;

  @NonNull
  public final TextView viewCodeText;

  @NonNull
  public final TextView voucherAmountText;

  /**
   * Stores the root and six views as given. bind is the only code shown that calls this
   * constructor.
   */
  public VoucherItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView groPointsText,
      @NonNull TextView redeemDateText, @NonNull TextView viewCodeText,
      @NonNull TextView voucherAmountText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.parentLayout = parentLayout;
    this.groPointsText = groPointsText;
    this.redeemDateText = redeemDateText;
    this.viewCodeText = viewCodeText;
    this.voucherAmountText = voucherAmountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // constraintDetails has to exist for bind to succeed, but it is not kept. parentLayout, not
      // constraintDetails, becomes a field.
      id = R.id.constraintDetails;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_gro_points;
      TextView tvGroPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGroPoints == null) {
        break missingId;
      }

      id = R.id.tv_redeem_date;
      TextView tvRedeemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDate == null) {
        break missingId;
      }

      id = R.id.tv_view_code;
      TextView tvViewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCode == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VoucherItemBinding((ConstraintLayout) rootView, arrow, parentLayout, tvGroPoints,
          tvRedeemDate, tvViewCode, tvVoucherAmount);
    }
    // Example: for a view missing tv_view_code but holding every id before it, the checks stop
    // with id = R.id.tv_view_code. The message then ends with that id's resource name, and
    // tv_voucher_amount is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
