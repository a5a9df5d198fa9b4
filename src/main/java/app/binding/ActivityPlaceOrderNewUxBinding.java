/*
 * Holds typed references to the views of layout activity_place_order_new_ux, a screen of labels
 * and values with three nested ConstraintLayouts, two icons, a button and a header include. Both
 * inflate methods end in bind, which looks up thirty-eight children in a fixed order and throws at
 * the first id that is absent, so a binding exists only with every view present. Thirty of the
 * references are TextViews, and the header include is wrapped in a HeaderLayoutBinding so its own
 * views are reached through headerLayout. getRoot returns the root ConstraintLayout cast in bind.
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

public final class ActivityPlaceOrderNewUxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingValueTVw;

  @NonNull
  public final TextView deliveryTitleTVw;

  @NonNull
  public final TextView orderBreakdownTVw;

  @NonNull
  public final TextView deliveryDiscountValueTVw;

  @NonNull
  public final Button trackOrderBtn;

  @NonNull
  public final TextView vatValueTVw;

  /**
   * Typed as plain View, while the similarly named priceOffValueReview is a TextView with its own
   * id; the two are separate views.
   */
  @NonNull
  public final View priceOffReview;

  @NonNull
  public final TextView totalSavedTVw;

  @NonNull
  public final TextView amountAfterDiscountTVw;

  @NonNull
  public final TextView vatPriceTVw;

  @NonNull
  public final TextView paymentTypeTVw;

  /**
   * A separate id from orderBreakdownTVw, and both are required by bind.
   */
  @NonNull
  public final TextView orderBreakdownTVw1;

  @NonNull
  public final TextView outletNameTVw;

  @NonNull
  public final ConstraintLayout orderBreakDownLayout;

  @NonNull
  public final TextView amountAfterDiscountValueTVw;

  @NonNull
  public final TextView deliveryDiscoutTitle;

  @NonNull
  public final TextView priceOffValueReview;

  @NonNull
  public final TextView outletAddressTVw;

  @NonNull
  public final TextView cartDiscTVw;

  /**
   * A binding object rather than a view, built in bind by HeaderLayoutBinding.bind from the view
   * found at header_layout.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView deliveryValueTVw;

  @NonNull
  public final ImageView paidImgVw1;

  @NonNull
  public final TextView subtotalValueTVw;

  @NonNull
  public final ConstraintLayout groRewardsLayout;

  @NonNull
  public final TextView totalValueTVw;

  @NonNull
  public final ConstraintLayout breakdownLayout;

  @NonNull
  public final TextView continueShoppingTVw;

  /**
   * A separate id from paymentTypeTVw; bind requires both.
   */
  @NonNull
  public final TextView paymentTypeTVw1;

  @NonNull
  public final TextView schemeSavingValueTVw;

  @NonNull
  public final TextView priceAfterVatValue;

  @NonNull
  public final TextView orderTimeTVw;

  @NonNull
  public final TextView savingTitleTVw;

  @NonNull
  public final TextView schemeSvngTVw;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView discSavingValueTVw;

  @NonNull
  public final TextView oamountPaidTVw;

  @NonNull
  public final TextView orderNumberTVw;

  @NonNull
  public final TextView priceAfterVat;

  public ActivityPlaceOrderNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingValueTVw,
      @NonNull TextView deliveryTitleTVw,
      @NonNull TextView orderBreakdownTVw,
      @NonNull TextView deliveryDiscountValueTVw,
      @NonNull Button trackOrderBtn,
      @NonNull TextView vatValueTVw,
      @NonNull View priceOffReview,
      @NonNull TextView totalSavedTVw,
      @NonNull TextView amountAfterDiscountTVw,
      @NonNull TextView vatPriceTVw,
      @NonNull TextView paymentTypeTVw,
      @NonNull TextView orderBreakdownTVw1,
      @NonNull TextView outletNameTVw,
      @NonNull ConstraintLayout orderBreakDownLayout,
      @NonNull TextView amountAfterDiscountValueTVw,
      @NonNull TextView deliveryDiscoutTitle,
      @NonNull TextView priceOffValueReview,
      @NonNull TextView outletAddressTVw,
      @NonNull TextView cartDiscTVw,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextView deliveryValueTVw,
      @NonNull ImageView paidImgVw1,
      @NonNull TextView subtotalValueTVw,
      @NonNull ConstraintLayout groRewardsLayout,
      @NonNull TextView totalValueTVw,
      @NonNull ConstraintLayout breakdownLayout,
      @NonNull TextView continueShoppingTVw,
      @NonNull TextView paymentTypeTVw1,
      @NonNull TextView schemeSavingValueTVw,
      @NonNull TextView priceAfterVatValue,
      @NonNull TextView orderTimeTVw,
      @NonNull TextView savingTitleTVw,
      @NonNull TextView schemeSvngTVw,
      @NonNull ImageView arrow,
      @NonNull TextView discSavingValueTVw,
      @NonNull TextView oamountPaidTVw,
      @NonNull TextView orderNumberTVw,
      @NonNull TextView priceAfterVat) {
    this.rootView = rootView;
    this.savingValueTVw = savingValueTVw;
    this.deliveryTitleTVw = deliveryTitleTVw;
    this.orderBreakdownTVw = orderBreakdownTVw;
    this.deliveryDiscountValueTVw = deliveryDiscountValueTVw;
    this.trackOrderBtn = trackOrderBtn;
    this.vatValueTVw = vatValueTVw;
    this.priceOffReview = priceOffReview;
    this.totalSavedTVw = totalSavedTVw;
    this.amountAfterDiscountTVw = amountAfterDiscountTVw;
    this.vatPriceTVw = vatPriceTVw;
    this.paymentTypeTVw = paymentTypeTVw;
    this.orderBreakdownTVw1 = orderBreakdownTVw1;
    this.outletNameTVw = outletNameTVw;
    this.orderBreakDownLayout = orderBreakDownLayout;
    this.amountAfterDiscountValueTVw = amountAfterDiscountValueTVw;
    this.deliveryDiscoutTitle = deliveryDiscoutTitle;
    this.priceOffValueReview = priceOffValueReview;
    this.outletAddressTVw = outletAddressTVw;
    this.cartDiscTVw = cartDiscTVw;
    this.headerLayout = headerLayout;
    this.deliveryValueTVw = deliveryValueTVw;
    this.paidImgVw1 = paidImgVw1;
    this.subtotalValueTVw = subtotalValueTVw;
    this.groRewardsLayout = groRewardsLayout;
    this.totalValueTVw = totalValueTVw;
    this.breakdownLayout = breakdownLayout;
    this.continueShoppingTVw = continueShoppingTVw;
    this.paymentTypeTVw1 = paymentTypeTVw1;
    this.schemeSavingValueTVw = schemeSavingValueTVw;
    this.priceAfterVatValue = priceAfterVatValue;
    this.orderTimeTVw = orderTimeTVw;
    this.savingTitleTVw = savingTitleTVw;
    this.schemeSvngTVw = schemeSvngTVw;
    this.arrow = arrow;
    this.discSavingValueTVw = discSavingValueTVw;
    this.oamountPaidTVw = oamountPaidTVw;
    this.orderNumberTVw = orderNumberTVw;
    this.priceAfterVat = priceAfterVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and the add happens below; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_place_order_new_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every failed lookup below breaks out with id set, and only a full set of thirty-eight views
    // reaches the return inside this block.
    missingId: {
      id = R.id.savingValueTVw;
      // The result type is inferred from the variable, so a view at this id that is not a TextView
      // fails with ClassCastException here, not with the missing-id exception.
      TextView savingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingValueTVw == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTVw;
      TextView deliveryTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTVw == null) {
        break missingId;
      }

      id = R.id.orderBreakdownTVw;
      TextView orderBreakdownTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakdownTVw == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountValueTVw;
      TextView deliveryDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.track_order_btn;
      // Declared as Button, so the layout's view at track_order_btn must be a Button or a
      // subclass.
      Button trackOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderBtn == null) {
        break missingId;
      }

      id = R.id.vatValueTVw;
      TextView vatValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (vatValueTVw == null) {
        break missingId;
      }

      id = R.id.price_off_review;
      // As a plain View, this lookup can only fail by being absent, never by class.
      View priceOffReview = ViewBindings.findChildViewById(rootView, id);
      if (priceOffReview == null) {
        break missingId;
      }

      id = R.id.totalSavedTVw;
      TextView totalSavedTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalSavedTVw == null) {
        break missingId;
      }

      id = R.id.amountAfterDiscountTVw;
      TextView amountAfterDiscountTVw = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterDiscountTVw == null) {
        break missingId;
      }

      id = R.id.vatPriceTVw;
      TextView vatPriceTVw = ViewBindings.findChildViewById(rootView, id);
      if (vatPriceTVw == null) {
        break missingId;
      }

      id = R.id.paymentTypeTVw;
      TextView paymentTypeTVw = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTVw == null) {
        break missingId;
      }

      id = R.id.orderBreakdownTVw1;
      TextView orderBreakdownTVw1 = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakdownTVw1 == null) {
        break missingId;
      }

      id = R.id.outletNameTVw;
      TextView outletNameTVw = ViewBindings.findChildViewById(rootView, id);
      if (outletNameTVw == null) {
        break missingId;
      }

      id = R.id.order_break_down_layout;
      // The first of three ConstraintLayout lookups; each one fails with ClassCastException if the
      // layout uses another class at that id.
      ConstraintLayout orderBreakDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakDownLayout == null) {
        break missingId;
      }

      id = R.id.amountAfterDiscountValueTVw;
      TextView amountAfterDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.delivery_discout_title;
      TextView deliveryDiscoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscoutTitle == null) {
        break missingId;
      }

      id = R.id.price_off_value_review;
      TextView priceOffValueReview = ViewBindings.findChildViewById(rootView, id);
      if (priceOffValueReview == null) {
        break missingId;
      }

      id = R.id.outletAddressTVw;
      TextView outletAddressTVw = ViewBindings.findChildViewById(rootView, id);
      if (outletAddressTVw == null) {
        break missingId;
      }

      id = R.id.cartDiscTVw;
      TextView cartDiscTVw = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscTVw == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // The header's inner views are resolved by HeaderLayoutBinding.bind; this block checks only
      // that the include root exists, and runs that bind before deliveryValueTVw is looked up.
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.deliveryValueTVw;
      TextView deliveryValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueTVw == null) {
        break missingId;
      }

      id = R.id.paid_img_vw1;
      // One of two ImageView lookups, the other being arrow; a view of another class at either id
      // fails at the assignment.
      ImageView paidImgVw1 = ViewBindings.findChildViewById(rootView, id);
      if (paidImgVw1 == null) {
        break missingId;
      }

      id = R.id.subtotalValueTVw;
      TextView subtotalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTVw == null) {
        break missingId;
      }

      id = R.id.gro_rewards_layout;
      ConstraintLayout groRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (groRewardsLayout == null) {
        break missingId;
      }

      id = R.id.totalValueTVw;
      TextView totalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTVw == null) {
        break missingId;
      }

      id = R.id.breakdown_layout;
      ConstraintLayout breakdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakdownLayout == null) {
        break missingId;
      }

      id = R.id.continueShoppingTVw;
      TextView continueShoppingTVw = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingTVw == null) {
        break missingId;
      }

      id = R.id.paymentTypeTVw1;
      TextView paymentTypeTVw1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTVw1 == null) {
        break missingId;
      }

      id = R.id.schemeSavingValueTVw;
      TextView schemeSavingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingValueTVw == null) {
        break missingId;
      }

      id = R.id.price_after_vat_value;
      // A separate id from price_after_vat, looked up last; each has its own field and both are
      // required.
      TextView priceAfterVatValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVatValue == null) {
        break missingId;
      }

      id = R.id.orderTimeTVw;
      TextView orderTimeTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTVw == null) {
        break missingId;
      }

      id = R.id.savingTitleTVw;
      TextView savingTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingTitleTVw == null) {
        break missingId;
      }

      id = R.id.schemeSvngTVw;
      TextView schemeSvngTVw = ViewBindings.findChildViewById(rootView, id);
      if (schemeSvngTVw == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.discSavingValueTVw;
      TextView discSavingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (discSavingValueTVw == null) {
        break missingId;
      }

      id = R.id.oamountPaidTVw;
      TextView oamountPaidTVw = ViewBindings.findChildViewById(rootView, id);
      if (oamountPaidTVw == null) {
        break missingId;
      }

      id = R.id.orderNumberTVw;
      TextView orderNumberTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTVw == null) {
        break missingId;
      }

      id = R.id.price_after_vat;
      // The last lookup; only if it succeeds is the binding built.
      TextView priceAfterVat = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVat == null) {
        break missingId;
      }

      // The arguments are positional and thirty of them are TextViews, so swapping two compiles
      // without error and binds the wrong views; the order must match the constructor's
      // parameters, and the cast assumes a ConstraintLayout root.
      return new ActivityPlaceOrderNewUxBinding((ConstraintLayout) rootView, savingValueTVw, deliveryTitleTVw, orderBreakdownTVw, deliveryDiscountValueTVw, trackOrderBtn, vatValueTVw, priceOffReview, totalSavedTVw, amountAfterDiscountTVw, vatPriceTVw, paymentTypeTVw, orderBreakdownTVw1, outletNameTVw, orderBreakDownLayout, amountAfterDiscountValueTVw, deliveryDiscoutTitle, priceOffValueReview, outletAddressTVw, cartDiscTVw, headerLayout, deliveryValueTVw, paidImgVw1, subtotalValueTVw, groRewardsLayout, totalValueTVw, breakdownLayout, continueShoppingTVw, paymentTypeTVw1, schemeSavingValueTVw, priceAfterVatValue, orderTimeTVw, savingTitleTVw, schemeSvngTVw, arrow, discSavingValueTVw, oamountPaidTVw, orderNumberTVw, priceAfterVat);
    }
    // id holds the first absent id in lookup order, so when several views are missing only the
    // earliest is named, as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
