/*
 * Holds typed references to the views of R.layout.pay_with_gro_activity, so callers avoid repeated
 * lookups. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or from bind on a tree that already exists. bind resolves nine ids in a fixed order and
 * wraps the progress sub-layout in its own ProgressLottieBinding. It either returns a fully filled
 * object or throws an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class PayWithGroActivityBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groPointsBalanceValue;

  @NonNull
  public final Button btnConvertToCashNew;

  /** The convert button and the error text under the names the redeem click uses. */
  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView redeemGroPoints;

  @NonNull
  public final TextView tvSelectGroPoints;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView insufficientGroPointsError;

  @NonNull
  public final TextView totalBillLabel;

  @NonNull
  public final TextView groPointsExpiryDate;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  public PayWithGroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groPointsBalanceValue,
      @NonNull Button btnConvertToCashNew,
      @NonNull TextView redeemGroPoints,
      @NonNull TextView tvSelectGroPoints,
      @NonNull ImageView closeIcon,
      @NonNull TextView insufficientGroPointsError,
      @NonNull TextView totalBillLabel,
      @NonNull TextView groPointsExpiryDate,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.groPointsBalanceValue = groPointsBalanceValue;
    this.btnConvertToCashNew = btnConvertToCashNew;
    // redeemButton has no parameter of its own: it and btnConvertToCashNew refer to one Button
    // object, and errorText shares insufficientGroPointsError the same way, so a listener or text
    // set through either name acts on the same view.
    this.redeemButton = btnConvertToCashNew;
    this.errorText = insufficientGroPointsError;
    this.redeemGroPoints = redeemGroPoints;
    this.tvSelectGroPoints = tvSelectGroPoints;
    this.closeIcon = closeIcon;
    this.insufficientGroPointsError = insufficientGroPointsError;
    this.totalBillLabel = totalBillLabel;
    this.groPointsExpiryDate = groPointsExpiryDate;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithGroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithGroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false, so
    // the inflater returns the layout's own root instead of the parent and adds nothing itself.
    View root = inflater.inflate(R.layout.pay_with_gro_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithGroActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and every later lookup is skipped. Example: if closeIcon is missing, id equals
    // R.id.closeIcon at the break, and the four lookups after it never run.
    missingId: {
      id = R.id.gro_points_balance_value;
      TextView groPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (groPointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.btn_convert_to_cash_new;
      Button btnConvertToCashNew = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToCashNew == null) {
        break missingId;
      }

      id = R.id.redeem_gro_points;
      TextView redeemGroPoints = ViewBindings.findChildViewById(rootView, id);
      if (redeemGroPoints == null) {
        break missingId;
      }

      id = R.id.tvSelectGroPoints;
      TextView tvSelectGroPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroPoints == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.insufficient_gro_points_error;
      TextView insufficientGroPointsError = ViewBindings.findChildViewById(rootView, id);
      if (insufficientGroPointsError == null) {
        break missingId;
      }

      id = R.id.total_bill_label;
      TextView totalBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalBillLabel == null) {
        break missingId;
      }

      id = R.id.gro_points_expiry_date;
      TextView groPointsExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (groPointsExpiryDate == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Reached only once the sub-layout's view was found; the wrapper, not the raw view, is what
      // gets stored.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // All nine lookups succeeded; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new PayWithGroActivityBinding((ConstraintLayout) rootView, groPointsBalanceValue, btnConvertToCashNew, redeemGroPoints, tvSelectGroPoints, closeIcon, insufficientGroPointsError, totalBillLabel, groPointsExpiryDate, progressLayout);
    }
    // Reached only through a break; the message carries the full resource name of the failing id,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
