/*
 * Binds the activity_review_order_newux_tr layout's views to typed fields for callers. The inflate
 * methods create the tree and hand its root to bind. bind finds each required child by id in a
 * fixed order and builds nested bindings for header_layout, layoutCheckbox and progressLayout.
 * Only if every lookup succeeds does bind call the constructor, which just stores the views;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityReviewOrderNewuxTrBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvVatValueTVw;

  @NonNull
  public final TextView tvVatTtile;

  @NonNull
  public final TextView deliveryChargesText;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView subtotalValueTVw;

  @NonNull
  public final TextView totalValueTVw;

  /**
   * A nested binding over the layoutCheckbox child. It is separate from clCheckBox, which is a
   * CheckBox looked up directly by the cl_check_box id.
   */
  @NonNull
  public final LayoutDistintCheckboxBinding layoutCheckbox;

  @NonNull
  public final ProgressLottieBinding progressLayout;

  @NonNull
  public final TextView deliveryChargesPrice;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final CheckBox clCheckBox;

  @NonNull
  public final TextView tvAmountValueTVw;

  @NonNull
  public final TextView totalItemTVw;

  @NonNull
  public final TextView cartSavingPrice;

  @NonNull
  public final EditText etOrderNote;

  public ActivityReviewOrderNewuxTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingValueTVw,
      @NonNull TextView editItemsTVw,
      @NonNull RecyclerView productsRecVw,
      @NonNull TextView schemeSavingPrice,
      @NonNull Button placeOrderBtn,
      @NonNull TextView tvVatValueTVw,
      @NonNull TextView tvVatTtile,
      @NonNull TextView deliveryChargesText,
      @NonNull HeaderLayoutBinding headerLayout,
      @NonNull TextView subtotalValueTVw,
      @NonNull TextView totalValueTVw,
      @NonNull LayoutDistintCheckboxBinding layoutCheckbox,
      @NonNull ProgressLottieBinding progressLayout,
      @NonNull TextView deliveryChargesPrice,
      @NonNull TextView tvSeeAll,
      @NonNull CheckBox clCheckBox,
      @NonNull TextView tvAmountValueTVw,
      @NonNull TextView totalItemTVw,
      @NonNull TextView cartSavingPrice,
      @NonNull EditText etOrderNote) {
    this.rootView = rootView;
    this.savingValueTVw = savingValueTVw;
    this.editItemsTVw = editItemsTVw;
    this.productsRecVw = productsRecVw;
    this.schemeSavingPrice = schemeSavingPrice;
    this.placeOrderBtn = placeOrderBtn;
    this.tvVatValueTVw = tvVatValueTVw;
    this.tvVatTtile = tvVatTtile;
    this.deliveryChargesText = deliveryChargesText;
    this.headerLayout = headerLayout;
    this.subtotalValueTVw = subtotalValueTVw;
    this.totalValueTVw = totalValueTVw;
    this.layoutCheckbox = layoutCheckbox;
    this.progressLayout = progressLayout;
    this.deliveryChargesPrice = deliveryChargesPrice;
    this.tvSeeAll = tvSeeAll;
    this.clCheckBox = clCheckBox;
    this.tvAmountValueTVw = tvAmountValueTVw;
    this.totalItemTVw = totalItemTVw;
    this.cartSavingPrice = cartSavingPrice;
    this.etOrderNote = etOrderNote;
  }

  /**
   * Returns the root passed to bind, already typed as ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ActivityReviewOrderNewuxTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. Attaching
   * by hand keeps the inflated root, not parent, as the view passed to bind.
   */
  @NonNull
  public static ActivityReviewOrderNewuxTrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_order_newux_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById for each id in turn. Each result
   * is cast to the local's declared type, so a view of another class under an id fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ActivityReviewOrderNewuxTrBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block. The return is skipped, and control reaches
    // the exception code with id set to the failed lookup.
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
      Button placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.tvVatValueTVw;
      TextView tvVatValueTVw = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValueTVw == null) {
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

      // Each included part is first found as a plain View, then bound by its own binding class
      // after the null check. The same pattern repeats for layoutCheckbox and progressLayout
      // below.
      id = R.id.header_layout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(headerLayoutView);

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

      id = R.id.layoutCheckbox;
      View layoutCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxView == null) {
        break missingId;
      }
      LayoutDistintCheckboxBinding layoutCheckbox = LayoutDistintCheckboxBinding.bind(layoutCheckboxView);

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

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

      id = R.id.cl_check_box;
      CheckBox clCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (clCheckBox == null) {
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

      // Last lookup in the order, so a missing etOrderNote is reported only when every view above
      // was found.
      id = R.id.etOrderNote;
      EditText etOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNote == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share the TextView type, so a swap would still compile.
      return new ActivityReviewOrderNewuxTrBinding((ConstraintLayout) rootView, savingValueTVw, editItemsTVw, productsRecVw, schemeSavingPrice, placeOrderBtn, tvVatValueTVw, tvVatTtile, deliveryChargesText, headerLayout, subtotalValueTVw, totalValueTVw, layoutCheckbox, progressLayout, deliveryChargesPrice, tvSeeAll, clCheckBox, tvAmountValueTVw, totalItemTVw, cartSavingPrice, etOrderNote);
    }
    // Example: if tv_see_all is absent, id holds R.id.tv_see_all at the break, so the message ends
    // with its full resource name, of the form package:id/tv_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
