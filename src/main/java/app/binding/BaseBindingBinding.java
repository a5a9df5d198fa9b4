/*
 * Binds R.layout.base_binding, whose ConstraintLayout root holds a second ConstraintLayout found
 * by R.id.overlayView. inflate creates the layout and passes its root to bind. bind looks up the
 * overlay and either returns a binding holding both views or throws with the overlay's resource
 * name.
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

public final class BaseBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child of the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout overlayView;

  /**
   * Stores the root and the overlay as given.
   */
  public BaseBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent gives LayoutParams only, and bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.base_binding, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBindingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A missing overlay breaks from this block to the throw below; otherwise the binding is
    // returned from inside it.
    missingId: {
      id = R.id.overlayView;
      ConstraintLayout overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Both the root cast and the overlay's declared type require ConstraintLayout in the layout.
      return new BaseBindingBinding((ConstraintLayout) rootView, overlayView);
    }
    // The only lookup is the overlay, so the message always names R.id.overlayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
