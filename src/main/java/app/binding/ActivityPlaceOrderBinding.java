/*
 * Holds typed references to the root ConstraintLayout of layout activity_place_order and to two
 * children: a plain view and a nested ConstraintLayout. The inflate methods build the tree and
 * pass it to bind, which checks both ids in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View adapterPosition;

  @NonNull
  public final ConstraintLayout toggleView;

  public ActivityPlaceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adapterPosition,
      @NonNull ConstraintLayout toggleView) {
    this.rootView = rootView;
    this.adapterPosition = adapterPosition;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached to nothing; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adapterPosition;
      View adapterPosition = ViewBindings.findChildViewById(rootView, id);
      if (adapterPosition == null) {
        break missingId;
      }

      id = R.id.toggleView;
      // Declared as ConstraintLayout, so a view of another class at this id fails with
      // ClassCastException.
      ConstraintLayout toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class fails here.
      return new ActivityPlaceOrderBinding((ConstraintLayout) rootView, adapterPosition, toggleView);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
