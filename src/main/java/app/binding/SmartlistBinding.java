/*
 * Binds the smartlist layout to typed references. An inflate overload builds the view tree and
 * hands its root to bind, which looks up nav1, navBack and nav2 by id and wraps them with the root
 * in one immutable holder. A caller can either inflate a fresh tree or pass an existing root
 * straight to bind. Either way, a child that cannot be found ends in an exception rather than a
 * partly filled holder.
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

public final class SmartlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View nav1;

  @NonNull
  public final View navBack;

  @NonNull
  public final View nav2;

  public SmartlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View nav1,
      @NonNull View navBack,
      @NonNull View nav2) {
    this.rootView = rootView;
    this.nav1 = nav1;
    this.navBack = navBack;
    this.nav2 = nav2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout params of the layout's root element have no
    // parent to be resolved against, so the caller supplies them when adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.smartlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartlistBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.nav1;
      View nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.navBack;
      View navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav2;
      View nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all three lookups have already succeeded.
      return new SmartlistBinding((ConstraintLayout) rootView, nav1, navBack, nav2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
