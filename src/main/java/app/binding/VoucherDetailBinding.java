/*
 * Binds an inflated voucher row whose root is a ConstraintLayout. bind checks seven children in
 * order. On the first one missing, it breaks out of a labelled block so that a single
 * NullPointerException after the block can name it. It then finds five more, each of which throws
 * directly with the same message. constraintDetails must exist but is not stored; every other
 * found view goes to the constructor, which only assigns fields.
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

public final class VoucherDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Found by the ID parent_layout below the root, so it is a nested ConstraintLayout and never
   * rootView itself, because findChildViewById skips the root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvGroPoints;

  @NonNull
  public final TextView tvRedeemDate;

  @NonNull
  public final TextView tvViewCode;

  @NonNull
  public final TextView tvVoucherAmount;

  /**
   * pointsText, arrowIcon, voucherAmountText, redeemDateText and viewCodeText come from camel-case
   * IDs. These are separate from the snake-case IDs behind tvGroPoints, arrow, tvVoucherAmount,
   * tvRedeemDate and tvViewCode, so the layout must contain both sets.
   */
  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView voucherAmountText;

  @NonNull
  public final TextView redeemDateText;

  @NonNull
  public final TextView viewCodeText;


  /**
   * Takes twelve view arguments, most of them TextView, whose order must match the call at the end
   * of bind. A swap of two TextViews would compile and bind the wrong text.
   */
  public VoucherDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvGroPoints,
      @NonNull TextView tvRedeemDate, @NonNull TextView tvViewCode,
      @NonNull TextView tvVoucherAmount,
      @NonNull TextView pointsText,
      @NonNull ImageView arrowIcon,
      @NonNull TextView voucherAmountText,
      @NonNull TextView redeemDateText,
      @NonNull TextView viewCodeText) {
    this.pointsText = pointsText;
    this.arrowIcon = arrowIcon;
    this.voucherAmountText = voucherAmountText;
    this.redeemDateText = redeemDateText;
    this.viewCodeText = viewCodeText;
    this.rootView = rootView;
    this.arrow = arrow;
    this.parentLayout = parentLayout;
    this.tvGroPoints = tvGroPoints;
    this.tvRedeemDate = tvRedeemDate;
    this.tvViewCode = tvViewCode;
    this.tvVoucherAmount = tvVoucherAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing lookup's ID. For example, with tv_redeem_date absent,
    // the lookups stop there and the later ones never run.
    missingId: {
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        id = R.id.arrow;
        break missingId;
      }

      // Only its presence matters: constraintDetails is dropped once checked.
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, R.id.constraintDetails);
      if (constraintDetails == null) {
        id = R.id.constraintDetails;
        break missingId;
      }

      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parent_layout);
      if (parentLayout == null) {
        id = R.id.parent_layout;
        break missingId;
      }

      TextView tvGroPoints = ViewBindings.findChildViewById(rootView, R.id.tv_gro_points);
      if (tvGroPoints == null) {
        id = R.id.tv_gro_points;
        break missingId;
      }

      TextView tvRedeemDate = ViewBindings.findChildViewById(rootView, R.id.tv_redeem_date);
      if (tvRedeemDate == null) {
        id = R.id.tv_redeem_date;
        break missingId;
      }

      TextView tvViewCode = ViewBindings.findChildViewById(rootView, R.id.tv_view_code);
      if (tvViewCode == null) {
        id = R.id.tv_view_code;
        break missingId;
      }

      TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, R.id.tv_voucher_amount);
      if (tvVoucherAmount == null) {
        id = R.id.tv_voucher_amount;
        break missingId;
      }

      // From here a missing view throws at once rather than breaking; the caller sees the same
      // exception type and message form.
      TextView pointsText = ViewBindings.findChildViewById(rootView, R.id.pointsText);
      if (pointsText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pointsText)));
      }
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrowIcon);
      if (arrowIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.arrowIcon)));
      }
      TextView voucherAmountText = ViewBindings.findChildViewById(rootView, R.id.voucherAmountText);
      if (voucherAmountText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.voucherAmountText)));
      }
      TextView redeemDateText = ViewBindings.findChildViewById(rootView, R.id.redeemDateText);
      if (redeemDateText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.redeemDateText)));
      }
      TextView viewCodeText = ViewBindings.findChildViewById(rootView, R.id.viewCodeText);
      if (viewCodeText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewCodeText)));
      }
      // Casts the root; a root of another type throws ClassCastException, but only after every
      // lookup has passed.
      return new VoucherDetailBinding((ConstraintLayout) rootView, arrow, parentLayout, tvGroPoints,
          tvRedeemDate, tvViewCode, tvVoucherAmount, pointsText, arrowIcon, voucherAmountText, redeemDateText, viewCodeText);
    }
    // Reached only by a break, so id is always assigned; getResourceName yields the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
