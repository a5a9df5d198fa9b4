package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * Binding for a cart row; every view it exposes must exist in the layout, or bind fails.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView freeItemMessage;

  @NonNull
  public final TextView freeProductText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView stockLeftText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView uomText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView strikedMrpPrice;

  @NonNull
  public final TextView totalPrice;

  public CartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView freeItemMessage,
      @NonNull TextView freeProductText, @NonNull AppCompatImageView productImage,
      @NonNull TextView promotionText, @NonNull TextView stockLeftText,
      @NonNull TextView productName, @NonNull TextView uomText, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView strikedMrpPrice, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.freeItemMessage = freeItemMessage;
    this.freeProductText = freeProductText;
    this.productImage = productImage;
    this.promotionText = promotionText;
    this.stockLeftText = stockLeftText;
    this.productName = productName;
    this.uomText = uomText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.strikedMrpPrice = strikedMrpPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated view. Lookups run in a fixed order and stop at the
   * first absent ID, so only that one ID is named in the error.
   */
  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.constraintDetails;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.free_item_msg_tv;
      TextView freeItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeItemMessage == null) {
        break missingId;
      }

      id = R.id.free_product_text;
      TextView freeProductText = ViewBindings.findChildViewById(rootView, id);
      if (freeProductText == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // This view must be present for binding to succeed, even though it is not kept in any field.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.stock_left;
      TextView stockLeftText = ViewBindings.findChildViewById(rootView, id);
      if (stockLeftText == null) {
        break missingId;
      }

      id = R.id.textViewProduct;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.textViewUoM;
      TextView uomText = ViewBindings.findChildViewById(rootView, id);
      if (uomText == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvStrikedMrpPrice;
      TextView strikedMrpPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikedMrpPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new CartItemBinding((ConstraintLayout) rootView, detailsLayout, freeItemMessage,
          freeProductText, productImage, promotionText, stockLeftText, productName, uomText,
          deleteText, editText, strikedMrpPrice, totalPrice);
    }
    // Reached only when a lookup returned null; the resource name makes the message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
