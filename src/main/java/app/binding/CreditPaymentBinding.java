/*
 * Holds typed references to the views of a credit payment layout whose root is a ConstraintLayout,
 * so callers can fill balances, limits, error texts, radio buttons and panels without their own id
 * lookups. bind takes an already inflated root and resolves each required child by id in a fixed
 * order. It passes the found views to the constructor, and getRoot later returns that same root.
 * When any required id is absent, bind throws a NullPointerException naming the first missing one,
 * so it never returns a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CreditPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id available_bal_t_vw. availableBalanceError comes from available_bal_t_vw_error,
   * and the other Error fields pair with their plain fields through the same _error suffix.
   */
  @NonNull
  public final AppCompatTextView availableBalance;

  @NonNull
  public final AppCompatTextView availableBalanceError;

  /**
   * A Button from id button_outstanding. buttonUpdate, despite the shared prefix, is typed as a
   * ConstraintLayout found under button_update.
   */
  @NonNull
  public final Button buttonOutstanding;

  @NonNull
  public final ConstraintLayout buttonUpdate;

  @NonNull
  public final ConstraintLayout creditDescLayout;

  /**
   * Found under credit_duration_t_vw. creditDurationDesc and creditDurationError come from the
   * same id with _desc and _error appended.
   */
  @NonNull
  public final AppCompatTextView creditDuration;

  @NonNull
  public final AppCompatTextView creditDurationDesc;

  @NonNull
  public final AppCompatTextView creditDurationError;

  /**
   * Bound as a plain View, so any view class under id div passes the lookup, and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View div;

  /**
   * errorCreditLayout and successCreditLayout are separate containers, from error_credit_layout
   * and success_credit_layout. This class sets no visibility on either of them.
   */
  @NonNull
  public final ConstraintLayout errorCreditLayout;

  /**
   * The three insufficientCredit fields come from insufficient_credit_error_t_vw,
   * insufficient_credit_t_vw and insufficient_credit_tv_body, in that order.
   */
  @NonNull
  public final TextView insufficientCreditErrorTVw;

  @NonNull
  public final TextView insufficientCreditTVw;

  @NonNull
  public final TextView insufficientCreditTvBody;

  /**
   * Found under outstanding_amount_t_vw, while outstandingTVw below comes from outstanding_t_vw, a
   * different view.
   */
  @NonNull
  public final AppCompatTextView outstandingAmount;

  @NonNull
  public final AppCompatTextView outstandingAmountError;

  @NonNull
  public final TextView outstandingTVw;

  @NonNull
  public final ImageView paymentIconOne;

  @NonNull
  public final ImageView paymentIconTwo;

  /**
   * The three ph fields come from ph_button_outstanding, ph_outstanding_layout and
   * ph_outstanding_t_vw, and are separate views from the outstanding fields above.
   */
  @NonNull
  public final ConstraintLayout phButtonOutstanding;

  @NonNull
  public final ConstraintLayout phOutstandingLayout;

  @NonNull
  public final TextView phOutstandingTVw;

  /**
   * The two radio buttons come from radiobutton_payment and radiobutton_payment_credit. This class
   * adds nothing that links their checked states.
   */
  @NonNull
  public final RadioButton radiobuttonPayment;

  @NonNull
  public final RadioButton radiobuttonPaymentCredit;

  /**
   * Found under sanctioned_amount_t_vw; its error twin uses sanctioned_amount_t_vw_error.
   */
  @NonNull
  public final AppCompatTextView sanctionedAmount;

  @NonNull
  public final AppCompatTextView sanctionedAmountError;

  @NonNull
  public final ConstraintLayout successCreditLayout;

  @NonNull
  public final TextView textviewPaymentLabel;

  @NonNull
  public final TextView textviewPaymentLabelCredit;

  /**
   * Found under remaining_limit_t_vw. This id and its _error twin are the last two lookups in
   * bind.
   */
  @NonNull
  public final AppCompatTextView remainingLimit;

  @NonNull
  public final AppCompatTextView remainingLimitError;

  public CreditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableBalance,
      @NonNull AppCompatTextView availableBalanceError, @NonNull Button buttonOutstanding,
      @NonNull ConstraintLayout buttonUpdate, @NonNull ConstraintLayout creditDescLayout,
      @NonNull AppCompatTextView creditDuration, @NonNull AppCompatTextView creditDurationDesc,
      @NonNull AppCompatTextView creditDurationError, @NonNull View div,
      @NonNull ConstraintLayout errorCreditLayout,
      @NonNull TextView insufficientCreditErrorTVw, @NonNull TextView insufficientCreditTVw,
      @NonNull TextView insufficientCreditTvBody,
      @NonNull AppCompatTextView outstandingAmount,
      @NonNull AppCompatTextView outstandingAmountError, @NonNull TextView outstandingTVw,
      @NonNull ImageView paymentIconOne, @NonNull ImageView paymentIconTwo,
      @NonNull ConstraintLayout phButtonOutstanding,
      @NonNull ConstraintLayout phOutstandingLayout, @NonNull TextView phOutstandingTVw,
      @NonNull RadioButton radiobuttonPayment, @NonNull RadioButton radiobuttonPaymentCredit,
      @NonNull AppCompatTextView sanctionedAmount,
      @NonNull AppCompatTextView sanctionedAmountError,
      @NonNull ConstraintLayout successCreditLayout, @NonNull TextView textviewPaymentLabel,
      @NonNull TextView textviewPaymentLabelCredit,
      @NonNull AppCompatTextView remainingLimit,
      @NonNull AppCompatTextView remainingLimitError) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.availableBalanceError = availableBalanceError;
    this.buttonOutstanding = buttonOutstanding;
    this.buttonUpdate = buttonUpdate;
    this.creditDescLayout = creditDescLayout;
    this.creditDuration = creditDuration;
    this.creditDurationDesc = creditDurationDesc;
    this.creditDurationError = creditDurationError;
    this.div = div;
    this.errorCreditLayout = errorCreditLayout;
    this.insufficientCreditErrorTVw = insufficientCreditErrorTVw;
    this.insufficientCreditTVw = insufficientCreditTVw;
    this.insufficientCreditTvBody = insufficientCreditTvBody;
    this.outstandingAmount = outstandingAmount;
    this.outstandingAmountError = outstandingAmountError;
    this.outstandingTVw = outstandingTVw;
    this.paymentIconOne = paymentIconOne;
    this.paymentIconTwo = paymentIconTwo;
    this.phButtonOutstanding = phButtonOutstanding;
    this.phOutstandingLayout = phOutstandingLayout;
    this.phOutstandingTVw = phOutstandingTVw;
    this.radiobuttonPayment = radiobuttonPayment;
    this.radiobuttonPaymentCredit = radiobuttonPaymentCredit;
    this.sanctionedAmount = sanctionedAmount;
    this.sanctionedAmountError = sanctionedAmountError;
    this.successCreditLayout = successCreditLayout;
    this.textviewPaymentLabel = textviewPaymentLabel;
    this.textviewPaymentLabelCredit = textviewPaymentLabelCredit;
    this.remainingLimit = remainingLimit;
    this.remainingLimitError = remainingLimitError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root that bind cast and stored, so attaching it to a parent shows every bound
    // view.
    return rootView;
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below the given
   * root rather than the root itself. A root that is not a ViewGroup therefore fails on the first
   * id.
   */
  @NonNull
  public static CreditPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null check breaks out of this labeled block and skips the return, so control reaches
    // the throw at the end with id unchanged since its last assignment.
    missingId: {
      // Traced case: if alert_img_vw exists but available_bal_t_vw does not, id equals
      // R.id.available_bal_t_vw when the block exits. The thrown message then ends in
      // id/available_bal_t_vw.
      id = R.id.alert_img_vw;
      AppCompatImageView alertImgVw = ViewBindings.findChildViewById(rootView, id);
      if (alertImgVw == null) {
        break missingId;
      }

      id = R.id.available_bal_t_vw;
      AppCompatTextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.available_bal_t_vw_error;
      AppCompatTextView availableBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceError == null) {
        break missingId;
      }

      id = R.id.button_outstanding;
      Button buttonOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutstanding == null) {
        break missingId;
      }

      id = R.id.button_update;
      ConstraintLayout buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.credit_desc_layout;
      ConstraintLayout creditDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditDescLayout == null) {
        break missingId;
      }

      id = R.id.credit_duration_t_vw;
      AppCompatTextView creditDuration = ViewBindings.findChildViewById(rootView, id);
      if (creditDuration == null) {
        break missingId;
      }

      id = R.id.credit_duration_t_vw_desc;
      AppCompatTextView creditDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditDurationDesc == null) {
        break missingId;
      }

      id = R.id.credit_duration_t_vw_error;
      AppCompatTextView creditDurationError = ViewBindings.findChildViewById(rootView, id);
      if (creditDurationError == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.error_credit_layout;
      ConstraintLayout errorCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorCreditLayout == null) {
        break missingId;
      }

      id = R.id.insufficient_credit_error_t_vw;
      TextView insufficientCreditErrorTVw = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCreditErrorTVw == null) {
        break missingId;
      }

      id = R.id.insufficient_credit_t_vw;
      TextView insufficientCreditTVw = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCreditTVw == null) {
        break missingId;
      }

      id = R.id.insufficient_credit_tv_body;
      TextView insufficientCreditTvBody = ViewBindings.findChildViewById(rootView, id);
      if (insufficientCreditTvBody == null) {
        break missingId;
      }

      id = R.id.insufficient_order;
      ConstraintLayout insufficientOrder = ViewBindings.findChildViewById(rootView, id);
      if (insufficientOrder == null) {
        break missingId;
      }

      id = R.id.outstanding_amount_t_vw;
      AppCompatTextView outstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmount == null) {
        break missingId;
      }

      id = R.id.outstanding_amount_t_vw_error;
      AppCompatTextView outstandingAmountError = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmountError == null) {
        break missingId;
      }

      id = R.id.outstanding_t_vw;
      TextView outstandingTVw = ViewBindings.findChildViewById(rootView, id);
      if (outstandingTVw == null) {
        break missingId;
      }

      id = R.id.payment_icon_one;
      ImageView paymentIconOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentIconOne == null) {
        break missingId;
      }

      id = R.id.payment_icon_two;
      ImageView paymentIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentIconTwo == null) {
        break missingId;
      }

      id = R.id.ph_button_outstanding;
      ConstraintLayout phButtonOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (phButtonOutstanding == null) {
        break missingId;
      }

      id = R.id.ph_outstanding_layout;
      ConstraintLayout phOutstandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (phOutstandingLayout == null) {
        break missingId;
      }

      id = R.id.ph_outstanding_t_vw;
      TextView phOutstandingTVw = ViewBindings.findChildViewById(rootView, id);
      if (phOutstandingTVw == null) {
        break missingId;
      }

      id = R.id.phThBtn;
      TextView phThBtn = ViewBindings.findChildViewById(rootView, id);
      if (phThBtn == null) {
        break missingId;
      }

      id = R.id.phThButtonUpdate;
      TextView phThButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (phThButtonUpdate == null) {
        break missingId;
      }

      id = R.id.radiobutton_payment;
      RadioButton radiobuttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonPayment == null) {
        break missingId;
      }

      id = R.id.radiobutton_payment_credit;
      RadioButton radiobuttonPaymentCredit = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonPaymentCredit == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another class throws ClassCastException here,
      // after the lookups above have passed and before the remaining ids are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sanctioned_amount_t_vw;
      AppCompatTextView sanctionedAmount = ViewBindings.findChildViewById(rootView, id);
      if (sanctionedAmount == null) {
        break missingId;
      }

      id = R.id.sanctioned_amount_t_vw_error;
      AppCompatTextView sanctionedAmountError = ViewBindings.findChildViewById(rootView, id);
      if (sanctionedAmountError == null) {
        break missingId;
      }

      id = R.id.success_credit_layout;
      ConstraintLayout successCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (successCreditLayout == null) {
        break missingId;
      }

      id = R.id.textview_payment_label;
      TextView textviewPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentLabel == null) {
        break missingId;
      }

      id = R.id.textview_payment_label_credit;
      TextView textviewPaymentLabelCredit = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentLabelCredit == null) {
        break missingId;
      }

      id = R.id.vnBtn;
      Button vnBtn = ViewBindings.findChildViewById(rootView, id);
      if (vnBtn == null) {
        break missingId;
      }

      id = R.id.vnButtonUpdate;
      Button vnButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vnButtonUpdate == null) {
        break missingId;
      }

      id = R.id.remaining_limit_t_vw;
      AppCompatTextView remainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimit == null) {
        break missingId;
      }

      id = R.id.remaining_limit_t_vw_error;
      AppCompatTextView remainingLimitError = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitError == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument list mirrors the
      // constructor's parameter order, which must hold because neighbouring parameters share
      // types.
      return new CreditPaymentBinding(rootView_, availableBalance,
          availableBalanceError, buttonOutstanding, buttonUpdate, creditDescLayout, creditDuration,
          creditDurationDesc, creditDurationError, div, errorCreditLayout, insufficientCreditErrorTVw,
          insufficientCreditTVw, insufficientCreditTvBody, outstandingAmount,
          outstandingAmountError, outstandingTVw, paymentIconOne, paymentIconTwo,
          phButtonOutstanding, phOutstandingLayout, phOutstandingTVw, radiobuttonPayment,
          radiobuttonPaymentCredit, sanctionedAmount, sanctionedAmountError, successCreditLayout,
          textviewPaymentLabel, textviewPaymentLabelCredit, remainingLimit, remainingLimitError);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an unchecked NullPointerException, so bind declares nothing and a
    // broken layout fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
