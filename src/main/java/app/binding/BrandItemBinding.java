/*
 * Holds typed references to the views of one brand item, so callers need not search for them
 * again. bind looks up each required child of the given root by id, and the constructor just
 * stores them. A missing child makes bind throw with that id's resource name, and getRoot returns
 * the root that was passed to bind.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.gro247.mobileapp.vn.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView brandImage;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final ImageView sivTopbrands;


  public BrandItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView brandImage, @NonNull TextView brandNameText,
      @NonNull ImageView sivTopbrands) {
    this.sivTopbrands = sivTopbrands;
    this.rootLayout = rootLayout;
    this.brandImage = brandImage;
    this.brandNameText = brandNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it searches, so when a lookup returns null and the block is
    // left, id still names the view that was not found.
    int id;
    missingId: {
      ShapeableImageView brandImage = ViewBindings.findChildViewById(rootView, id = R.id.siv_topbrands);
      if (brandImage == null) {
        break missingId;
      }

      TextView brandNameText = ViewBindings.findChildViewById(rootView, id = R.id.tv_brand_name);
      if (brandNameText == null) {
        break missingId;
      }

      // This looks up the same id as the first lookup, so on success brandImage and sivTopbrands
      // refer to one view object.
      id = R.id.siv_topbrands;
      ImageView sivTopbrands = ViewBindings.findChildViewById(rootView, id);
      if (sivTopbrands == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all three children were found.
      return new BrandItemBinding((ConstraintLayout) rootView, brandImage, brandNameText, sivTopbrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
