/*
 * Binds R.layout.redeem_voucher_bottom_sheet: a LinearLayout root with a close ImageView, five
 * TextViews, an AppCompatButton and an included layout wrapped in a nested ProgressLottieBinding.
 * bind looks up each id in a fixed order inside a labeled block. It keeps the current id in a
 * local so the first absent view can be reported by resource name after the block. Only when all
 * eight lookups succeed is the root cast and the binding built. The inflate overloads just create
 * the tree and defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The loyalty voucher's redeem sheet (layout redeem_voucher_bottom_sheet). */
public final class RedeemVoucherBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView voucherAmt;

  @NonNull
  public final TextView voucherPoints;

  @NonNull
  public final TextView voucherValidDate;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsDescription;

  @NonNull
  public final AppCompatButton btnRedeem;

  /**
   * Holds a binding object, not a View. It is built by passing the found include root to
   * ProgressLottieBinding.bind, and the included layout's views are reached through it.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public RedeemVoucherBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView voucherAmt, @NonNull TextView voucherPoints, @NonNull TextView voucherValidDate,
      @NonNull TextView termsAndConditions, @NonNull TextView termsAndConditionsDescription,
      @NonNull AppCompatButton btnRedeem, @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.voucherAmt = voucherAmt;
    this.voucherPoints = voucherPoints;
    this.voucherValidDate = voucherValidDate;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
    this.btnRedeem = btnRedeem;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. The parent only supplies layout params
    // and is joined by addView when requested.
    View root = inflater.inflate(R.layout.redeem_voucher_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemVoucherBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id still holds the one that
    // failed. For example, if voucher_points is absent, id is R.id.voucher_points and the message
    // names it.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.voucher_amt;
      TextView voucherAmt = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmt == null) {
        break missingId;
      }

      id = R.id.voucher_points;
      TextView voucherPoints = ViewBindings.findChildViewById(rootView, id);
      if (voucherPoints == null) {
        break missingId;
      }

      id = R.id.voucher_valid_date;
      TextView voucherValidDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherValidDate == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_description;
      TextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      AppCompatButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // The include is first found as a plain View. A missing include breaks out like any other
      // id, and only a found one is handed to ProgressLottieBinding.bind.
      id = R.id.progress_layout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // rootView is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException rather than taking the missing-id path.
      return new RedeemVoucherBottomSheetBinding((LinearLayout) rootView, btnClose, voucherAmt,
          voucherPoints, voucherValidDate, termsAndConditions, termsAndConditionsDescription,
          btnRedeem, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
