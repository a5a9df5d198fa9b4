/*
 * Binds activity_cart_view_new_ux, exposing only the root ConstraintLayout and the view with id
 * fab_chat. fabChat is kept as a plain View, so only View methods are available on it without a
 * cast. bind builds the binding only if fab_chat is found under the root.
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

public final class ActivityCartViewNewUxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fabChat;

  public ActivityCartViewNewUxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fabChat) {
    this.rootView = rootView;
    this.fabChat = fabChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartViewNewUxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartViewNewUxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false so the parent only lends layout params; attachment happens once, in the
    // addView below.
    View root = inflater.inflate(R.layout.activity_cart_view_new_ux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartViewNewUxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.fab_chat;
      View fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityCartViewNewUxBinding((ConstraintLayout) rootView, fabChat);
    }
    // With a single lookup, id here can only hold R.id.fab_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
