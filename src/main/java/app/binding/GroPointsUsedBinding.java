/*
 * Binds the panel for used points. bind finds four required children under a ConstraintLayout
 * root, and the constructor stores them. Each view is exposed under two field names, so a change
 * made through either name affects the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class GroPointsUsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout rewardsLayout;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView pointsText;

  /** The generic cart fragment's names for rewardsLayout, pointsText, descriptionText, removeText. */
  @NonNull
  public final ConstraintLayout appliedPointsContainer;

  @NonNull
  public final TextView appliedPointsTitle;

  @NonNull
  public final TextView appliedPointsText;

  @NonNull
  public final TextView removePointsButton;

  /**
   * The constructor is the only place where the second names are set. Adding a view means adding a
   * parameter and, if it needs a second name, its own extra assignment below.
   */
  public GroPointsUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout rewardsLayout,
      @NonNull TextView removeText, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.rewardsLayout = rewardsLayout;
    this.removeText = removeText;
    this.pointsText = pointsText;
    // These reuse the same parameters as the assignments above, so each pair holds one object; for
    // example, appliedPointsTitle == pointsText is true for every instance built here.
    this.appliedPointsContainer = rewardsLayout;
    this.appliedPointsTitle = pointsText;
    this.appliedPointsText = descriptionText;
    this.removePointsButton = removeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order is description, layout, remove, then points. A root missing only tv_gro_points_used
   * passes the first three checks and then throws naming that ID.
   */
  @NonNull
  public static GroPointsUsedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.gro_points_description_used;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.gro_rewards_layout_used;
      ConstraintLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }

      id = R.id.pay_gro_points_remove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.tv_gro_points_used;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all four children were found.
      return new GroPointsUsedBinding((ConstraintLayout) rootView, descriptionText, rewardsLayout,
          removeText, pointsText);
    }
    // getResourceName gives the full resource name of the ID still held in id, the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
