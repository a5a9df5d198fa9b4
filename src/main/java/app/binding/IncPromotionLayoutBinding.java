/*
 * Gives typed access to the three children of the inc_promotion_layout resource: a "more" text, a
 * shaped promotion image and a validity text. inflate creates the tree and calls bind. bind finds
 * the children in that order and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

public final class IncPromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final ShapeableImageView promotionImageView;

  @NonNull
  public final TextView validityText;

  public IncPromotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView more,
      @NonNull ShapeableImageView promotionImageView,
      @NonNull TextView validityText) {
    this.rootView = rootView;
    this.more = more;
    this.promotionImageView = promotionImageView;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_promotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPromotionLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // with id unchanged.
    missingId: {
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.promotion_imageView;
      ShapeableImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      // The field validityText is filled from the id validitiy_text. The lookup key is that id as
      // spelled, so searching the layout for the field name finds nothing.
      id = R.id.validitiy_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new IncPromotionLayoutBinding((ConstraintLayout) rootView, more, promotionImageView, validityText);
    }
    // With more and promotion_imageView found but validitiy_text absent, id still holds
    // R.id.validitiy_text here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
