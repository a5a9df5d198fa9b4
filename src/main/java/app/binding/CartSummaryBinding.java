/*
 * Wraps an already inflated cart summary view. It resolves the cart container and three text views
 * once, so callers can set the price, item count and view-cart text directly. bind checks the
 * required child ids in a fixed order. It either returns a binding with every field set or throws
 * an exception naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CartSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final TextView cartPriceText;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final TextView viewCartText;

  @NonNull
  public final ConstraintLayout contentLayout;

  public CartSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartLayout, @NonNull TextView cartPriceText,
      @NonNull TextView itemCountText, @NonNull TextView viewCartText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.cartPriceText = cartPriceText;
    this.itemCountText = itemCountText;
    this.viewCartText = viewCartText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_price;
      TextView tvCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_of_item;
      TextView tvNoOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItem == null) {
        break missingId;
      }

      id = R.id.tv_view_cart;
      TextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a separate child. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout, but only after all four children were
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new CartSummaryBinding((ConstraintLayout) rootView, clCart, tvCartPrice, tvNoOfItem,
          tvViewCart, contentLayout);
    }
    // This line is reached only through a break, so id still names the missing child. For example,
    // when tv_no_of_item is absent but clCart and tv_cart_price exist, getResourceName turns
    // R.id.tv_no_of_item into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
