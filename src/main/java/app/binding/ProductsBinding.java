/*
 * Binds a layout with a ConstraintLayout root and a single required child with the id forEach,
 * exposed as a plain View. Both inflate overloads hand the root to bind, which finds the child or
 * throws with its name when it is absent.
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

public final class ProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as View, so any widget class under this id is accepted, and callers need a cast to reach
   * type-specific methods.
   */
  @NonNull
  public final View forEach;

  public ProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View forEach) {
    this.rootView = rootView;
    this.forEach = forEach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.forEach;
      View forEach = ViewBindings.findChildViewById(rootView, id);
      if (forEach == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A missing child is therefore
      // reported before any cast error caused by a wrong root type.
      return new ProductsBinding((ConstraintLayout) rootView, forEach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
