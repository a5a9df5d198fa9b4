/*
 * Gives typed access to the views of the review_order2 layout. inflate creates the tree and passes
 * its root to bind, which looks up each required child id in turn and turns the header and
 * progress views into HeaderLayoutBinding and ProgressLottieBinding objects. It throws a
 * NullPointerException naming the first id it cannot find. Once all are found, the constructor
 * stores them in final fields and exposes the place-order Button under both placeOrderBtn and
 * btnPlaceOrder. getRoot returns the root, which bind casts to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/**
 * All fields are final, so one instance describes one inflated tree for its whole life.
 */
public final class ReviewOrderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingValueTVw;

  @NonNull
  public final TextView editItemsTVw;

  @NonNull
  public final RecyclerView productsRecVw;

  @NonNull
  public final TextView schemeSavingPrice;

  @NonNull
  public final Button placeOrderBtn;

  /** The place-order button under the name the shared click uses. */
  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView cartSavingText;

  @NonNull
  public final TextView tvVatValueTVw;

  /**
   * priceOffReview is typed only as View, so callers can reach View methods on it but need a cast
   * for anything more specific.
   */
  @NonNull
  public final View priceOffReview;

  @NonNull
  public final EditText editTextDeliveryNotes;

  @NonNull
  public final TextView tvVatTtile;

  @NonNull
  public final TextView deliveryChargesText;

  @NonNull
  public final TextView schemeSavingText;

  @NonNull
  public final TextView priceOffValueReview;

  /**
   * Stores the binding made from the header_layout view, not that view.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final ConstraintLayout deliveryNotesSection;

  @NonNull
  public final TextView subtotalValueTVw;

  @NonNull
  public final TextView totalValueTVw;

  @NonNull
  public final TextView priceAfterVatValue;

  /**
   * Stores the binding made from the progressLayout view, not that view.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView savingTitleTVw;

  @NonNull
  public final TextView deliveryChargesPrice;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvAmountValueTVw;

  @NonNull
  public final TextView totalItemTVw;

  @NonNull
  public final TextView cartSavingPrice;

  @NonNull
  public final TextView priceAfterVat;

  /**
   * placeOrderBtn is the only parameter that fills two fields; btnPlaceOrder has no parameter of
   * its own.
   */
  public ReviewOrderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingValueTVw,
      @NonNull TextView editItemsTVw,
      @NonNull RecyclerView productsRecVw,
      @NonNull TextView schemeSavingPrice,
      @NonNull Button placeOrderBtn,
      @NonNull TextView cartSavingText,
      @NonNull TextView tvVatValueTVw,
      @NonNull View priceOffReview,
      @NonNull EditText editTextDeliveryNotes,
      @NonNull TextView tvVatTtile,
      @NonNull TextView deliveryChargesText,
      @NonNull TextView schemeSavingText,
      @NonNull TextView priceOffValueReview,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull ConstraintLayout deliveryNotesSection,
      @NonNull TextView subtotalValueTVw,
      @NonNull TextView totalValueTVw,
      @NonNull TextView priceAfterVatValue,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView savingTitleTVw,
      @NonNull TextView deliveryChargesPrice,
      @NonNull TextView tvSeeAll,
      @NonNull TextView tvAmountValueTVw,
      @NonNull TextView totalItemTVw,
      @NonNull TextView cartSavingPrice,
      @NonNull TextView priceAfterVat) {
    this.rootView = rootView;
    this.savingValueTVw = savingValueTVw;
    this.editItemsTVw = editItemsTVw;
    this.productsRecVw = productsRecVw;
    this.schemeSavingPrice = schemeSavingPrice;
    this.placeOrderBtn = placeOrderBtn;
    // Both names now hold one Button, so a click listener set through either is the listener of
    // the single button in the layout.
    this.btnPlaceOrder = placeOrderBtn;
    this.cartSavingText = cartSavingText;
    this.tvVatValueTVw = tvVatValueTVw;
    this.priceOffReview = priceOffReview;
    this.editTextDeliveryNotes = editTextDeliveryNotes;
    this.tvVatTtile = tvVatTtile;
    this.deliveryChargesText = deliveryChargesText;
    this.schemeSavingText = schemeSavingText;
    this.priceOffValueReview = priceOffValueReview;
    this.headerLayout = headerLayout;
    this.deliveryNotesSection = deliveryNotesSection;
    this.subtotalValueTVw = subtotalValueTVw;
    this.totalValueTVw = totalValueTVw;
    this.priceAfterVatValue = priceAfterVatValue;
    this.progressLayout = progressLayout;
    this.savingTitleTVw = savingTitleTVw;
    this.deliveryChargesPrice = deliveryChargesPrice;
    this.tvSeeAll = tvSeeAll;
    this.tvAmountValueTVw = tvAmountValueTVw;
    this.totalItemTVw = totalItemTVw;
    this.cartSavingPrice = cartSavingPrice;
    this.priceAfterVat = priceAfterVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ReviewOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attaching off gives the root its layout params; attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.review_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ReviewOrderBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call; the first
    // absent id in lookup order is the one reported.
    missingId: {
      id = R.id.savingValueTVw;
      TextView savingValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingValueTVw == null) {
        break missingId;
      }

      id = R.id.editItemsTVw;
      TextView editItemsTVw = ViewBindings.findChildViewById(rootView, id);
      if (editItemsTVw == null) {
        break missingId;
      }

      id = R.id.products_rec_vw;
      RecyclerView productsRecVw = ViewBindings.findChildViewById(rootView, id);
      if (productsRecVw == null) {
        break missingId;
      }

      id = R.id.scheme_saving_price;
      TextView schemeSavingPrice = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingPrice == null) {
        break missingId;
      }

      id = R.id.place_order_btn;
      // The generic lookup is cast to Button on assignment; a different view class under
      // place_order_btn throws ClassCastException instead of the missing-view error.
      Button placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.cart_saving_text;
      TextView cartSavingText = ViewBindings.findChildViewById(rootView, id);
      if (cartSavingText == null) {
        break missingId;
      }

      id = R.id.tvVatValueTVw;
      TextView tvVatValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValueTVw == null) {
        break missingId;
      }

      id = R.id.price_off_review;
      // Looked up as a plain View, so any view class under price_off_review is accepted.
      View priceOffReview = ViewBindings.findChildViewById(rootView, id);
      if (priceOffReview == null) {
        break missingId;
      }

      id = R.id.editTextDeliveryNotes;
      EditText editTextDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.tv_vat_ttile;
      TextView tvVatTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTtile == null) {
        break missingId;
      }

      id = R.id.delivery_charges_text;
      TextView deliveryChargesText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesText == null) {
        break missingId;
      }

      id = R.id.scheme_saving_text;
      TextView schemeSavingText = ViewBindings.findChildViewById(rootView, id);
      if (schemeSavingText == null) {
        break missingId;
      }

      id = R.id.price_off_value_review;
      TextView priceOffValueReview = ViewBindings.findChildViewById(rootView, id);
      if (priceOffValueReview == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The included header is found as a View and null-checked like the rest before
      // HeaderLayoutBinding.bind is given it.
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // No exception from HeaderLayoutBinding.bind is caught here; it leaves this method directly
      // and skips the missing-view message built below.
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.deliveryNotesSection;
      ConstraintLayout deliveryNotesSection = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesSection == null) {
        break missingId;
      }

      id = R.id.subtotalValueTVw;
      TextView subtotalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTVw == null) {
        break missingId;
      }

      id = R.id.totalValueTVw;
      TextView totalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTVw == null) {
        break missingId;
      }

      id = R.id.price_after_vat_value;
      TextView priceAfterVatValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVatValue == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // As with the header, ProgressLottieBinding.bind receives the found view, and its result
      // goes into the progressLayout field.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.savingTitleTVw;
      TextView savingTitleTVw = ViewBindings.findChildViewById(rootView, id);
      if (savingTitleTVw == null) {
        break missingId;
      }

      id = R.id.delivery_charges_price;
      TextView deliveryChargesPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvAmountValueTVw;
      TextView tvAmountValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValueTVw == null) {
        break missingId;
      }

      id = R.id.totalItemTVw;
      TextView totalItemTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalItemTVw == null) {
        break missingId;
      }

      id = R.id.cart_saving_price;
      TextView cartSavingPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartSavingPrice == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all 26 required lookups found a
      // view.
      id = R.id.price_after_vat;
      TextView priceAfterVat = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterVat == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; placeOrderBtn appears once and supplies both
      // Button fields, and the root is cast to ConstraintLayout only here.
      return new ReviewOrderBinding2((ConstraintLayout) rootView, savingValueTVw, editItemsTVw, productsRecVw, schemeSavingPrice, placeOrderBtn, cartSavingText, tvVatValueTVw, priceOffReview, editTextDeliveryNotes, tvVatTtile, deliveryChargesText, schemeSavingText, priceOffValueReview, headerLayout, deliveryNotesSection, subtotalValueTVw, totalValueTVw, priceAfterVatValue, progressLayout, savingTitleTVw, deliveryChargesPrice, tvSeeAll, tvAmountValueTVw, totalItemTVw, cartSavingPrice, priceAfterVat);
    }
    // id still holds the lookup that failed, e.g. with only price_after_vat absent, every earlier
    // lookup succeeds and the message ends with id/price_after_vat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
