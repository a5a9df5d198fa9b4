/*
 * Binds a search suggestion row. bind checks that four children exist under the row's root and
 * keeps three of them in final fields: the main search text, the category text and a divider. The
 * search icon is checked but not stored. If a child is missing, bind throws a NullPointerException
 * naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LayoutSearchCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mainSearchText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View dividerView;

  public LayoutSearchCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mainSearchText,
      @NonNull TextView categoryText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.mainSearchText = mainSearchText;
    this.categoryText = categoryText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // ivSearch is checked first, so a row missing both the icon and the divider reports
      // ivSearch.
      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.txtViewMainSearch;
      TextView mainSearchText = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchText == null) {
        break missingId;
      }

      id = R.id.txtViewSearchCategory;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this ID passes the check.
      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout itself, or this cast throws after every child was
      // found.
      return new LayoutSearchCategoryItemBinding((ConstraintLayout) rootView, mainSearchText, categoryText,
          dividerView);
    }
    // The message uses the ID of the lookup that broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
