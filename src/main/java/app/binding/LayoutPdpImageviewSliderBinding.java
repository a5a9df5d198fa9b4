/*
 * Binds the product image slider layout, whose ConstraintLayout root holds one required ImageView.
 * inflate builds the tree from layout_pdp_imageview_slider and passes the root to bind. bind finds
 * the image by ID or throws a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class LayoutPdpImageviewSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uxProductCardImage;

  public LayoutPdpImageviewSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uxProductCardImage) {
    this.rootView = rootView;
    this.uxProductCardImage = uxProductCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpImageviewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpImageviewSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned, and uses the parent
    // only for LayoutParams. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_pdp_imageview_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpImageviewSliderBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ux_product_card_image;
      ImageView uxProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (uxProductCardImage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that contains the image but is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutPdpImageviewSliderBinding((ConstraintLayout) rootView, uxProductCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
