/*
 * Wraps an inflated promotions card whose root is a ConstraintLayout and exposes its inner
 * promotions container and its days and description texts. bind looks up each required child in
 * order and throws with the resource name of the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class PromotionsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productCardPromotionsView;

  @NonNull
  public final TextView uxPromotionsDays;

  @NonNull
  public final TextView uxPromotionsDesc;

  public PromotionsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productCardPromotionsView, @NonNull TextView uxPromotionsDays,
      @NonNull TextView uxPromotionsDesc) {
    this.rootView = rootView;
    this.productCardPromotionsView = productCardPromotionsView;
    this.uxPromotionsDays = uxPromotionsDays;
    this.uxPromotionsDesc = uxPromotionsDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsCardBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The guideline is required but only checked, not kept in a field, so its absence alone
      // makes bind fail.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.product_card_promotions_view;
      ConstraintLayout productCardPromotionsView = ViewBindings.findChildViewById(rootView, id);
      if (productCardPromotionsView == null) {
        break missingId;
      }

      id = R.id.ux_promotions_days;
      TextView uxPromotionsDays = ViewBindings.findChildViewById(rootView, id);
      if (uxPromotionsDays == null) {
        break missingId;
      }

      id = R.id.ux_promotions_desc;
      TextView uxPromotionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (uxPromotionsDesc == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A wrong root type therefore
      // surfaces as ClassCastException only when the layout is otherwise complete.
      return new PromotionsCardBinding((ConstraintLayout) rootView, productCardPromotionsView,
          uxPromotionsDays, uxPromotionsDesc);
    }
    // id holds the ID from the lookup that broke out. For example, it is R.id.ux_promotions_days
    // if only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
