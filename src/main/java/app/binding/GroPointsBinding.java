/*
 * Binds a points panel with a rewards layout, a pay control and a points text, and exposes each of
 * these under a second name as well. bind checks four IDs in order and throws on the first one
 * absent. The description text is required but not kept. The constructor fills the alias fields
 * from the same arguments, so each alias and its original always reference one object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class GroPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rewardsLayout;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView pointsText;

  /** tv_gro_points, as the cart fragment names it (the same view as pointsText). */
  @NonNull
  public final TextView groPointsText;

  /** The generic cart fragment's names for rewardsLayout and payText. */
  @NonNull
  public final ConstraintLayout applyPointsContainer;

  /**
   * Set from payText in the constructor, so it is the same object.
   */
  @NonNull
  public final TextView applyPointsButton;

  /**
   * Takes three views and assigns six fields: the three originals and one alias for each.
   */
  public GroPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardsLayout, @NonNull TextView payText,
      @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.rewardsLayout = rewardsLayout;
    this.payText = payText;
    this.pointsText = pointsText;
    this.groPointsText = pointsText;
    this.applyPointsContainer = rewardsLayout;
    this.applyPointsButton = payText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroPointsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding its ID, and a full pass returns inside the block.
    missingId: {
      // gro_points_description must exist for bind to succeed, though no field holds it.
      id = R.id.gro_points_description;
      TextView groPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groPointsDescription == null) {
        break missingId;
      }

      id = R.id.gro_rewards_layout;
      ConstraintLayout groRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (groRewardsLayout == null) {
        break missingId;
      }

      id = R.id.pay_gro_points;
      TextView payGroPoints = ViewBindings.findChildViewById(rootView, id);
      if (payGroPoints == null) {
        break missingId;
      }

      id = R.id.tv_gro_points;
      TextView tvGroPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGroPoints == null) {
        break missingId;
      }

      return new GroPointsBinding((ConstraintLayout) rootView, groRewardsLayout, payGroPoints,
          tvGroPoints);
    }
    // For example, a missing pay_gro_points gives a message ending in id/pay_gro_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
