/*
 * Wraps the add-to-cart include of a product card, exposing its root and its one label. bind only
 * looks up the label, throwing with its resource name if the label is absent, and casts the given
 * root to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The product card's add-to-cart include: its label. */
public final class AddToCartLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView tvAddToCart;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private AddToCartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddToCart) {
    this.rootView = rootView;
    this.tvAddToCart = tvAddToCart;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public static AddToCartLayoutBinding bind(@NonNull View rootView) {
    // The only lookup, so it is checked directly rather than through a labeled block; the id is
    // written twice, once for the search and once for the message.
    TextView tvAddToCart = ViewBindings.findChildViewById(rootView, R.id.tvAddToCart);
    if (tvAddToCart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvAddToCart)));
    }
    return new AddToCartLayoutBinding((ConstraintLayout) rootView, tvAddToCart);
  }
}
