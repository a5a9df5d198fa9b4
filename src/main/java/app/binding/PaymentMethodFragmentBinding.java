/*
 * Binds R.layout.payment_method_fragment by holding typed references to 24 views below the root,
 * plus a ProgressLottieBinding for the progress sub-layout. inflate creates the tree and passes it
 * to bind, and bind also accepts a tree inflated elsewhere. bind looks up 25 ids in a fixed order
 * and stops at the first absent one, throwing with that id's resource name, so either every field
 * is set or no instance exists. Each lookup is assigned to a declared type, so the layout's
 * element types must match: a TextView slot holding a different widget fails with
 * ClassCastException.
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

public final class PaymentMethodFragmentBinding implements ViewBinding {
  /**
   * The root itself is never looked up by id; bind receives it and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groPointsBalanceValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for groPointsDivider and footerView.
   */
  @NonNull
  public final View groPointsInsffucientBalance;

  /**
   * paymentContainer and the other ConstraintLayout fields are descendants found below the root,
   * distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView groPointsExpiryDate;

  /**
   * Stored as the sub-layout's binding object, not as a raw view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView tvOutstandingAmountLabel;

  @NonNull
  public final TextView outstandingGroPointLabel;

  @NonNull
  public final Button btnConvertToCash;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView subHeaderText;

  @NonNull
  public final ConstraintLayout confirmPaymentLayout;

  @NonNull
  public final ConstraintLayout confirmActionsLayout;

  @NonNull
  public final TextView paidAmountLabel;

  @NonNull
  public final TextView paidAmountValue;

  @NonNull
  public final ConstraintLayout paymentSummaryLayout;

  @NonNull
  public final ConstraintLayout groPointsLayout;

  @NonNull
  public final ConstraintLayout cardsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout primaryOptionLayout;

  @NonNull
  public final View groPointsDivider;

  @NonNull
  public final ConstraintLayout groPointsOption;

  @NonNull
  public final View footerView;

  public PaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groPointsBalanceValue,
      @NonNull View groPointsInsffucientBalance,
      @NonNull ConstraintLayout paymentContainer,
      @NonNull TextView groPointsExpiryDate,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView tvOutstandingAmountLabel,
      @NonNull TextView outstandingGroPointLabel,
      @NonNull Button btnConvertToCash,
      @NonNull ImageView backArrow,
      @NonNull Button confirmBtn,
      @NonNull TextView headerTitle,
      @NonNull TextView subHeaderText,
      @NonNull ConstraintLayout confirmPaymentLayout,
      @NonNull ConstraintLayout confirmActionsLayout,
      @NonNull TextView paidAmountLabel,
      @NonNull TextView paidAmountValue,
      @NonNull ConstraintLayout paymentSummaryLayout,
      @NonNull ConstraintLayout groPointsLayout,
      @NonNull ConstraintLayout cardsLayout,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText,
      @NonNull ConstraintLayout primaryOptionLayout,
      @NonNull View groPointsDivider,
      @NonNull ConstraintLayout groPointsOption,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.groPointsBalanceValue = groPointsBalanceValue;
    this.groPointsInsffucientBalance = groPointsInsffucientBalance;
    this.paymentContainer = paymentContainer;
    this.groPointsExpiryDate = groPointsExpiryDate;
    this.progressLayout = progressLayout;
    this.tvOutstandingAmountLabel = tvOutstandingAmountLabel;
    this.outstandingGroPointLabel = outstandingGroPointLabel;
    this.btnConvertToCash = btnConvertToCash;
    this.backArrow = backArrow;
    this.confirmBtn = confirmBtn;
    this.headerTitle = headerTitle;
    this.subHeaderText = subHeaderText;
    this.confirmPaymentLayout = confirmPaymentLayout;
    this.confirmActionsLayout = confirmActionsLayout;
    this.paidAmountLabel = paidAmountLabel;
    this.paidAmountValue = paidAmountValue;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.groPointsLayout = groPointsLayout;
    this.cardsLayout = cardsLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.primaryOptionLayout = primaryOptionLayout;
    this.groPointsDivider = groPointsDivider;
    this.groPointsOption = groPointsOption;
    this.footerView = footerView;
  }

  /**
   * Returns the same root on every call; this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.payment_method_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Any missing view breaks out with id still set to the failing id, so only the first absent
    // one is reported. Example: if both back_arrow and footer_view are missing, the exception
    // names back_arrow, because its lookup runs first and footer_view is never searched.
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
      // The progress wrapper is created mid-sequence, so it is built even when a later lookup
      // fails and the whole result is dropped.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.tv_outstanding_amount_label;
      TextView tvOutstandingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmountLabel == null) {
        break missingId;
      }

      id = R.id.outstanding_gro_point_label;
      TextView outstandingGroPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (outstandingGroPointLabel == null) {
        break missingId;
      }

      // Same lookup pattern as the rest; btn_convert_to_cash is a different id from the
      // btn_convert_to_cash_new used by the pay-with screen's layout.
      id = R.id.btn_convert_to_cash;
      Button btnConvertToCash = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToCash == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = R.id.confirm_payment_layout;
      ConstraintLayout confirmPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_actions_layout;
      ConstraintLayout confirmActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionsLayout == null) {
        break missingId;
      }

      id = R.id.paid_amount_label;
      TextView paidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabel == null) {
        break missingId;
      }

      id = R.id.paid_amount_value;
      TextView paidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountValue == null) {
        break missingId;
      }

      id = R.id.payment_summary_layout;
      ConstraintLayout paymentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.gro_points_layout;
      ConstraintLayout groPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (groPointsLayout == null) {
        break missingId;
      }

      id = R.id.cards_layout;
      ConstraintLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.primary_option_layout;
      ConstraintLayout primaryOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionLayout == null) {
        break missingId;
      }

      id = R.id.gro_points_divider;
      View groPointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (groPointsDivider == null) {
        break missingId;
      }

      id = R.id.gro_points_option;
      ConstraintLayout groPointsOption = ViewBindings.findChildViewById(rootView, id);
      if (groPointsOption == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 25 ids were found.
      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new PaymentMethodFragmentBinding((ConstraintLayout) rootView, groPointsBalanceValue, groPointsInsffucientBalance, paymentContainer, groPointsExpiryDate, progressLayout, tvOutstandingAmountLabel, outstandingGroPointLabel, btnConvertToCash, backArrow, confirmBtn, headerTitle, subHeaderText, confirmPaymentLayout, confirmActionsLayout, paidAmountLabel, paidAmountValue, paymentSummaryLayout, groPointsLayout, cardsLayout, titleText, descriptionText, primaryOptionLayout, groPointsDivider, groPointsOption, footerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
