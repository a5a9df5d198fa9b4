/*
 * Binds the navigation_view layout and keeps references to four of its children. The root is
 * either inflated or supplied. bind then resolves nav2, navToggle, preferences24 and nav1 in that
 * order and builds the binding, or throws naming the first id it could not resolve.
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

public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class with this id without a cast failure, and
   * callers must cast to use anything beyond View's methods.
   */
  @NonNull
  public final View nav2;

  @NonNull
  public final View navToggle;

  @NonNull
  public final View preferences24;

  @NonNull
  public final View nav1;

  public NavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View nav2,
      @NonNull View navToggle,
      @NonNull View preferences24,
      @NonNull View nav1) {
    this.rootView = rootView;
    this.nav2 = nav2;
    this.navToggle = navToggle;
    this.preferences24 = preferences24;
    this.nav1 = nav1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps inflate's return value the navigation root; the optional add to parent
    // follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.nav2;
      View nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }

      id = R.id.navToggle;
      View navToggle = ViewBindings.findChildViewById(rootView, id);
      if (navToggle == null) {
        break missingId;
      }

      id = R.id.preferences24;
      View preferences24 = ViewBindings.findChildViewById(rootView, id);
      if (preferences24 == null) {
        break missingId;
      }

      id = R.id.nav1;
      View nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }

      // Only the root is cast, since the four children are stored as View; a root of any other
      // class throws ClassCastException.
      return new NavigationViewBinding((ConstraintLayout) rootView, nav2, navToggle, preferences24, nav1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
