/*
 * Binds a promotion layout made of an image, a button and an inner ConstraintLayout. bind casts
 * the root first, then looks up each child by id. It returns the binding only if all three are
 * found, otherwise it throws with the missing id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

public final class PromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView promotionImage;

  @NonNull
  public final Button shopNowButton;

  @NonNull
  public final ConstraintLayout rootLayout;


  public PromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView promotionImage, @NonNull Button shopNowButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.promotionImage = promotionImage;
    this.shopNowButton = shopNowButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.promotion_imageView;
      ShapeableImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.shopnow_button;
      Button shopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      // The inner layout is looked up among rootView's children by the id rootLayout, so the
      // rootLayout field holds that child, not the root itself.
      id = R.id.rootLayout;
      ConstraintLayout rootLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutNew == null) {
        break missingId;
      }

      return new PromotionBinding(rootLayout, promotionImage, shopNowButton, rootLayoutNew);
    }
    // For example, if shopnow_button is absent, the image lookup has already passed and id holds
    // R.id.shopnow_button when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
