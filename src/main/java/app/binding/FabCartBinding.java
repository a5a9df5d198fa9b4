/*
 * Wraps an already inflated floating cart view: bind looks up the total, checkout and item count
 * texts. The constructor is private, so bind is the only way to build an instance. The root itself
 * serves as the container field and as the result of getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/** The home screen's floating cart: item count, total and the checkout label. */
public final class FabCartBinding implements ViewBinding {
  @NonNull
  public final View fabCartContainer;

  @NonNull
  public final TextView fabCartTotal;

  @NonNull
  public final TextView fabCheckoutText;

  @NonNull
  public final TextView fabCartItems;

  private FabCartBinding(@NonNull View root, @NonNull TextView total, @NonNull TextView checkout,
      @NonNull TextView items) {
    this.fabCartContainer = root;
    this.fabCartTotal = total;
    this.fabCheckoutText = checkout;
    this.fabCartItems = items;
  }

  @Override
  @NonNull
  public View getRoot() {
    return fabCartContainer;
  }

  @NonNull
  public static FabCartBinding bind(@NonNull View rootView) {
    TextView total = ViewBindings.findChildViewById(rootView, R.id.fabCartTotal);
    TextView checkout = ViewBindings.findChildViewById(rootView, R.id.fabCheckoutText);
    TextView items = ViewBindings.findChildViewById(rootView, R.id.fabCartItems);
    // All three lookups run before this check, and the message names the root's id rather than the
    // missing child, so it does not say which of the three was absent.
    if (total == null || checkout == null || items == null) {
      throw new NullPointerException("Missing required view in ".concat(rootView.getResources().getResourceName(rootView.getId())));
    }
    return new FabCartBinding(rootView, total, checkout, items);
  }
}
