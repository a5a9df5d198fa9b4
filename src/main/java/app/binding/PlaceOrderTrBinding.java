/*
 * Binds R.layout.place_order_tr. It holds typed references to 24 views below the root plus a
 * HeaderLayoutBinding, and reuses many ids that PlaceOrderBinding also looks up. inflate builds
 * the tree and passes its root to bind, which resolves 25 ids in a fixed order starting with the
 * header. bind either returns a complete instance or throws naming the first id it could not find.
 * Because R.id values are app-wide, bind on a tree from another layout succeeds only if that tree
 * contains every id listed here with matching widget types.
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

public final class PlaceOrderTrBinding implements ViewBinding {
  /**
   * Given to bind rather than found by id, and cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as the header's binding object; its inner views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView paymentTypeTVw;

  @NonNull
  public final TextView orderTimeTVw;

  @NonNull
  public final TextView outletNameTVw;

  @NonNull
  public final TextView orderBreakdownTVw;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView totalValueTVw;

  /**
   * oamountPaidTVw keeps its id's spelling, R.id.oamountPaidTVw, and is a different id from the
   * amountPaidTVw of the other order layout.
   */
  @NonNull
  public final TextView oamountPaidTVw;

  @NonNull
  public final TextView continueShoppingTVw;

  @NonNull
  public final TextView outletAddressTVw;

  @NonNull
  public final TextView orderNumberTVw;

  /**
   * The only Button here; no listener is set in this class.
   */
  @NonNull
  public final Button trackOrderBtn;

  @NonNull
  public final TextView vatValueTVw;

  @NonNull
  public final TextView totalSavedTVw;

  @NonNull
  public final TextView incTaxAndDelivery;

  /**
   * A ConstraintLayout container below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout orderBreakDownLayout;

  @NonNull
  public final TextView deliveryValueTVw;

  @NonNull
  public final TextView deliveryDiscountValueTVw;

  @NonNull
  public final TextView subtotalValueTVw;

  @NonNull
  public final TextView savingValueTVw;

  @NonNull
  public final TextView schemeSavingValueTVw;

  @NonNull
  public final TextView discSavingValueTVw;

  /**
   * Named after R.id.delivery_discout_title exactly; a renamed id would change both the field and
   * the lookup.
   */
  @NonNull
  public final TextView deliveryDiscoutTitle;

  @NonNull
  public final TextView amountAfterDiscountPrice;

  @NonNull
  public final TextView schemeSvngTVw;

  public PlaceOrderTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextView paymentTypeTVw,
      @NonNull TextView orderTimeTVw,
      @NonNull TextView outletNameTVw,
      @NonNull TextView orderBreakdownTVw,
      @NonNull ImageView arrow,
      @NonNull TextView totalValueTVw,
      @NonNull TextView oamountPaidTVw,
      @NonNull TextView continueShoppingTVw,
      @NonNull TextView outletAddressTVw,
      @NonNull TextView orderNumberTVw,
      @NonNull Button trackOrderBtn,
      @NonNull TextView vatValueTVw,
      @NonNull TextView totalSavedTVw,
      @NonNull TextView incTaxAndDelivery,
      @NonNull ConstraintLayout orderBreakDownLayout,
      @NonNull TextView deliveryValueTVw,
      @NonNull TextView deliveryDiscountValueTVw,
      @NonNull TextView subtotalValueTVw,
      @NonNull TextView savingValueTVw,
      @NonNull TextView schemeSavingValueTVw,
      @NonNull TextView discSavingValueTVw,
      @NonNull TextView deliveryDiscoutTitle,
      @NonNull TextView amountAfterDiscountPrice,
      @NonNull TextView schemeSvngTVw) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.paymentTypeTVw = paymentTypeTVw;
    this.orderTimeTVw = orderTimeTVw;
    this.outletNameTVw = outletNameTVw;
    this.orderBreakdownTVw = orderBreakdownTVw;
    this.arrow = arrow;
    this.totalValueTVw = totalValueTVw;
    this.oamountPaidTVw = oamountPaidTVw;
    this.continueShoppingTVw = continueShoppingTVw;
    this.outletAddressTVw = outletAddressTVw;
    this.orderNumberTVw = orderNumberTVw;
    this.trackOrderBtn = trackOrderBtn;
    this.vatValueTVw = vatValueTVw;
    this.totalSavedTVw = totalSavedTVw;
    this.incTaxAndDelivery = incTaxAndDelivery;
    this.orderBreakDownLayout = orderBreakDownLayout;
    this.deliveryValueTVw = deliveryValueTVw;
    this.deliveryDiscountValueTVw = deliveryDiscountValueTVw;
    this.subtotalValueTVw = subtotalValueTVw;
    this.savingValueTVw = savingValueTVw;
    this.schemeSavingValueTVw = schemeSavingValueTVw;
    this.discSavingValueTVw = discSavingValueTVw;
    this.deliveryDiscoutTitle = deliveryDiscoutTitle;
    this.amountAfterDiscountPrice = amountAfterDiscountPrice;
    this.schemeSvngTVw = schemeSvngTVw;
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
  public static PlaceOrderTrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderTrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the layout's own root
    // comes back.
    View root = inflater.inflate(R.layout.place_order_tr, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderTrBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out with id still holding the failing id, so only the first absent
    // view is named. Example: if vatValueTVw is missing, id equals R.id.vatValueTVw at the break,
    // and the thirteen lookups after it never run.
    missingId: {
      id = R.id.header_layout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // The header is wrapped before any other lookup, so this wrapper is built even when a later
      // id is missing and the result is then dropped.
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.paymentTypeTVw;
      TextView paymentTypeTVw = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTVw == null) {
        break missingId;
      }

      id = R.id.orderTimeTVw;
      TextView orderTimeTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTVw == null) {
        break missingId;
      }

      id = R.id.outletNameTVw;
      TextView outletNameTVw = ViewBindings.findChildViewById(rootView, id);
      if (outletNameTVw == null) {
        break missingId;
      }

      id = R.id.orderBreakdownTVw;
      TextView orderBreakdownTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakdownTVw == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.totalValueTVw;
      TextView totalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTVw == null) {
        break missingId;
      }

      id = R.id.oamountPaidTVw;
      TextView oamountPaidTVw = ViewBindings.findChildViewById(rootView, id);
      if (oamountPaidTVw == null) {
        break missingId;
      }

      id = R.id.continueShoppingTVw;
      TextView continueShoppingTVw = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingTVw == null) {
        break missingId;
      }

      id = R.id.outletAddressTVw;
      TextView outletAddressTVw = ViewBindings.findChildViewById(rootView, id);
      if (outletAddressTVw == null) {
        break missingId;
      }

      id = R.id.orderNumberTVw;
      TextView orderNumberTVw = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTVw == null) {
        break missingId;
      }

      id = R.id.track_order_btn;
      Button trackOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderBtn == null) {
        break missingId;
      }

      id = R.id.vatValueTVw;
      TextView vatValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (vatValueTVw == null) {
        break missingId;
      }

      id = R.id.totalSavedTVw;
      TextView totalSavedTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalSavedTVw == null) {
        break missingId;
      }

      // inc_tax_and_delivery is one of the ids absent from the other order layout's binding, so a
      // tree from that layout would fail here or earlier.
      id = R.id.inc_tax_and_delivery;
      TextView incTaxAndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (incTaxAndDelivery == null) {
        break missingId;
      }

      id = R.id.order_break_down_layout;
      ConstraintLayout orderBreakDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBreakDownLayout == null) {
        break missingId;
      }

      id = R.id.deliveryValueTVw;
      TextView deliveryValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValueTVw == null) {
        break missingId;
      }

      id = R.id.deliveryDiscountValueTVw;
      TextView deliveryDiscountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountValueTVw == null) {
        break missingId;
      }

      id = R.id.subtotalValueTVw;
      TextView subtotalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTVw == null) {
        break missingId;
      }

      id = R.id.savingValueTVw;
      TextView savingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingValueTVw == null) {
        break missingId;
      }

      id = R.id.schemeSavingValueTVw;
      TextView schemeSavingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingValueTVw == null) {
        break missingId;
      }

      id = R.id.discSavingValueTVw;
      TextView discSavingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (discSavingValueTVw == null) {
        break missingId;
      }

      id = R.id.delivery_discout_title;
      TextView deliveryDiscoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscoutTitle == null) {
        break missingId;
      }

      id = R.id.amount_after_discount_price;
      TextView amountAfterDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (amountAfterDiscountPrice == null) {
        break missingId;
      }

      // Last of the 25 lookups; passing it means every required view was found.
      id = R.id.schemeSvngTVw;
      TextView schemeSvngTVw = ViewBindings.findChildViewById(rootView, id);
      if (schemeSvngTVw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PlaceOrderTrBinding((ConstraintLayout) rootView, headerLayout, paymentTypeTVw, orderTimeTVw, outletNameTVw, orderBreakdownTVw, arrow, totalValueTVw, oamountPaidTVw, continueShoppingTVw, outletAddressTVw, orderNumberTVw, trackOrderBtn, vatValueTVw, totalSavedTVw, incTaxAndDelivery, orderBreakDownLayout, deliveryValueTVw, deliveryDiscountValueTVw, subtotalValueTVw, savingValueTVw, schemeSavingValueTVw, discSavingValueTVw, deliveryDiscoutTitle, amountAfterDiscountPrice, schemeSvngTVw);
    }
    // Reached only through a break; the message carries the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
