/*
 * Wraps an already-inflated price-details view so callers reach its loyalty discount label and
 * amount as typed fields. There is no inflate method and the constructor is private, so bind is
 * the only way to get an instance. bind casts the given view to ConstraintLayout and searches its
 * descendants for the two ids. It hands all three to the constructor, and getRoot returns that
 * cast view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** The generic cart's price details (priceDetails): the loyalty discount row. */
public final class CartPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loyaltyDiscountLabel;

  @NonNull
  public final TextView loyaltyDiscountAmount;

  private CartPriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loyaltyDiscountLabel, @NonNull TextView loyaltyDiscountAmount) {
    this.rootView = rootView;
    this.loyaltyDiscountLabel = loyaltyDiscountLabel;
    this.loyaltyDiscountAmount = loyaltyDiscountAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPriceDetailsBinding bind(@NonNull View rootView) {
    return new CartPriceDetailsBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.loyaltyDiscountLabel),
        ViewBindings.findChildViewById(rootView, R.id.loyaltyDiscountAmount));
  }
}
