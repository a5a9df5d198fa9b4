/*
 * Binds the search screen layout to typed fields. The inflate methods build the view tree and hand
 * its root to bind. bind looks up the result list and the included progress layout by id, and
 * throws a NullPointerException naming the first id it cannot find. A binding is only created once
 * both views are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivitySearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Holds the nested binding built from the included progress view, not the included view itself.
   */
  @NonNull
  public final ProgressLottieBinding progressLayout;

  public ActivitySearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchResult,
      @NonNull ProgressLottieBinding progressLayout) {
    this.rootView = rootView;
    this.rvSearchResult = rvSearchResult;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the root is added by hand below. Passing parent still lets
    // the inflater build layout parameters for it. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding, so an id missing inside
      // that layout fails there rather than in this method.
      ProgressLottieBinding progressLayout = ProgressLottieBinding.bind(progressLayoutView);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchScreenBinding((ConstraintLayout) rootView, rvSearchResult, progressLayout);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
