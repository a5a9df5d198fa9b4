/*
 * Binds a category list screen rooted in a ConstraintLayout. bind resolves six child views by ID
 * in a fixed order and passes them, with the cast root, to the constructor, which fills the public
 * final fields. getRoot hands back that root. Each lookup must succeed; the first one that fails
 * stops binding with a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Typed as a plain View, so bind needs no particular widget class under search_div.
   */
  @NonNull
  public final View searchDiv;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView txtViewCategory;

  public CategoryListBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppCompatImageView ivCategory, @NonNull AppCompatImageView ivSearch,
                             @NonNull RecyclerView rvCategory, @NonNull View searchDiv,
                             @NonNull TextView tvPopular, @NonNull TextView txtViewCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivSearch = ivSearch;
    this.rvCategory = rvCategory;
    this.searchDiv = searchDiv;
    this.tvPopular = tvPopular;
    this.txtViewCategory = txtViewCategory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
      // Set before each lookup, so after a break it holds the ID that was not found.
      int id;
      // Breaking out of this block skips the constructor call. The block otherwise ends in a
      // return, so control reaches the throw only through a break.
      missingId: {
        id = R.id.ivCategory;
        AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
        if (ivCategory == null) {
          break missingId;
        }

        id = R.id.ivSearch;
        AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
          break missingId;
        }

        id = R.id.rvCategory;
        RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
        if (rvCategory == null) {
          break missingId;
        }

        id = R.id.search_div;
        View searchDiv = ViewBindings.findChildViewById(rootView, id);
        if (searchDiv == null) {
          break missingId;
        }

        id = R.id.tv_popular;
        TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
        if (tvPopular == null) {
          break missingId;
        }

        id = R.id.txtViewCategory;
        TextView txtViewCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtViewCategory == null) {
          break missingId;
        }

        // The root is cast only after all six children are found. A ViewGroup root of another type
        // then fails with a ClassCastException rather than the missing-view error.
        return new CategoryListBinding((ConstraintLayout) rootView, ivCategory, ivSearch,
                rvCategory, searchDiv, tvPopular, txtViewCategory);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
