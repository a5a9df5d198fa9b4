/*
 * Wraps an already inflated cart item row whose root is a ConstraintLayout and gives typed access
 * to its check icon, product image and four text fields. bind is the factory. It looks up each
 * required child by resource ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Otherwise it passes the found views to the constructor,
 * and the instance only holds references into the layout tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartItemBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  /**
   * Stores the views as given without checking them; only bind ties them all to children of one
   * root.
   */
  public CartItemBinding6(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCheck,
      @NonNull ImageView ivProduct, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvListPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductQuantity) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCheck = ivCheck;
    this.ivProduct = ivProduct;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvListPrice = tvListPrice;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // When the binding comes from bind, this is the same object that contentLayout refers to.
    return rootView;
  }

  @NonNull
  public static CartItemBinding6 bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself doubles as contentLayout. A root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if iv_check exists but iv_product does not, id is left at R.id.iv_product and
      // that name goes into the message.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_list_price;
      TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      // The two label lookups and the two txtView lookups act only as presence checks. bind fails
      // without those views, yet none of them is passed to the constructor.
      id = R.id.tv_list_price_label;
      TextView tvListPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity_label;
      TextView tvProductQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantityLabel == null) {
        break missingId;
      }

      id = R.id.txtViewListPriceLabel;
      TextView txtViewListPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewListPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtViewListPrices;
      TextView txtViewListPrices = ViewBindings.findChildViewById(rootView, id);
      if (txtViewListPrices == null) {
        break missingId;
      }

      return new CartItemBinding6((ConstraintLayout) rootView, contentLayout, ivCheck, ivProduct,
          tvDeliveryDate, tvListPrice, tvProductName, tvProductQuantity);
    }
    // This point is reached only through a break, so id is always the ID just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
