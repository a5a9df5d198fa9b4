/*
 * Collects the views of a cart row: product image, minus and plus controls, a list image, name,
 * landed, margin and MRP price texts, a quantity text and a divider. bind walks an inflated row,
 * requires each listed child to be present and passes the found views to the constructor. A
 * missing child ends the walk with a NullPointerException naming its id. getRoot returns the row's
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * All fields are final and set once by the constructor, so pointing at another row's views takes a
 * new binding.
 */
public final class CartItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final AppCompatImageView listImage;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView landedPriceText;

  @NonNull
  public final TextView marginPriceText;

  @NonNull
  public final TextView mrpPriceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final View divider;

  /**
   * Each argument is stored unchanged in the field of the same name. The five TextView parameters
   * sit next to each other, so a call that shifts one of them still compiles; bind's argument list
   * must follow this order exactly.
   */
  public CartItemBinding2(
    @NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView productImageView,
    @NonNull ImageView minusImage,
    @NonNull ImageView plusImage,
    @NonNull AppCompatImageView listImage,
    @NonNull TextView productText,
    @NonNull TextView landedPriceText,
    @NonNull TextView marginPriceText,
    @NonNull TextView mrpPriceText,
    @NonNull TextView quantityText,
    @NonNull View divider
  ) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
    this.listImage = listImage;
    this.productText = productText;
    this.landedPriceText = landedPriceText;
    this.marginPriceText = marginPriceText;
    this.mrpPriceText = mrpPriceText;
    this.quantityText = quantityText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups search the descendants of rootView by id. rootView must be a ConstraintLayout, because
   * the constructor call casts it.
   */
  @NonNull
  public static CartItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null. The return inside the block skips the throw below.
    missingId: {
      id = R.id.constraintDetails;
      ConstraintLayout cartItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartItemInfo == null) {
        break missingId;
      }

      id = R.id.constraint_inner;
      ConstraintLayout cartInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (cartInnerBg == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast at this assignment. A view of another type
      // under this id therefore throws ClassCastException here instead of the missing-view error.
      id = R.id.imageViewProduct;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.ivlist;
      AppCompatImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout cartMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartMainLayout == null) {
        break missingId;
      }

      id = R.id.textViewProduct;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.tvLandedPrice;
      TextView landedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (landedPriceText == null) {
        break missingId;
      }

      id = R.id.tvLandedRate;
      TextView tvLandedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedRate == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginPrice;
      TextView marginPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marginPriceText == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvMrpPrice;
      TextView mrpPriceText = ViewBindings.findChildViewById(rootView, id);
      if (mrpPriceText == null) {
        break missingId;
      }

      id = R.id.txtNumbers;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any widget carrying the vwline id passes this
      // lookup.
      id = R.id.vwline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong type therefore
      // shows up as ClassCastException only when all required children exist.
      return new CartItemBinding2((ConstraintLayout) rootView, productImageView, 
          minusImage, plusImage, listImage, productText, landedPriceText, marginPriceText, 
          mrpPriceText, quantityText, divider);
    }
    // Example: if imgPlus is absent, id still equals R.id.imgPlus here. getResourceName turns it
    // into a name of the form package:id/imgPlus, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
