/*
 * Binds a card-shaped error layout: bind finds a close icon, an error icon and an error text under
 * the given root, then wraps the root card with the close icon. All three lookups must succeed,
 * but only the close icon and the card are stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gro247.mobileapp.vn.R;

public final class LoginErrorBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final CardView cardView;

  // The error text view is required by the layout but not kept as a field.
  public LoginErrorBinding(@NonNull CardView rootView, @NonNull AppCompatImageView closeIcon,
      @NonNull CardView cardView, @NonNull TextView loginErrorText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The error icon is only checked for presence: binding throws if it is absent even though no
      // field holds it.
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The root card doubles as cardView, so rootView and cardView are the same object, and a
      // root that is not a CardView fails this cast.
      CardView cardView = (CardView) rootView;

      id = R.id.login_error_text;
      TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      return new LoginErrorBinding((CardView) rootView, closeIcon, cardView, loginErrorText);
    }
    // For example, a missing login_error_text leaves id at R.id.login_error_text, and that
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
