/*
 * Binds a success card whose root is a CardView. bind requires the close icon, the success text,
 * the white icon and the progress bar to exist, then keeps the text, the progress bar and the
 * card. A NullPointerException naming the id is thrown for the first view that is absent.
 */
package app.binding;

import android.widget.ProgressBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class SuccessCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView successText;

  @NonNull
  public final ProgressBar progressBar;


  public SuccessCardBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull TextView successText,
      @NonNull ProgressBar progressBar) {
    this.progressBar = progressBar;
    this.root = root;
    this.cardView = cardView;
    this.successText = successText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SuccessCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.success_close_icon;
      AppCompatImageView successCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (successCloseIcon == null) {
        break missingId;
      }

      // The card is the root itself, cast rather than looked up. The cast follows the first
      // lookup, so a missing close icon is reported before a root of the wrong type is.
      CardView cardView = (CardView) rootView;

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.success_white_icon;
      ImageView successWhiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (successWhiteIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both CardView arguments are the same passed root, so root and cardView are one object.
      return new SuccessCardBinding((CardView) rootView, cardView, successText, progressBar);
    }
    // Turns the id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
