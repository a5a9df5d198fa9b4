/*
 * Wraps a rating layout: bind takes an inflated root, looks up its single text child by id, and
 * returns a holder whose getRoot gives back that root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView ratingText;

  public RatingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView ratingText) {
    this.rootLayout = rootLayout;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    // A missing rating_text breaks out to the throw, so callers get a NullPointerException naming
    // the resource rather than a holder with a null field.
    missingId: {
      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new RatingBinding((ConstraintLayout) rootView, ratingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
