/*
 * Holds typed references to one category row from layout category, built either by inflating that
 * layout or by binding an existing view. Both inflate overloads end in bind. bind looks up the
 * title, the ivlist view and the category image in that order, and throws naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gro247.mobileapp.vn.R;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not found by id: bind passes the cast root here, so getRoot and clButton return one object and
   * a change made through either name affects the same view.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final View ivlist;

  @NonNull
  public final ShapeableImageView ivCategoryImage;

  public CategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull ConstraintLayout clButton,
      @NonNull View ivlist,
      @NonNull ShapeableImageView ivCategoryImage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.clButton = clButton;
    this.ivlist = ivlist;
    this.ivCategoryImage = ivCategoryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    missingId: {
      // Example: if tvTitle and ivlist are found but iv_category_image is not, the block exits
      // with id = R.id.iv_category_image and the message ends with that name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row's root is the button itself.
      ConstraintLayout clButton = (ConstraintLayout) rootView;

      id = R.id.ivlist;
      View ivlist = ViewBindings.findChildViewById(rootView, id);
      if (ivlist == null) {
        break missingId;
      }

      id = R.id.iv_category_image;
      ShapeableImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      return new CategoryBinding((ConstraintLayout) rootView, tvTitle, clButton, ivlist, ivCategoryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
