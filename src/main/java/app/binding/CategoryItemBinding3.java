/*
 * Binds an already inflated item whose root is a LinearLayout holding a divider, an image and a
 * text view. bind looks up the three children by ID in order, stops at the first one missing and
 * throws a NullPointerException naming it. Otherwise it hands all three to the constructor, which
 * only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class CategoryItemBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final TextView textView;

  public CategoryItemBinding3(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgView = imgView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding3 bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // Field names differ from the IDs here: imgView comes from ivCategory and textView from
      // txtViewCategory, so search the layout by those IDs.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, R.id.ivCategory);
      if (imgView == null) {
        id = R.id.ivCategory;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.txtViewCategory);
      if (textView == null) {
        id = R.id.txtViewCategory;
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root that is not a LinearLayout throws ClassCastException.
      return new CategoryItemBinding3((LinearLayout) rootView, divider, imgView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
