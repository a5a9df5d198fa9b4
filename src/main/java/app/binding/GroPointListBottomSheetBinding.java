/*
 * Binds the gro_point_list_bottom_sheet layout: its root ConstraintLayout, a RecyclerView and a
 * TextView. inflate builds the view tree and passes its root to bind. bind resolves both children
 * in order, then either constructs the holder or throws NullPointerException naming the first id
 * it could not find. Here rootView is a public field, so it can be read directly as well as
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

/**
 * The points-rule list sheet: the list of rules and the text shown when none fits.
 */
public final class GroPointListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groPointListRecycleView;

  @NonNull
  public final TextView tvNoOption;

  public GroPointListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groPointListRecycleView, @NonNull TextView tvNoOption) {
    this.rootView = rootView;
    this.groPointListRecycleView = groPointListRecycleView;
    this.tvNoOption = tvNoOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroPointListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while
    // parent still supplies layout params. addView attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.gro_point_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroPointListBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break out of the labelled block it holds the
    // id that failed. For example, if the RecyclerView is found but tvNoOption is not, the
    // exception names tvNoOption.
    int id;
    missingId: {
      id = R.id.gro_point_list_recycle_view;
      RecyclerView groPointListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (groPointListRecycleView == null) {
        break missingId;
      }

      id = R.id.tvNoOption;
      TextView tvNoOption = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOption == null) {
        break missingId;
      }

      return new GroPointListBottomSheetBinding((ConstraintLayout) rootView, groPointListRecycleView, tvNoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
