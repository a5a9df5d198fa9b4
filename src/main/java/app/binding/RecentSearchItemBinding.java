/*
 * Binds a recent-search row: an inner ConstraintLayout, the searched-text TextView and a divider,
 * under a ConstraintLayout root. bind, the only factory here, requires the three ids and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recentSearchLayout;

  @NonNull
  public final TextView searchedText;

  /**
   * Found under the generic id R.id.view and typed as a plain View, so any widget with that id
   * passes bind.
   */
  @NonNull
  public final View divider;

  public RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recentSearchLayout, @NonNull TextView searchedText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.recentSearchLayout = recentSearchLayout;
    this.searchedText = searchedText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.clRecentSearchItem;
      ConstraintLayout recentSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchedText;
      TextView searchedText = ViewBindings.findChildViewById(rootView, id);
      if (searchedText == null) {
        break missingId;
      }

      // The divider is looked up last, so it is named in the error only when the inner layout and
      // text were both found.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after all three children are
      // found.
      return new RecentSearchItemBinding((ConstraintLayout) rootView, recentSearchLayout,
          searchedText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
