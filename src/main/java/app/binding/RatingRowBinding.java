/*
 * Binds a row with a header text and a rating bar. bind looks up both children by id under the
 * given root and returns a binding with the root cast to ConstraintLayout. It throws a
 * NullPointerException naming the first id whose lookup returned null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class RatingRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  public RatingRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.header = header;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Check order decides the message: if both views are missing, the header's id is reported
      // because its check runs first.
      id = R.id.ratingBarTr;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new RatingRowBinding((ConstraintLayout) rootView, header, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
