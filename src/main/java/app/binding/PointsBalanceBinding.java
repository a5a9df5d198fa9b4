/*
 * Binds an inflated points-balance layout whose root is a ConstraintLayout. bind checks five
 * children by ID and breaks to a shared NullPointerException on the first one missing. It then
 * finds three more, each of which throws directly, and takes rootLayout from the root itself. Of
 * the checked children, cl_main and insufficient_gro_points_error must exist but are not kept in
 * any field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class PointsBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView groPointLabel;

  @NonNull
  public final TextView groPointsBalanceValue;

  @NonNull
  public final View loyalty;

  @NonNull
  public final TextView pointsLabel;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView pointsValue;


  /**
   * rootView and rootLayout are separate parameters, but bind fills both from one view, so reading
   * either field gives the root.
   */
  public PointsBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull TextView groPointLabel, @NonNull TextView groPointsBalanceValue,
      @NonNull View loyalty,
      @NonNull TextView pointsLabel,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView pointsValue) {
    this.loyalty = loyalty;
    this.pointsLabel = pointsLabel;
    this.rootLayout = rootLayout;
    this.pointsValue = pointsValue;
    this.rootView = rootView;
    this.divider1 = divider1;
    this.groPointLabel = groPointLabel;
    this.groPointsBalanceValue = groPointsBalanceValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsBalanceBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // clMain only proves that cl_main exists. Its value is dropped after the check, as is
      // insufficientGroPointsError below.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.cl_main);
      if (clMain == null) {
        id = R.id.cl_main;
        break missingId;
      }

      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider_view1);
      if (divider1 == null) {
        id = R.id.divider_view1;
        break missingId;
      }

      TextView groPointLabel = ViewBindings.findChildViewById(rootView, R.id.gro_point_label);
      if (groPointLabel == null) {
        id = R.id.gro_point_label;
        break missingId;
      }

      TextView groPointsBalanceValue = ViewBindings.findChildViewById(rootView, R.id.gro_points_balance_value);
      if (groPointsBalanceValue == null) {
        id = R.id.gro_points_balance_value;
        break missingId;
      }

      TextView insufficientGroPointsError = ViewBindings.findChildViewById(rootView, R.id.insufficient_gro_points_error);
      if (insufficientGroPointsError == null) {
        id = R.id.insufficient_gro_points_error;
        break missingId;
      }

      // From here a missing view throws on the spot instead of breaking to the shared throw; the
      // message has the same form.
      View loyalty = ViewBindings.findChildViewById(rootView, R.id.loyalty);
      if (loyalty == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loyalty)));
      }
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, R.id.pointsLabel);
      if (pointsLabel == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pointsLabel)));
      }
      // rootLayout is the id of the layout's root view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, R.id.pointsValue);
      if (pointsValue == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pointsValue)));
      }
      // rootView goes in as both the first argument and, through rootLayout, the seventh, so those
      // two fields always match.
      return new PointsBalanceBinding((ConstraintLayout) rootView, divider1, groPointLabel,
          groPointsBalanceValue, loyalty, pointsLabel, rootLayout, pointsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
