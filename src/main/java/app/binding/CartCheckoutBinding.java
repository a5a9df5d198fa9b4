/*
 * Binds a checkout bar view that is already built. It has no inflate method and a private
 * constructor, so bind on an existing view tree is the only way to get an instance. bind casts the
 * root and passes three lookups by id straight to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The generic cart's checkout bar (checkoutLayout): its root, button, price-details link and container. */
public final class CartCheckoutBinding implements ViewBinding {
  /**
   * The root itself, also returned by getRoot; checkoutContainer is a separate ConstraintLayout
   * found below it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final TextView priceDetailsText;

  @NonNull
  public final ConstraintLayout checkoutContainer;

  private CartCheckoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button checkoutButton,
      @NonNull TextView priceDetailsText, @NonNull ConstraintLayout checkoutContainer) {
    this.rootLayout = rootLayout;
    this.checkoutButton = checkoutButton;
    this.priceDetailsText = priceDetailsText;
    this.checkoutContainer = checkoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartCheckoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so the root's own id never fills one of
    // these fields; arguments map to fields by position.
    return new CartCheckoutBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.checkoutButton),
        ViewBindings.findChildViewById(rootView, R.id.priceDetailsText),
        ViewBindings.findChildViewById(rootView, R.id.checkoutContainer));
  }
}
