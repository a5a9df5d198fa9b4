/*
 * Wraps the include_cart_layout resource, whose ConstraintLayout root must hold a ConstraintLayout
 * with id cartLayout. inflate builds the tree and passes it to bind, which verifies that child
 * before constructing the binding.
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

public final class IncludeCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartLayout;

  public IncludeCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartLayout) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cart_layout, parent, false);
    // Attaching is explicit and needs a non-null parent. With attachToParent false, the parent
    // only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // With a single lookup, this block either returns the binding or breaks to the throw with id
    // set to R.id.cartLayout.
    missingId: {
      id = R.id.cartLayout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      // The root is cast only after cartLayout is found, so a wrong root class surfaces as
      // ClassCastException here.
      return new IncludeCartLayoutBinding((ConstraintLayout) rootView, cartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
