/*
 * Binds R.layout.place_order by holding typed references to 30 views below the root, plus a
 * HeaderLayoutBinding for the header sub-layout. inflate builds the tree and hands its root to
 * bind, and bind also works on a tree inflated elsewhere. bind resolves 31 ids in the order they
 * are written, wraps the header view in its own binding as soon as it is found, and either returns
 * a complete instance or throws naming the first missing id. Field names are the ids in camelCase:
 * R.id.paid_img_vw1 is held in paidImgVw1, and R.id.track_order_btn in trackOrderBtn.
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

public final class PlaceOrderBinding implements ViewBinding {
  /**
   * Not found by id; bind receives this view and casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingValueTVw;

  /**
   * orderBreakdownTVw and orderBreakdownTVw1 are two separate views with their own ids, as are
   * paymentTypeTVw and paymentTypeTVw1; neither field aliases the other.
   */
  @NonNull
  public final TextView orderBreakdownTVw;

  @NonNull
  public final TextView basketCouponDiscountDiscountValueTVw;

  @NonNull
  public final TextView productPromoDiscountTVw;

  @NonNull
  public final TextView deliveryPromoTVw;

  @NonNull
  public final TextView deliveryDiscountValueTVw;

  /**
   * The only Button in this binding; clicks are set on it by the caller, not here.
   */
  @NonNull
  public final Button trackOrderBtn;

  @NonNull
  public final TextView totalSavedTVw;

  @NonNull
  public final TextView paymentTypeTVw;

  @NonNull
  public final TextView orderBreakdownTVw1;

  @NonNull
  public final TextView outletNameTVw;

  @NonNull
  public final TextView amountAfterDiscountValueTVw;

  @NonNull
  public final TextView vatTitleTVw;

  @NonNull
  public final TextView outletAddressTVw;

  @NonNull
  public final TextView deliveryDiscountTVw;

  /**
   * Held as the header sub-layout's binding object rather than a raw view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clicked;

  @NonNull
  public final ImageView paidImgVw1;

  @NonNull
  public final TextView subtotalValueTVw;

  /**
   * groRewardsLayout and orderBreakDownLayout are ConstraintLayout containers below the root,
   * distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout groRewardsLayout;

  @NonNull
  public final TextView totalValueTVw;

  @NonNull
  public final TextView productPromoDiscountValueTVw;

  @NonNull
  public final TextView basketCouponDiscountTVw;

  @NonNull
  public final TextView amountPaidTVw;

  @NonNull
  public final TextView paymentTypeTVw1;

  @NonNull
  public final TextView continueShoppingTVw;

  @NonNull
  public final TextView orderTimeTVw;

  @NonNull
  public final TextView deliveryPromoValueTVw;

  /**
   * arrow and paidImgVw1 are the two ImageView fields; both are looked up like the text views.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView orderNumberTVw;

  @NonNull
  public final ConstraintLayout orderBreakDownLayout;

  /**
   * Stores all 32 arguments unchecked. The order is positional and must match the call in bind,
   * because most parameters are TextView and a swap would compile and silently bind the wrong
   * text.
   */
  public PlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingValueTVw,
      @NonNull TextView orderBreakdownTVw,
      @NonNull TextView basketCouponDiscountDiscountValueTVw,
      @NonNull TextView productPromoDiscountTVw,
      @NonNull TextView deliveryPromoTVw,
      @NonNull TextView deliveryDiscountValueTVw,
      @NonNull Button trackOrderBtn,
      @NonNull TextView totalSavedTVw,
      @NonNull TextView paymentTypeTVw,
      @NonNull TextView orderBreakdownTVw1,
      @NonNull TextView outletNameTVw,
      @NonNull TextView amountAfterDiscountValueTVw,
      @NonNull TextView vatTitleTVw,
      @NonNull TextView outletAddressTVw,
      @NonNull TextView deliveryDiscountTVw,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull View clicked,
      @NonNull ImageView paidImgVw1,
      @NonNull TextView subtotalValueTVw,
      @NonNull ConstraintLayout groRewardsLayout,
      @NonNull TextView totalValueTVw,
      @NonNull TextView productPromoDiscountValueTVw,
      @NonNull TextView basketCouponDiscountTVw,
      @NonNull TextView amountPaidTVw,
      @NonNull TextView paymentTypeTVw1,
      @NonNull TextView continueShoppingTVw,
      @NonNull TextView orderTimeTVw,
      @NonNull TextView deliveryPromoValueTVw,
      @NonNull ImageView arrow,
      @NonNull TextView orderNumberTVw,
      @NonNull ConstraintLayout orderBreakDownLayout) {
    this.rootView = rootView;
    this.savingValueTVw = savingValueTVw;
    this.orderBreakdownTVw = orderBreakdownTVw;
    this.basketCouponDiscountDiscountValueTVw = basketCouponDiscountDiscountValueTVw;
    this.productPromoDiscountTVw = productPromoDiscountTVw;
    this.deliveryPromoTVw = deliveryPromoTVw;
    this.deliveryDiscountValueTVw = deliveryDiscountValueTVw;
    this.trackOrderBtn = trackOrderBtn;
    this.totalSavedTVw = totalSavedTVw;
    this.paymentTypeTVw = paymentTypeTVw;
    this.orderBreakdownTVw1 = orderBreakdownTVw1;
    this.outletNameTVw = outletNameTVw;
    this.amountAfterDiscountValueTVw = amountAfterDiscountValueTVw;
    this.vatTitleTVw = vatTitleTVw;
    this.outletAddressTVw = outletAddressTVw;
    this.deliveryDiscountTVw = deliveryDiscountTVw;
    this.headerLayout = headerLayout;
    this.clicked = clicked;
    this.paidImgVw1 = paidImgVw1;
    this.subtotalValueTVw = subtotalValueTVw;
    this.groRewardsLayout = groRewardsLayout;
    this.totalValueTVw = totalValueTVw;
    this.productPromoDiscountValueTVw = productPromoDiscountValueTVw;
    this.basketCouponDiscountTVw = basketCouponDiscountTVw;
    this.amountPaidTVw = amountPaidTVw;
    this.paymentTypeTVw1 = paymentTypeTVw1;
    this.continueShoppingTVw = continueShoppingTVw;
    this.orderTimeTVw = orderTimeTVw;
    this.deliveryPromoValueTVw = deliveryPromoValueTVw;
    this.arrow = arrow;
    this.orderNumberTVw = orderNumberTVw;
    this.orderBreakDownLayout = orderBreakDownLayout;
  }

  /**
   * Returns the same root on every call; this is the view a caller shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.place_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the failing id, so the exception names
    // only the first absent view in the written order. Example: if header_layout is missing, id
    // equals R.id.header_layout at the break, and the fifteen lookups from clicked onward never
    // run.
    missingId: {
      id = R.id.savingValueTVw;
      TextView savingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingValueTVw == null) {
        break missingId;
      }

      id = R.id.orderBreakdownTVw;
      TextView orderBreakdownTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakdownTVw == null) {
        break missingId;
      }

      id = R.id.basketCouponDiscountDiscountValueTVw;
      TextView basketCouponDiscountDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponDiscountDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.productPromoDiscountTVw;
      TextView productPromoDiscountTVw = ViewBindings.findChildViewById(rootView, id);
      if (productPromoDiscountTVw == null) {
        break missingId;
      }

      id = R.id.deliveryPromoTVw;
      TextView deliveryPromoTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromoTVw == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountValueTVw;
      TextView deliveryDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.track_order_btn;
      Button trackOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderBtn == null) {
        break missingId;
      }

      id = R.id.totalSavedTVw;
      TextView totalSavedTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalSavedTVw == null) {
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

      id = R.id.amountAfterDiscountValueTVw;
      TextView amountAfterDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.vatTitleTVw;
      TextView vatTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (vatTitleTVw == null) {
        break missingId;
      }

      id = R.id.outletAddressTVw;
      TextView outletAddressTVw = ViewBindings.findChildViewById(rootView, id);
      if (outletAddressTVw == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountTVw;
      TextView deliveryDiscountTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountTVw == null) {
        break missingId;
      }

      // The header is the one lookup that yields a sub-layout rather than a widget.
      id = R.id.header_layout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // Wrapped only after the null check; if a later lookup fails, this wrapper is discarded
      // together with everything found so far.
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.clicked;
      View clicked = ViewBindings.findChildViewById(rootView, id);
      if (clicked == null) {
        break missingId;
      }

      id = R.id.paid_img_vw1;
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

      id = R.id.productPromoDiscountValueTVw;
      TextView productPromoDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (productPromoDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.basketCouponDiscountTVw;
      TextView basketCouponDiscountTVw = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponDiscountTVw == null) {
        break missingId;
      }

      id = R.id.amountPaidTVw;
      TextView amountPaidTVw = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTVw == null) {
        break missingId;
      }

      id = R.id.paymentTypeTVw1;
      TextView paymentTypeTVw1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTVw1 == null) {
        break missingId;
      }

      id = R.id.continueShoppingTVw;
      TextView continueShoppingTVw = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingTVw == null) {
        break missingId;
      }

      id = R.id.orderTimeTVw;
      TextView orderTimeTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTVw == null) {
        break missingId;
      }

      id = R.id.deliveryPromoValueTVw;
      TextView deliveryPromoValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromoValueTVw == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.orderNumberTVw;
      TextView orderNumberTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTVw == null) {
        break missingId;
      }

      // Last of the 31 lookups; passing it means every id in the layout was found.
      id = R.id.order_break_down_layout;
      ConstraintLayout orderBreakDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakDownLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; otherwise every argument
      // is already non-null.
      return new PlaceOrderBinding((ConstraintLayout) rootView, savingValueTVw, orderBreakdownTVw, basketCouponDiscountDiscountValueTVw, productPromoDiscountTVw, deliveryPromoTVw, deliveryDiscountValueTVw, trackOrderBtn, totalSavedTVw, paymentTypeTVw, orderBreakdownTVw1, outletNameTVw, amountAfterDiscountValueTVw, vatTitleTVw, outletAddressTVw, deliveryDiscountTVw, headerLayout, clicked, paidImgVw1, subtotalValueTVw, groRewardsLayout, totalValueTVw, productPromoDiscountValueTVw, basketCouponDiscountTVw, amountPaidTVw, paymentTypeTVw1, continueShoppingTVw, orderTimeTVw, deliveryPromoValueTVw, arrow, orderNumberTVw, orderBreakDownLayout);
    }
    // Reached only through a break; the full resource name of the failing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
