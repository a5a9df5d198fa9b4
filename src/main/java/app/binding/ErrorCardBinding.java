/*
 * Binds an error card layout whose root is a CardView. bind checks a fixed list of child ids in
 * order and returns a binding only when every lookup succeeds; it keeps the error text and the
 * inner container. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class ErrorCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same CardView object as rootView; bind passes the one cast value for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout cardContainer;


  public ErrorCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView errorText,
      @NonNull ConstraintLayout cardContainer) {
    this.cardContainer = cardContainer;
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCardBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      // id is set before each lookup, so a break leaves it holding exactly the id that failed.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_white_icon;
      ImageView errorWhiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorWhiteIcon == null) {
        break missingId;
      }

      id = R.id.success_close_icon;
      AppCompatImageView successCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (successCloseIcon == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root is cast again here. Both casts yield the same reference, so rootView and cardView
      // match.
      return new ErrorCardBinding((CardView) rootView, cardView, errorText, cardContainer);
    }
    // Reached only through a break from the labeled block, because the successful path returns on
    // the line above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
