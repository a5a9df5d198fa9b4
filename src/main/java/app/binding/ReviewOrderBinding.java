/*
 * Gives typed access to the views of the review_order layout, including two included layouts that
 * get their own bindings. The inflate overloads create the tree and pass its root to bind, which
 * resolves each child id in a fixed order. bind hands the header and progress views to
 * HeaderLayoutBinding.bind and ProgressLottieBinding.bind, and throws naming the first id that is
 * absent. When every lookup succeeds, the constructor stores all views in final fields, with
 * tvSeeAll also exposed as seeAll. getRoot returns the root, which must be a ConstraintLayout.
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
 * Instances never change after construction; binding a new tree means calling bind or inflate
 * again.
 */
public final class ReviewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingValueTVw;

  @NonNull
  public final TextView editItemsTVw;

  /**
   * The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productsRecVw;

  @NonNull
  public final TextView schemeSavingPrice;

  @NonNull
  public final Button placeOrderBtn;

  @NonNull
  public final TextView cartSavingText;

  @NonNull
  public final TextView tvVatValueTVw;

  @NonNull
  public final EditText editTextDeliveryNotes;

  @NonNull
  public final TextView tvVatTtile;

  @NonNull
  public final TextView deliveryChargesText;

  @NonNull
  public final TextView schemeSavingText;

  /**
   * Holds the result of HeaderLayoutBinding.bind on the view with id header_layout, not that view
   * itself.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvAmountDiscountTtile;

  @NonNull
  public final ConstraintLayout deliveryNotesSection;

  @NonNull
  public final ConstraintLayout separatorTotalVw;

  @NonNull
  public final TextView totalValueTVw;

  @NonNull
  public final TextView subtotalValueTVw;

  @NonNull
  public final TextView textViewNoteVn;

  @NonNull
  public final TextView vatPriceText;

  /**
   * Likewise holds the ProgressLottieBinding built from the view with id progressLayout.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView textViewDeliveryInstructionsVn;

  @NonNull
  public final TextView savingTitleTVw;

  @NonNull
  public final TextView deliveryChargesPrice;

  @NonNull
  public final TextView tvSeeAll;

  /** The "see all" link under the name the PH review's click uses. */
  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView tvAmountValueTVw;

  @NonNull
  public final TextView totalItemTVw;

  @NonNull
  public final TextView cartSavingPrice;

  /**
   * There is no parameter for seeAll; it is filled from tvSeeAll, so the constructor takes one
   * view fewer than there are public fields.
   */
  public ReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingValueTVw,
      @NonNull TextView editItemsTVw,
      @NonNull RecyclerView productsRecVw,
      @NonNull TextView schemeSavingPrice,
      @NonNull Button placeOrderBtn,
      @NonNull TextView cartSavingText,
      @NonNull TextView tvVatValueTVw,
      @NonNull EditText editTextDeliveryNotes,
      @NonNull TextView tvVatTtile,
      @NonNull TextView deliveryChargesText,
      @NonNull TextView schemeSavingText,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextView tvAmountDiscountTtile,
      @NonNull ConstraintLayout deliveryNotesSection,
      @NonNull ConstraintLayout separatorTotalVw,
      @NonNull TextView totalValueTVw,
      @NonNull TextView subtotalValueTVw,
      @NonNull TextView textViewNoteVn,
      @NonNull TextView vatPriceText,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView textViewDeliveryInstructionsVn,
      @NonNull TextView savingTitleTVw,
      @NonNull TextView deliveryChargesPrice,
      @NonNull TextView tvSeeAll,
      @NonNull TextView tvAmountValueTVw,
      @NonNull TextView totalItemTVw,
      @NonNull TextView cartSavingPrice) {
    this.rootView = rootView;
    this.savingValueTVw = savingValueTVw;
    this.editItemsTVw = editItemsTVw;
    this.productsRecVw = productsRecVw;
    this.schemeSavingPrice = schemeSavingPrice;
    this.placeOrderBtn = placeOrderBtn;
    this.cartSavingText = cartSavingText;
    this.tvVatValueTVw = tvVatValueTVw;
    this.editTextDeliveryNotes = editTextDeliveryNotes;
    this.tvVatTtile = tvVatTtile;
    this.deliveryChargesText = deliveryChargesText;
    this.schemeSavingText = schemeSavingText;
    this.headerLayout = headerLayout;
    this.tvAmountDiscountTtile = tvAmountDiscountTtile;
    this.deliveryNotesSection = deliveryNotesSection;
    this.separatorTotalVw = separatorTotalVw;
    this.totalValueTVw = totalValueTVw;
    this.subtotalValueTVw = subtotalValueTVw;
    this.textViewNoteVn = textViewNoteVn;
    this.vatPriceText = vatPriceText;
    this.progressLayout = progressLayout;
    this.textViewDeliveryInstructionsVn = textViewDeliveryInstructionsVn;
    this.savingTitleTVw = savingTitleTVw;
    this.deliveryChargesPrice = deliveryChargesPrice;
    this.tvSeeAll = tvSeeAll;
    // Both fields now point to one TextView, so a listener, text or visibility set through either
    // name shows through the other.
    this.seeAll = tvSeeAll;
    this.tvAmountValueTVw = tvAmountValueTVw;
    this.totalItemTVw = totalItemTVw;
    this.cartSavingPrice = cartSavingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so that its layout params apply, but attaching is left to the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view is reported even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReviewOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Every lookup that finds nothing breaks to the code after this block; the exception then
    // names only the first absent id, since later ones are never looked up.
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
      // The generic result is cast to Button here, so a view of another class under
      // place_order_btn fails with ClassCastException, not the missing-view error.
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

      id = R.id.editTextDeliveryNotes;
      // The same holds for the EditText: changing this view's class in the layout means changing
      // this local type and the field's type too.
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

      id = R.id.header_layout;
      // The included header is first found as a plain View and null-checked like the others before
      // any binding is made from it.
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // Any exception from HeaderLayoutBinding.bind is not caught here and leaves this method
      // directly.
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

      id = R.id.tv_amount_discount_ttile;
      TextView tvAmountDiscountTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDiscountTtile == null) {
        break missingId;
      }

      id = R.id.deliveryNotesSection;
      ConstraintLayout deliveryNotesSection = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesSection == null) {
        break missingId;
      }

      id = R.id.separator_total_vw;
      ConstraintLayout separatorTotalVw = ViewBindings.findChildViewById(rootView, id);
      if (separatorTotalVw == null) {
        break missingId;
      }

      id = R.id.totalValueTVw;
      TextView totalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTVw == null) {
        break missingId;
      }

      id = R.id.subtotalValueTVw;
      TextView subtotalValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTVw == null) {
        break missingId;
      }

      id = R.id.textViewNoteVn;
      TextView textViewNoteVn = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteVn == null) {
        break missingId;
      }

      id = R.id.vat_price_text;
      TextView vatPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vatPriceText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // As with the header, only the found View is checked here; whether it holds what
      // ProgressLottieBinding needs is left to that method.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      id = R.id.textViewDeliveryInstructionsVn;
      TextView textViewDeliveryInstructionsVn = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryInstructionsVn == null) {
        break missingId;
      }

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

      // This single lookup backs both tvSeeAll and seeAll.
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

      // The root is cast to ConstraintLayout only after all lookups, and the arguments must keep
      // the constructor's order, since most are TextViews and a swap would compile yet bind the
      // wrong view.
      return new ReviewOrderBinding((ConstraintLayout) rootView, savingValueTVw, editItemsTVw, productsRecVw, schemeSavingPrice, placeOrderBtn, cartSavingText, tvVatValueTVw, editTextDeliveryNotes, tvVatTtile, deliveryChargesText, schemeSavingText, headerLayout, tvAmountDiscountTtile, deliveryNotesSection, separatorTotalVw, totalValueTVw, subtotalValueTVw, textViewNoteVn, vatPriceText, progressLayout, textViewDeliveryInstructionsVn, savingTitleTVw, deliveryChargesPrice, tvSeeAll, tvAmountValueTVw, totalItemTVw, cartSavingPrice);
    }
    // id still holds the failed lookup, e.g. if only the view tv_see_all is absent, the message
    // ends with its name id/tv_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
