/*
 * Holds typed references to a category section's root layout, its list view and three text views,
 * so callers use fields instead of repeated id lookups. The static bind method takes a view that
 * is already inflated and resolves each child by id in a fixed order. It builds the holder only
 * when all four children are found, and getRoot hands back the same root it was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.gro247.mobileapp.vn.R;

public final class CategorySectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerRecyclerView categoryList;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView viewMoreText;

  /**
   * Stores the views as given and does no lookup or null check itself, so a direct caller must
   * pass views that are already resolved.
   */
  public CategorySectionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerRecyclerView categoryList, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView viewMoreText) {
    this.rootLayout = rootLayout;
    this.categoryList = categoryList;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CategorySectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks past the return to the throw, with id still holding the id that
    // failed; for example, if the subtitle is missing, the categoryList already found is dropped
    // and the message names tvCategorySubTitle.
    missingId: {
      id = R.id.rvCategory;
      ShimmerRecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.tvCategorySubTitle;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_ViewMore;
      AppCompatTextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new CategorySectionBinding((ConstraintLayout) rootView, categoryList, subTitleText,
          titleText, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
