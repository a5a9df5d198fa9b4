/*
 * Binds R.layout.banner_section, exposing its ConstraintLayout root and two text views found by
 * R.id.skuText and R.id.nameText. inflate creates the layout and hands it to bind, which looks up
 * both texts in that order and throws, naming the first one missing, before creating the binding.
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
import com.gro247.mobileapp.vn.R;

public final class BannerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the root and both texts as given; bind passes them in the same order.
   */
  public BannerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skuText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.skuText = skuText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, supplies LayoutParams only.
    View root = inflater.inflate(R.layout.banner_section, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSectionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks from this block to the throw below; the return at its end is reached
    // only with both texts found.
    missingId: {
      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BannerSectionBinding((ConstraintLayout) rootView, skuText, nameText);
    }
    // id holds the failed lookup: R.id.skuText if the first is missing, otherwise R.id.nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
