/*
 * Binds a ConstraintLayout root to its two TextViews under ids show_all_items_textview and
 * showAllItemsText. bind looks them up from an already inflated root and throws a
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ShowAllItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView showAllItemsTextview;

  @NonNull
  public final TextView showAllItemsText;


  public ShowAllItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView showAllItemsTextview,
      @NonNull TextView showAllItemsText) {
    this.showAllItemsText = showAllItemsText;
    this.rootView = rootView;
    this.showAllItemsTextview = showAllItemsTextview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllItemsBinding bind(@NonNull View rootView) {
    // Each failed lookup throws at once with the id it just searched, so no shared id variable is
    // needed. show_all_items_textview is checked before showAllItemsText.
    TextView showAllItemsTextview = ViewBindings.findChildViewById(rootView,
        R.id.show_all_items_textview);
    if (showAllItemsTextview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.show_all_items_textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView showAllItemsText = ViewBindings.findChildViewById(rootView, R.id.showAllItemsText);
    if (showAllItemsText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.showAllItemsText)));
    }
    // The cast runs only after both children are found, so a root of another class surfaces as a
    // ClassCastException, not as a missing-id error.
    return new ShowAllItemsBinding((ConstraintLayout) rootView, showAllItemsTextview, showAllItemsText);
  }
}
