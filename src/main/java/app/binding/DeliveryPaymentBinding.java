/*
 * Binds the delivery and payment screen: address and billing texts, a delivery-date list, timing
 * and order-message rows, payment error and payment card sections, a review order button, and two
 * included sub-layouts with their own binding classes. bind resolves twenty views by id in order,
 * wraps the header and progress includes in HeaderLayoutBinding and ProgressLottieBinding, and
 * throws naming the first missing id. The constructor then copies several of those views into
 * second field names and looks up three more with findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class DeliveryPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentError;

  @NonNull
  public final TextView paymentErrorSubTitle;

  @NonNull
  public final View paymentIconTwo;

  @NonNull
  public final ConstraintLayout covidMsgVw;

  @NonNull
  public final TextView adrsSubTitleTVw;

  @NonNull
  public final View paymentIconOne;

  @NonNull
  public final Button reviewOrderBtn;

  /**
   * A nested binding, not a view: bind finds the included header_layout view and passes it to
   * HeaderLayoutBinding.bind.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView deliveryDatesRecVw;

  @NonNull
  public final TextView paymentSubTitleTVw;

  @NonNull
  public final TextView paymentTitleTVw;

  /**
   * Likewise a nested binding, built by ProgressLottieBinding.bind from the view found under
   * progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView updateTimingTVw;

  @NonNull
  public final TextView changeTVw;

  @NonNull
  public final ConstraintLayout tvorderMsgLayout;

  @NonNull
  public final TextView tvorderMsg;

  @NonNull
  public final TextView workTimingTVw;

  @NonNull
  public final TextView paymentErrorOverdueAmount;

  @NonNull
  public final TextView adrsTitleTVw;

  /**
   * Last of the checked lookups in bind; its absence is reported only after all nineteen earlier
   * ones pass.
   */
  @NonNull
  public final ConstraintLayout paymentCardVw;

  /** The same views under the names the TR screen's pieces read. */
  @NonNull public final TextView deliveryAddressTitle, deliveryAddressText, orderWithinText, storeHoursText;
  @NonNull public final ConstraintLayout orderWithinLayout;
  @NonNull public final RecyclerView deliveryDatesRecycler;
  /**
   * storeHoursLabel, adrsTitleTVwBilling and billingAddressText are not copies; the constructor
   * fetches them itself with findViewById.
   */
  @NonNull public final TextView storeHoursLabel, adrsTitleTVwBilling, billingAddressText;

  /**
   * Assigns the twenty views passed in, then derives the alias fields from them. The three extra
   * lookups at the end search from rootView, so a directly constructed instance takes them from
   * whatever root it is given.
   */
  public DeliveryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentError,
      @NonNull TextView paymentErrorSubTitle,
      @NonNull View paymentIconTwo,
      @NonNull ConstraintLayout covidMsgVw,
      @NonNull TextView adrsSubTitleTVw,
      @NonNull View paymentIconOne,
      @NonNull Button reviewOrderBtn,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull RecyclerView deliveryDatesRecVw,
      @NonNull TextView paymentSubTitleTVw,
      @NonNull TextView paymentTitleTVw,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView updateTimingTVw,
      @NonNull TextView changeTVw,
      @NonNull ConstraintLayout tvorderMsgLayout,
      @NonNull TextView tvorderMsg,
      @NonNull TextView workTimingTVw,
      @NonNull TextView paymentErrorOverdueAmount,
      @NonNull TextView adrsTitleTVw,
      @NonNull ConstraintLayout paymentCardVw) {
    this.rootView = rootView;
    this.clPaymentError = clPaymentError;
    this.paymentErrorSubTitle = paymentErrorSubTitle;
    this.paymentIconTwo = paymentIconTwo;
    this.covidMsgVw = covidMsgVw;
    this.adrsSubTitleTVw = adrsSubTitleTVw;
    this.paymentIconOne = paymentIconOne;
    this.reviewOrderBtn = reviewOrderBtn;
    this.headerLayout = headerLayout;
    this.deliveryDatesRecVw = deliveryDatesRecVw;
    this.paymentSubTitleTVw = paymentSubTitleTVw;
    this.paymentTitleTVw = paymentTitleTVw;
    this.progressLayout = progressLayout;
    this.updateTimingTVw = updateTimingTVw;
    this.changeTVw = changeTVw;
    this.tvorderMsgLayout = tvorderMsgLayout;
    this.tvorderMsg = tvorderMsg;
    this.workTimingTVw = workTimingTVw;
    this.paymentErrorOverdueAmount = paymentErrorOverdueAmount;
    this.adrsTitleTVw = adrsTitleTVw;
    this.paymentCardVw = paymentCardVw;
    // Each alias takes the same parameter as its primary field, so the pair holds one object. For
    // example, deliveryAddressTitle is adrsTitleTVw, orderWithinLayout is tvorderMsgLayout and
    // deliveryDatesRecycler is deliveryDatesRecVw.
    deliveryAddressTitle = adrsTitleTVw;
    deliveryAddressText = adrsSubTitleTVw;
    orderWithinLayout = tvorderMsgLayout;
    orderWithinText = tvorderMsg;
    deliveryDatesRecycler = deliveryDatesRecVw;
    storeHoursText = workTimingTVw;
    // These three ids are searched with findViewById on the root rather than through bind's
    // checked lookups. They are never named in the missing-view exception, and the fields take
    // whatever findViewById returns.
    storeHoursLabel = rootView.findViewById(R.id.text_storehours_new);
    adrsTitleTVwBilling = rootView.findViewById(R.id.tv_billing_address_name);
    billingAddressText = rootView.findViewById(R.id.tv_billing_address);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.delivery_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPaymentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example: if all views up to review_order_btn exist but header_layout does not, the block
      // exits on the eighth lookup with id = R.id.header_layout. Neither nested binding is built.
      id = R.id.cl_payment_error;
      ConstraintLayout clPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentError == null) {
        break missingId;
      }

      id = R.id.payment_error_sub_title;
      TextView paymentErrorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorSubTitle == null) {
        break missingId;
      }

      id = R.id.payment_icon_two;
      View paymentIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (paymentIconTwo == null) {
        break missingId;
      }

      id = R.id.covid_msg_vw;
      ConstraintLayout covidMsgVw = ViewBindings.findChildViewById(rootView, id);
      if (covidMsgVw == null) {
        break missingId;
      }

      id = R.id.adrsSubTitleTVw;
      TextView adrsSubTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (adrsSubTitleTVw == null) {
        break missingId;
      }

      id = R.id.payment_icon_one;
      View paymentIconOne = ViewBindings.findChildViewById(rootView, id);
      if (paymentIconOne == null) {
        break missingId;
      }

      id = R.id.review_order_btn;
      Button reviewOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrderBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Only the include's root view is checked here. It is then handed to
      // HeaderLayoutBinding.bind, which runs before the remaining lookups of this method.
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.delivery_dates_rec_vw;
      RecyclerView deliveryDatesRecVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatesRecVw == null) {
        break missingId;
      }

      id = R.id.paymentSubTitleTVw;
      TextView paymentSubTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubTitleTVw == null) {
        break missingId;
      }

      id = R.id.paymentTitleTVw;
      TextView paymentTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTVw == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Same pattern as the header: a missing progressLayout breaks with this id, otherwise the
      // found view is wrapped by ProgressLottieBinding.bind.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.updateTimingTVw;
      TextView updateTimingTVw = ViewBindings.findChildViewById(rootView, id);
      if (updateTimingTVw == null) {
        break missingId;
      }

      id = R.id.changeTVw;
      TextView changeTVw = ViewBindings.findChildViewById(rootView, id);
      if (changeTVw == null) {
        break missingId;
      }

      id = R.id.tvorderMsgLayout;
      ConstraintLayout tvorderMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvorderMsgLayout == null) {
        break missingId;
      }

      id = R.id.tvorderMsg;
      TextView tvorderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvorderMsg == null) {
        break missingId;
      }

      id = R.id.workTimingTVw;
      TextView workTimingTVw = ViewBindings.findChildViewById(rootView, id);
      if (workTimingTVw == null) {
        break missingId;
      }

      id = R.id.payment_error_overdue_amount;
      TextView paymentErrorOverdueAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorOverdueAmount == null) {
        break missingId;
      }

      id = R.id.adrsTitleTVw;
      TextView adrsTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (adrsTitleTVw == null) {
        break missingId;
      }

      id = R.id.payment_card_vw;
      ConstraintLayout paymentCardVw = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardVw == null) {
        break missingId;
      }

      // The constructor called here assigns the aliases and runs the three extra findViewById
      // lookups, so those happen only after all twenty checked lookups succeed.
      return new DeliveryPaymentBinding((ConstraintLayout) rootView, clPaymentError, paymentErrorSubTitle, paymentIconTwo, covidMsgVw, adrsSubTitleTVw, paymentIconOne, reviewOrderBtn, headerLayout, deliveryDatesRecVw, paymentSubTitleTVw, paymentTitleTVw, progressLayout, updateTimingTVw, changeTVw, tvorderMsgLayout, tvorderMsg, workTimingTVw, paymentErrorOverdueAmount, adrsTitleTVw, paymentCardVw);
    }
    // Reached only after a break, so id names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
