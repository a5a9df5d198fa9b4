/*
 * Binds the search view holder layout. inflate builds layout_search_view_holder and passes the
 * root to bind, which looks up six required children in order: a category title, a search icon, a
 * popular label, a RecyclerView, a divider and a category icon. The first missing child ends the
 * lookups and its resource name is thrown in a NullPointerException. Otherwise all six are stored
 * in public final fields and the ConstraintLayout root is exposed through getRoot. The
 * RecyclerView is only held here, with no adapter or layout manager set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutSearchViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView popularLabel;

  /**
   * Must be a RecyclerView, or the assignment in bind throws ClassCastException. Any list setup is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Typed as plain View, so any view class carrying the ID search_divider is accepted.
   */
  @NonNull
  public final View searchDivider;

  @NonNull
  public final ImageView ivCategory;

  /**
   * Stores all six references as given, without null checks. bind is the path that guarantees each
   * one was found.
   */
  public LayoutSearchViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle,
      @NonNull ImageView ivSearch,
      @NonNull TextView popularLabel,
      @NonNull RecyclerView rvCategory,
      @NonNull View searchDivider,
      @NonNull ImageView ivCategory) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.ivSearch = ivSearch;
    this.popularLabel = popularLabel;
    this.rvCategory = rvCategory;
    this.searchDivider = searchDivider;
    this.ivCategory = ivCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back. The parent supplies LayoutParams and
    // is joined through addView only when attachToParent is true, which throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.layout_search_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchViewHolderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Example: if rvCategory is missing, categoryTitle, ivSearch and popularLabel are found,
    // search_divider and ivCategory are never looked up, and the exception names rvCategory.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.popularLabel;
      TextView popularLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.search_divider;
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so a non-ConstraintLayout root throws
      // ClassCastException instead of NullPointerException.
      return new LayoutSearchViewHolderBinding((ConstraintLayout) rootView, categoryTitle, ivSearch, popularLabel, rvCategory, searchDivider, ivCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
