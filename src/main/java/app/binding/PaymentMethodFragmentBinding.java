package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class PaymentMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groPointsBalanceValue;

  @NonNull
  public final View groPointsInsffucientBalance;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView groPointsExpiryDate;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  public PaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groPointsBalanceValue,
      @NonNull View groPointsInsffucientBalance,
      @NonNull ConstraintLayout paymentContainer,
      @NonNull TextView groPointsExpiryDate,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.groPointsBalanceValue = groPointsBalanceValue;
    this.groPointsInsffucientBalance = groPointsInsffucientBalance;
    this.paymentContainer = paymentContainer;
    this.groPointsExpiryDate = groPointsExpiryDate;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.gro_points_balance_value;
      TextView groPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (groPointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.gro_points_insffucient_balance;
      View groPointsInsffucientBalance = ViewBindings.findChildViewById(rootView, id);
      if (groPointsInsffucientBalance == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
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
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      return new PaymentMethodFragmentBinding((ConstraintLayout) rootView, groPointsBalanceValue, groPointsInsffucientBalance, paymentContainer, groPointsExpiryDate, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
