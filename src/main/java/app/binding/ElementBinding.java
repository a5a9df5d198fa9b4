/*
 * Binds the element layout: inflate builds the tree and hands its root to bind. bind looks up the
 * video container, the close button and the play icon in that order, and builds the binding only
 * if all three are found. A missing view ends the lookups and raises a NullPointerException naming
 * that view's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class ElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView playIcon;

  public ElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoView,
      @NonNull Button closeButton,
      @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.closeButton = closeButton;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, so bind always
    // receives the layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Breaking out skips the constructor call, and the first null in lookup order decides which id
    // is reported.
    missingId: {
      id = R.id.videoView;
      ConstraintLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given this layout's root and not
      // some other view.
      return new ElementBinding((ConstraintLayout) rootView, videoView, closeButton, playIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
