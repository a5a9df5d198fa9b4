/*
 * Wraps a ConstraintLayout root and the ZoomageView found under R.id.productDescriptionImage. bind
 * throws a NullPointerException naming that ID when the view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomableProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomageView zoomImage;

  public ZoomableProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView zoomImage) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableProductImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns the binding or falls through to the
    // exception.
    missingId: {
      id = R.id.productDescriptionImage;
      // The generic lookup casts to ZoomageView, so a view of another type under this ID throws a
      // ClassCastException.
      ZoomageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new ZoomableProductImageBinding((ConstraintLayout) rootView, zoomImage);
    }
    // The message names productDescriptionImage by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
