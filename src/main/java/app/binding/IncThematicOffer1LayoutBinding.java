/*
 * Binds the inc_thematic_offer1_layout resource. Its views are a header with a name, a view-more
 * text and a background, plus a filter container, a Material circular progress indicator and a
 * product list. inflate creates the tree and calls bind. bind requires all six children, checks
 * them in the constructor's parameter order and throws a NullPointerException naming the first id
 * not found.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gro247.mobileapp.vn.R;

public final class IncThematicOffer1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * A plain View, so any view class under R.id.headerBackground passes the lookup.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView productRecyclerView;

  public IncThematicOffer1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewMore,
      @NonNull TextView headerName,
      @NonNull ConstraintLayout filterContainer,
      @NonNull View headerBackground,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView productRecyclerView) {
    this.rootView = rootView;
    this.viewMore = viewMore;
    this.headerName = headerName;
    this.filterContainer = filterContainer;
    this.headerBackground = headerBackground;
    this.progressIndicator = progressIndicator;
    this.productRecyclerView = productRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncThematicOffer1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncThematicOffer1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets the parent supply layout params only. The root is added afterwards
    // when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.inc_thematic_offer1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncThematicOffer1LayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // The first null result breaks out of this block, so later ids are skipped and id keeps the
    // one that failed.
    missingId: {
      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      // The generic lookup's result is cast to CircularProgressIndicator on assignment, so a
      // different view class under progress_indicator fails with ClassCastException rather than
      // the missing-view error.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The snake_case id product_recycler_view fills the camelCase field productRecyclerView.
      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      // Every argument here is non-null, since each was checked above; the cast requires the root
      // itself to be a ConstraintLayout.
      return new IncThematicOffer1LayoutBinding((ConstraintLayout) rootView, viewMore, headerName, filterContainer, headerBackground, progressIndicator, productRecyclerView);
    }
    // For example, with viewMore and headerName found but filterContainer absent, id holds
    // R.id.filterContainer, and its resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
