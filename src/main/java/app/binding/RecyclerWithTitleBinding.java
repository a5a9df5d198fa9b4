/*
 * Binds an already inflated root to its empty-state text and its RecyclerView. bind checks the two
 * IDs in order and throws a NullPointerException naming the first one missing. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The order list of a tab ({@code fragment_track_package}): the list and the text shown when it is
 * empty, under a ConstraintLayout root (also stored as rootLayout).
 */
public final class RecyclerWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView trackPackageRv;


  /**
   * There are only three parameters, so a caller building this directly cannot give rootLayout a
   * view of its own.
   */
  public RecyclerWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView,
      @NonNull RecyclerView trackPackageRv) {
    this.tvEmptyView = tvEmptyView;
    this.rootLayout = rootView;
    this.trackPackageRv = trackPackageRv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that ID, so the throw below names it; for example,
    // without track_package_rv the message ends with the resource name of R.id.track_package_rv.
    missingId: {
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.track_package_rv;
      RecyclerView trackPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (trackPackageRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children have been found.
      return new RecyclerWithTitleBinding((ConstraintLayout) rootView, tvEmptyView, trackPackageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
