/*
 * Binds an item row laid out in a ConstraintLayout. bind checks eight child IDs in order, then
 * keeps the image and four text views alongside the root. constraintDetails, line1 and
 * parent_layout are checked for presence only. getRoot returns the cast root, and any absent ID
 * aborts binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartItemBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView maxQuantityText;

  @NonNull
  public final TextView updateMessageText;

  @NonNull
  public final TextView updatedQuantityText;

  /**
   * Assigns the fields as given. bind is the path that ensures every argument came from a
   * successful lookup.
   */
  public CartItemBinding5(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatImageView productImage,
                           @NonNull TextView productNameText, @NonNull TextView maxQuantityText,
                           @NonNull TextView updateMessageText, @NonNull TextView updatedQuantityText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.maxQuantityText = maxQuantityText;
    this.updateMessageText = updateMessageText;
    this.updatedQuantityText = updatedQuantityText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding5 bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the error path can name it after a break.
    int id;
    // A break from any check jumps past the return to the throw below. Lookups therefore stop at
    // the first missing view, and later IDs are never tried.
    missingId: {
      id = R.id.constraintDetails;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      AppCompatImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast comes after three lookups. A root of another ViewGroup type therefore throws a
      // ClassCastException only once constraintDetails, imageViewProduct and line1 have been
      // found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textViewProduct;
      // The trailing underscore keeps these locals apart from the fields of the same name. They
      // feed the constructor in the same order as its parameters.
      TextView productNameText_ = ViewBindings.findChildViewById(rootView, id);
      if (productNameText_ == null) {
        break missingId;
      }

      id = R.id.tv_max_quantity;
      TextView maxQuantityText_ = ViewBindings.findChildViewById(rootView, id);
      if (maxQuantityText_ == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView updateMessageText_ = ViewBindings.findChildViewById(rootView, id);
      if (updateMessageText_ == null) {
        break missingId;
      }

      id = R.id.tvUpdatedQuantity;
      TextView updatedQuantityText_ = ViewBindings.findChildViewById(rootView, id);
      if (updatedQuantityText_ == null) {
        break missingId;
      }

      return new CartItemBinding5(rootLayout, imageViewProduct,
                  productNameText_, maxQuantityText_, updateMessageText_,
                  updatedQuantityText_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
