/*
 * Binds the included_item layout by first casting the root to ConstraintLayout and then resolving
 * every child in the constructor through one shared helper. The helper throws as soon as a lookup
 * comes back null. The constructor is private and is the only place the children are resolved, so
 * bind is the sole way to get an instance. An exception from any lookup means no binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

/** One home section (layout included_item): title, view more, its list and loaders. */
public final class IncludedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final TextView action;

  @NonNull
  public final View background;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Fields are filled in declaration order. A missing shimmer is reported before anything else,
   * and a missing llIndicator only after the other eight views are found.
   */
  private IncludedItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.shimmer = find(rootView, R.id.shimmer);
    this.title = find(rootView, R.id.title);
    this.viewMore = find(rootView, R.id.viewMore);
    this.viewAll = find(rootView, R.id.viewAll);
    this.action = find(rootView, R.id.action);
    this.background = find(rootView, R.id.background);
    this.progressBar = find(rootView, R.id.progressBar);
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.llIndicator = find(rootView, R.id.llIndicator);
  }

  /**
   * T is inferred from the field being assigned. A view of the wrong class is not caught here;
   * because the generic type is erased, it fails with ClassCastException at that field assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedItemBinding bind(@NonNull View rootView) {
    // The cast happens before any child lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    return new IncludedItemBinding((ConstraintLayout) rootView);
  }
}
