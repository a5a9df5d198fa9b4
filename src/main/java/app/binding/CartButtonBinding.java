package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/** The add-to-cart button of a product row (ProductItemBinding2's cartBinding). */
public final class CartButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addToCart;

  private CartButtonBinding(@NonNull View rootView, @NonNull TextView addToCart) {
    this.rootView = rootView;
    this.addToCart = addToCart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonBinding bind(@NonNull View rootView) {
    TextView addToCart = ViewBindings.findChildViewById(rootView, R.id.addToCart);
    if (addToCart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.addToCart)));
    }
    return new CartButtonBinding(rootView, addToCart);
  }
}
